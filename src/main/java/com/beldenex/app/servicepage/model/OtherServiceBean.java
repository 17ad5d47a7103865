/*
 * Logo, name and url of one entry in ServiceIndexModel.thirdServices.
 */
package com.beldenex.app.servicepage.model;

public class OtherServiceBean {

    public String logo;
    public String name;
    public String url;
}
