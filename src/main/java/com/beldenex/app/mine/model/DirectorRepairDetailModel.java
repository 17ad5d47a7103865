/*
 * One repair report wrapped under userRepairReport. It holds the report's images, text, contact,
 * status and room, and the repair category. It also holds the assigned repairer with completion
 * images and finish time.
 */
package com.beldenex.app.mine.model;

/**
 * 维修详情
 */
public class DirectorRepairDetailModel {
    public UserRepairReportBean userRepairReport;

    public static class UserRepairReportBean {
        public int id;
        public String reportImg;
        public String reportContent;
        public String reportMobile;
        public int repairStatus;
        public String time;
        public String roomNumberApp;
        public String dictRepairName;
        public String repairMark;
        public String repairUserRealName;
        public String repairUserMobile;

        public String repairImgs;
        public String repairFinishedTime;
        public int autoStatus;
    }
}
