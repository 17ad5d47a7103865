/*
 * Wraps one page of complaints received by the director. hasNextPage tells the list whether to
 * request more.
 */
package com.beldenex.app.mine.model;

import java.util.List;

/**
 * 主任收到的投诉, userRepairReportPage为分页列表
 */
public class DirectorComplaintModel {
    public UserRepairReportPageBean userRepairReportPage;

    public static class UserRepairReportPageBean {
        public boolean hasNextPage;
        public List<ListBean> list;

        public static class ListBean {
            public int id;
            /**
             * Free text of the complaint.
             */
            public String complaintContent;
            /**
             * 0待处理, 1待反馈, 其他已完成
             */
            public int complaintStatus;
            public String time;
        }
    }
}
