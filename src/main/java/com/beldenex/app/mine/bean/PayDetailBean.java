/*
 * One label and value row of a bill detail. Only the constructor sets fields, and nothing in this
 * class sets subName or color, so they stay null and 0.
 */
package com.beldenex.app.mine.bean;

/**
 * 账单详情的一行：名称与值；subName 为空时不显示，color 为 0 时用默认颜色
 */
public class PayDetailBean {
    private String name;
    private String subName;
    private String value;
    private int color;

    public PayDetailBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getSubName() {
        return subName;
    }

    public String getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
