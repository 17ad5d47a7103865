/*
 * One help article, nested under helpView, with its id, title, content and the id of its module.
 */
package com.beldenex.app.mine.model;

/**
 * 帮助中心详情
 */
public class HelpCenterDetailModel {

    public HelpViewBean helpView;

    public static class HelpViewBean {
        public int id;
        public String title;
        public String content;
        public int moduleId;
    }

}
