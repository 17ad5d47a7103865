/*
 * Personal details of a user, its mobile number and real name, plus the labels attached to that
 * user as id and name pairs.
 */
package com.beldenex.app.mine.model;

import java.util.List;

/**
 * 个人信息
 */
public class DirectorMineModel {

    public UserBean user;
    public List<UserLabelsBean> userLabels;

    public static class UserBean {
        public String mobile;
        public String realname;
    }

    public static class UserLabelsBean {
        public int labelId;
        public String labelName;
    }
}
