/*
 * Public fields of one help-center entry; id and useId are separate keys.
 */
package com.beldenex.app.mine.model;

/**
 * 帮助中心的条目; id小于0的是本地加的客服电话条目, value为电话号码
 */
public class HelpCenterModel {
    public int id;
    /**
     * 详情页用的id
     */
    public int useId;
    public String moduleName;
    public String value;
}
