/*
 * Data holder, extending BaseBean, that carries one entry's id, logo, name, integer status and
 * url.
 */
package com.beldenex.app.servicepage.model;

import com.beldenex.app.common.bean.BaseBean;

public class BusinessModel extends BaseBean{

    public String id;
    public String logo;
    public String name;
    public int status;
    public String url;

}
