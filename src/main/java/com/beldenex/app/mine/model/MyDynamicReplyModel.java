/*
 * A reply to a company post together with its context: the comment's id, author, text and time,
 * the post it belongs to, and its child comments. Page metadata such as page number, totals and
 * next-page flags sits on the same object as the comment fields. Of all the fields, only
 * replyContent is private with accessors.
 */
package com.beldenex.app.mine.model;

import java.util.List;

/**
 * 我的动态回复
 */
public class MyDynamicReplyModel {

    public int pageNum;
    public int pageSize;
    public int size;
    public int startRow;
    public int endRow;
    public int total;
    public int pages;

    public int firstPage;
    public int prePage;
    public int nextPage;
    public boolean isFirstPage;
    public boolean isLastPage;
    public boolean hasPreviousPage;
    public boolean hasNextPage;
    public int navigatePages;
    public int navigateFirstPage;
    public int navigateLastPage;
    public int lastPage;
    public List<Integer> navigatepageNums;

    public int id;
    public int userId;
    public String comment;
    public String time;
    public String showCommentName;
    /**
     * The post this reply was written on, including its like and comment counts and its author
     * company.
     */
    public CompanyDynamicViewBean companyDynamicView;
    /**
     * Replies nested under this comment, each read as a ChildCommentViewsBean.
     */
    public List<ChildCommentViewsBean> childCommentViews;

    /**
     * Read and written only through the getter and setter below.
     */
    private String replyContent;

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    /**
     * Explicit public no-argument constructor; the class declares no other constructor.
     */
    public MyDynamicReplyModel() {
    }

    public static class ChildCommentViewsBean {
        public int id;
        public int userId;
        public String nickName;
        public String mobile;
        public String companyName;
        public String comment;
        public String time;
        public String lastupdate;

        public int companyDynamicId;
        /**
         * Fields typed Object accept whatever value arrives for them, without a fixed type.
         */
        public Object companyDynamicView;
        public int auditAdminId;
        public Object auditMsg;
        public int auditStatus;
        public Object auditTime;

        public int parentId;

        /**
         * Reply target details, also typed Object, so any value type is kept as received.
         */
        public Object targetNickName;
        public int targetUserId;
        public Object targetMobile;
        public Object targetCompanyName;
        public Object showTargetName;

        public String showCommentName;
        public int status;

        public int targetParentId;
        /**
         * Deeper children are left untyped as List<?>, so they are not read as
         * ChildCommentViewsBean.
         */
        public List<?> childCommentViews;
    }

    public static class CompanyDynamicViewBean {
        public int id;
        public int userId;
        public int collectionStauts;
        public int companyId;
        public int dictDynamicId;
        public Object dictDynamicName;
        public int jobStatus;
        public int useStatus;

        public int operId;
        public int hotStatus;
        public int status;
        public String operTime;

        public String title;
        public String content;
        public String operMark;

        public int likeStauts;
        public int likeNumTotal;
        public int commentNumTotal;
        public String time;

        public int hotSort;
        /**
         * Label entries are kept as an untyped list.
         */
        public List<?> companyLabelViews;
        public String lastupdate;
        public String imgs;

        public Object parkRegionName;
        public String companyName;
        public String companyLogo;
    }
}
