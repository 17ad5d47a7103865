/*
 * Holds one paid record's time string, read and written through accessors.
 */
package com.beldenex.app.mine.model;

/**
 * 主任端已缴费记录，time 为 yyyy-MM-dd 开头的缴费日期
 */
public class DirectorHasPayModel {
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
