/*
 * A repairer's task that also acts as the page holder. userRepairReportPage lists entries that
 * subclass this class, so each entry has the same fields and status text.
 */
package com.beldenex.app.mine.model;

import java.util.List;

/**
 * 维修人员的报修任务; userRepairReportPage为分页的任务列表
 */
public class TaskNoHandleModel {
    public int id;
    public String roomNumberApp;
    public String dictRepairName;
    public String reportContent;
    public String reportImg;
    public String reportMobile;
    public String time;
    public String repairFinishedTime;
    /**
     * 0待派单, 1待维修, 2待审核, 3已完成, 4已评价
     */
    public int repairStatus;
    public UserRepairReportPageBean userRepairReportPage;

    /**
     * Uses the RepairStatus labels, so code 2 reads 待审核 and unknown codes read as empty.
     */
    public String getStatusInfo() {
        return RepairStatus.info(repairStatus);
    }

    public static class UserRepairReportPageBean {
        public boolean hasNextPage;
        public List<ListBean> list;

        public static class ListBean extends TaskNoHandleModel {
        }
    }
}
