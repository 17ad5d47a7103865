/*
 * One payment record with region, service, time, contact, order number, amount and goods name.
 */
package com.beldenex.app.mine.model;

public class PaymentRecordModel {
    public String parkRegionName;
    public String serviceName;
    public String time;
    public String serviceMobile;
    public String orderNumber;
    public int payMoney;
    public String goodsName;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        if (orderNumber != null) {
            // Keeps only the part before the first underscore, so "A12_3" is stored as "A12".
            // Without a second part the whole string is kept, so "A12" stays "A12", and "A12_"
            // also stays whole because split drops the trailing empty piece. Null stays null.
            String[] ss = orderNumber.split("_");
            if (ss.length > 1) {
                this.orderNumber = ss[0];
            }else{
                this.orderNumber = orderNumber;
            }
        } else {
            this.orderNumber = null;
        }
    }
}
