/*
 * Single-string model for one selectable trait tag, accessed through name.
 */
package com.beldenex.app.mine.bean;

/**
 * 标签选择中的一个标签，只显示名称
 */
public class ChooseTagTraitBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
