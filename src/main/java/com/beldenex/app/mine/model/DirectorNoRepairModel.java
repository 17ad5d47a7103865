/*
 * One repair order in the director's list, with day and status text derived from its raw fields.
 */
package com.beldenex.app.mine.model;

/**
 * 主任的报修单
 */
public class DirectorNoRepairModel {
    public int id;
    public String roomNumberApp;
    public String dictRepairName;
    public String time;
    public String repairFinishedTime;
    /**
     * 0待派单, 1待维修, 2待审核, 3已完成, 4已评价
     */
    public int repairStatus;

    /**
     * 报修日期(yyyy-MM-dd), 列表按它分组, 不为null
     */
    public String getDay() {
        // A null time gives "". A time of ten characters or fewer is returned whole, and a longer
        // one is cut to its first ten.
        if (time == null) return "";
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    public String getStatusInfo() {
        return RepairStatus.info(repairStatus);
    }
}
