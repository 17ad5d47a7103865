/*
 * Holds one activity record with its listing, registration and company fields, plus helpers that
 * format its date range and read the join flag.
 */
package com.beldenex.app.activity.model;

import com.beldenex.app.common.bean.BaseBean;
import com.beldenex.app.common.utils.TimeUtils;

import java.util.Date;

public class ActivityModel extends BaseBean {
    public int id;//活动id
    public int pageNum;
    public int pageSize;
    public String activityName;
    public String activityImg;
    public Date startTime;
    public String endTime;
    public String activityAddr;//addr
    public String sort;
    public String top;
    public String type;
    public String activityDesc;
    public String contactName;
    public String contactMobile;
    public int inStatus;
    public String createName;
    public String createTime;
    public String updateName;
    public String updateTime;
    public String activityNum;
    public int registered;

    public String companyName;
    public String companyId;
    public String consume;
    public String coverImg;
    public String registerNum;
    public String registerTime;
    public String telName;
    public String telPhone;
    public String uModel;
    public String rejectReason = "";
    public int rid;
    public String isJoin;
    public int userId;

    public String formatTime() {
        // startTime is a Date, but endTime is a string parsed as yyyy-MM-dd HH:mm:ss; the result
        // joins the start as year-month-day and the end as month-day with a dash.
        return TimeUtils.dateToString(startTime, "yyyy年MM月dd日") + "-" +
                TimeUtils.dateToString(TimeUtils.stringToDate(endTime, "yyyy-MM-dd HH:mm:ss"), "MM月dd日");
    }

    public boolean isJoin() {
        // Only the exact string "1" counts as joined; null or any other value gives false.
        if (isJoin != null)
            return "1".equals(isJoin);
        else
            return false;
    }

}
