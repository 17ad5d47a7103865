/*
 * A repair report with room, contact, images and staff replies, whose status text comes from
 * RepairStatus.
 */
package com.beldenex.app.mine.model;

import java.util.Date;
import java.util.List;

/**
 * 我的报修：列表项与详情（/app/service/repair/info），详情带维修回复列表
 */
public class RepairModel {
    public int id;
    public String reportContent;
    public String time;
    /**
     * 0 待派单，1 待维修，2 待审核（用户可反馈），3 已完成，4 已评价
     */
    public int repairStatus;
    public String roomNumber;
    public String mobile;
    public String dictType;
    public Date comTime;
    public String reportImg;
    /**
     * One Reply for each staff response, and each may carry the user's feedback.
     */
    public List<Reply> repairReportFeedbacks;

    /**
     * Codes 0 to 4 map to labels, and any other code gives "".
     */
    public String getStatusInfo() {
        return RepairStatus.info(repairStatus);
    }

    /**
     * 维修回复，feedbackTime 为空表示用户还没有反馈；feedbackStatus 1 不满意，2 满意
     */
    public static class Reply {
        public int id;
        public String content;
        public String time;
        public String repairImgs;
        public String repairUserName;
        public String repairUserMobile;
        /**
         * An int, so it reads 0 when the server leaves it out.
         */
        public int feedbackStatus;
        public String feedbackContent;
        public String feedbackTime;
    }
}
