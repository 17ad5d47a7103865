/*
 * Wraps the user view for the personal profile page: account, nickname and real name.
 */
package com.beldenex.app.mine.model;

/**
 * 个人用户"我的"页面
 */
public class PersonalMineModel {
    public UserView userView;

    public static class UserView {
        public String accountNo;
        public String nickName;
        public String realname;
    }
}
