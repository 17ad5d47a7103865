/*
 * Public fields of one of the user's complaints, with its type name and status code.
 */
package com.beldenex.app.mine.model;

/**
 * 我的投诉
 */
public class MyComplaintModel {
    public int id;
    public String typeName;
    public String complaintContent;
    public String time;
    /**
     * 0待处理, 1待反馈, 其他已完成
     */
    public int complaintStatus;
}
