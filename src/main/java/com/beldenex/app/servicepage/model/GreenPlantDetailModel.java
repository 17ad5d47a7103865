/*
 * Data holder for one detail record: price and unit, title, contact phone, service id and name,
 * content, collection status and an image string.
 */
package com.beldenex.app.servicepage.model;

public class GreenPlantDetailModel {

    public int id;
    public String price;
    public String title;
    public String priceUnit;
    public String contractTelphone;
    public int dictContentServiceId;
    public String dictContentServiceName;
    public String content;
    public int collectionStatus;
    public String imgs;

}
