/*
 * Holds the fields of an activity form as plain properties with getters and setters, used as the
 * data sent when an activity is created or edited. Every value is a string except id, which is a
 * boxed Integer.
 */
package com.beldenex.app.activity.model;

import com.beldenex.app.common.bean.BaseBean;

/**
 * 发起/修改活动提交的数据; id stays null for a new activity.
 */
public class AddActivityModel extends BaseBean {
    /**
     * Integer rather than int, so an unset id stays null instead of defaulting to 0.
     */
    private Integer id;
    private String activityName;
    /**
     * Start and end times are kept as strings; nothing here checks their format or that the end
     * follows the start.
     */
    private String startTime;
    private String endTime;
    private String activityAddr;
    private String contactName;
    /**
     * Stored as given; no check of the number is made here.
     */
    private String contactMobile;
    /**
     * Images are held as string references and are neither checked nor parsed here.
     */
    private String coverImg;
    private String activityDesc;
    private String activityImg;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getActivityAddr() {
        return activityAddr;
    }

    public void setActivityAddr(String activityAddr) {
        this.activityAddr = activityAddr;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }
}
