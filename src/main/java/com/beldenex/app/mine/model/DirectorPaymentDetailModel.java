/*
 * Detail of one payment, wrapped under userPaymentDetail. It holds company and room, billing year
 * and month, pay status and method, fee strings, and water and electricity readings with usage and
 * cost. It also holds other charges, a contact number, invoice status and extra name-value
 * attributes.
 */
package com.beldenex.app.mine.model;

import java.util.List;

/**
 * 账单详情
 */
public class DirectorPaymentDetailModel {

    public UserPaymentDetailBean userPaymentDetail;

    public static class UserPaymentDetailBean {
        public int id;
        public int companyId;
        public String companyName;
        public String roomNumberApp;

        public int payYear;
        public int payMonth;

        public int payStatus;
        public String payTime;
        public String payTypeStr;//支付方式

        public String payFeeWaitStr;
        public String payFeeRealStr;//实付
        public String payFeeTotalStr;//合计
        public String payFeeStr;

        public String preWaterNumber;//水前费读数
        public String waterNumber;//水后费读数
        public String useWater;//用水吨数
        public String waterFeeStr;//用水费用

        public String preElectricityNumber;//电前费读数
        public String electricityNumber;//电后费读数
        public String useElectricity;//用电度数
        public String electricityFeeStr;//用电费用

        public String maintenanceFund;//维修费
        public String rentFeeStr;//租金
        public String manageFeeStr;//管理费

        public String taxes;//税费
        public String delayFeeStr;//滞纳费
        public String overPayCharges;

        public String contactMobile;//联系电话

        public int invoiceStatus; //发票状态

        public List<UserPaymentAttrsBean> userPaymentAttrs;

        /**
         * A non-static inner class, so each instance belongs to an enclosing UserPaymentDetailBean
         * and needs that outer instance to be created.
         */
        public class UserPaymentAttrsBean {
            public int id;
            public String attrName;
            public String attrValue;
        }
    }
}
