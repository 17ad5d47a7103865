/*
 * A repair report with its details, plus a nested page whose entries subclass this class. One
 * class therefore serves as both the page holder and the list item.
 */
package com.beldenex.app.mine.model;

import java.util.List;

/**
 * 我的报修(未修好/已修好); userRepairReportPage为分页的报修单列表
 */
public class NoRepairModel {
    public int id;
    public String roomNumberApp;
    public String dictRepairName;
    public String reportContent;
    /**
     * 逗号分隔的图片地址
     */
    public String reportImg;
    public String time;
    public String progressStr;
    public String repairSubmitTime;
    public String repairUserRealName;
    public String repairUserMobile;
    public UserRepairReportPageBean userRepairReportPage;

    public static class UserRepairReportPageBean {
        public boolean hasNextPage;
        public List<ListBean> list;

        /**
         * Empty subclass, so each entry carries every NoRepairModel field.
         */
        public static class ListBean extends NoRepairModel {
        }
    }
}
