/*
 * A complaint with its images, content, status and feedback, plus a list of replies.
 */
package com.beldenex.app.mine.model;

import com.beldenex.app.common.bean.BaseBean;

import java.util.List;

/**
 * 投诉详情
 */
public class ComplaintDetailModel extends BaseBean {
    public int id;
    public String complaintImgs;
    public String complaintContent;
    public String time;
    public int complaintStatus;
    public String fdResults;
    public String fdContent;

    public String operMark;
    public String operTime;

    public List<Reply> list;
    public String type;

    public static class Reply {
        public int id;
        public int compId;
        public String complaintImgs;
        public String complaintContent;
        public String operTime;
        public String fdResults;

        public String type;
        public String userName;
        public String contactMoblie;
        public int userId;
        /**
         * A reply can hold another Reply as its feedback, so the structure is recursive and can be
         * nested to any depth.
         */
        public Reply feedback;
    }
}
