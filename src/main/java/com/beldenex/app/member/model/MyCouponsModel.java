/*
 * Holds a coupon owned by the user, including its use state and reason fields, and renders it as
 * text. formatStatus maps types 0 to 3 to a scope label. formatInfo joins a spending threshold
 * with a reduction or discount phrase. Neither method changes state.
 */
package com.beldenex.app.member.model;

import com.beldenex.app.common.bean.BaseBean;
import com.beldenex.app.common.utils.StringUtil;

public class MyCouponsModel extends BaseBean {

    public String endDate;
    public int useStatus;
    public String name;
    public String lastupdate;
    public int id;
    public int status;
    public String reason;
    public String startDate;
    public String time;
    public int reach;
    public int type;
    public int value;
    public String product;
    public String validTime;
    public int targetId;
    public String productName;
    public int userId;
    public int reasonType;

    // type：0=无门槛使用，1=会员通用，2=仅限个人会员使用，3=仅限企业会员使用
    public String formatStatus() {
        if (type == 0) {
            return "无门槛使用";
        } else if (type == 1) {
            return "会员通用";
        } else if (type == 2) {
            return "仅限个人会员使用";
        } else if (type == 3) {
            return "仅限企业会员使用";
        } else {
            // Unknown types give an empty label.
            return "";
        }
    }

    public String formatInfo() {
        String str1 = "";
        if (reach <= 0) {
            str1 = "无门槛";
        } else {
            str1 = "满" + StringUtil.formatPrice2(reach);
        }

        String str2 = "";
        if (value >= 0) {
            str2 = "减" + StringUtil.formatPrice2(value);
        } else {
            // A negative value encodes a discount rate as its magnitude divided by 10, so -85
            // renders as "打8.5折" and -90 as "打9.0折".
            str2 = "打" + (((double)(value * -1)) / 10) + "折";
        }

        if (reach <= 0) {
            return str1 + str2;
        } else {
            return str1 + str2;
        }
    }
}
