/*
 * Repair task detail, returned as a list of reports. Each report holds the report side (room,
 * content, photos, reporter phone) and the repair side (mark, photos, finish time).
 */
package com.beldenex.app.mine.model;

import java.util.List;

import java.util.List;

/**
 * 维修任务详情
 */
public class TaskDetailModel {
    public List<UserRepairReportBean> userRepairReport;

    public static class UserRepairReportBean {
        public int id;
        public String roomNumberApp;
        public String dictRepairName;
        public String reportContent;
        public String reportImg;
        public String reportMobile;
        public String time;
        /**
         * 1待维修, 2已提交修复结果待审核, 其他为已完成
         */
        public int repairStatus;
        public String repairMark;
        public String repairImgs;
        public String repairFinishedTime;
    }
}
