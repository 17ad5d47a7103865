/*
 * Flat record of one service order that holds every field any order kind might use, plus three
 * text getters for display. Callers read the fields that match type and useStatus. Fields an order
 * kind does not use stay null or 0.
 */
package com.beldenex.app.mine.model;

import android.text.TextUtils;

/**
 * One service order (water, parking card, site use, contract change, shop ...) as the order lists
 * receive it. type picks the kind of order, useStatus its state (0 waiting, 1 in progress,
 * 2 done, 3 cancelled, 5 void, 6 rejected, 7 fed back). Money is in cents, except where payMoney says.
 */
public class ServiceOrderModel {

    public int id;
    public int type;
    public int useStatus;
    public String orderNumber;
    public String orderNo;
    public String goodsName;
    public int amount;
    /**
     * Free water that comes with the order, in buckets.
     */
    public int isMonthOne;
    public int stock;
    public int makeNum;
    /**
     * The amount paid as the list answers it, with its decimals: cents in the plan and order lists,
     * yuan in the order records' paid tab.
     */
    public double payMoney;
    public String time;
    /**
     * 配送码
     */
    public String distribution;
    /**
     * "1" when an invoice is wanted.
     */
    public String faPiao;
    public String plateNumber;
    public String parkRegionName;
    public String roomNumber;
    public String username;
    public String mobile;
    /**
     * The staff member handling the order.
     */
    public String serviceName;
    public String serviceMobile;
    /**
     * Note on the order's latest step (activity, reject reason, feedback ...), may be empty.
     */
    public String actInfo;

    /**
     * Unit of amount: parking cards (type 3) count in 张, water in 桶.
     */
    public String getUnit() {
        // Gives 张 for type 3 and 桶 for every other type, so amount 2 of type 1 reads 2桶.
        return type == 3 ? "张" : "桶";
    }

    /**
     * The note in brackets, to append to a title; "" when there is none.
     */
    public String getActInfo() {
        // actInfo "late" gives "(late)", and null or "" gives "", so callers can append the result
        // unconditionally.
        return TextUtils.isEmpty(actInfo) ? "" : "(" + actInfo + ")";
    }

    /**
     * The note as it is, for a status line; "" when there is none.
     */
    public String getActInfo1() {
        // Same empty test as getActInfo without the brackets, so null is never returned.
        return TextUtils.isEmpty(actInfo) ? "" : actInfo;
    }
}
