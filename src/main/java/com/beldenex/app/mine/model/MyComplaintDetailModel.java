/*
 * A user's own complaint with images, content, status, time, type and the feedback or handling
 * notes returned for it.
 */
package com.beldenex.app.mine.model;

/**
 * 我的投诉详情
 */
public class MyComplaintDetailModel {

    public String complaintImgs;
    public String fdContent;//反馈内容
    public String operTime;
    public String operMark;
    public String fdResults;

    public int complaintStatus;

    public String complaintContent;
    public int id;

    public String time;
    public String type;
}
