/*
 * Booking record returned in pages by the booking list request. The adapter prints each field as
 * text and divides payMoney by 100 for display.
 */
package com.beldenex.app.meeting;

import com.beldenex.app.common.bean.BaseBean;

public class MyBookingModel extends BaseBean {

    public String payType;
    public int payMoney;

    public int useStatus;

    //会议室名字
    public String goodsName;

    //容量
    public String explain;

    public String parkRegionName;

    public String remark;

    //使用时间
    public String amount;

    public String id;

    //下单时间
    public String time;

    public String reservationTime;

    //预定日期
    public String reservationDate;

}
