/*
 * Holds one payment record as public fields, nearly all text; couponPrice is the only number, and
 * the separate isShow flag starts out false.
 */
package com.beldenex.app.mine.region.model;

import com.beldenex.app.common.bean.BaseBean;

public class PaymentHistoryModel  extends BaseBean {

    public String userPaymentId;
    public String serialNumber;
    public String payTime;
    public String eventName;
    public String eventContet;
    /**
     * A double, unlike payFee and payFeeReal, which are kept as strings.
     */
    public double couponPrice;
    public String payFeeReal;
    public String lastupdate;
    public String operName;
    public String payFee;
    public String id;
    public String operId;
    public String status;
    public String operRoleName;
    public String ip;
    public String operRoleId;
    public String payType;
    public String time;

    public boolean isShow;
}
