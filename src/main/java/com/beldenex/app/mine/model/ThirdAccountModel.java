/*
 * Lists the user's linked third-party accounts, each with a type code and a binding status.
 */
package com.beldenex.app.mine.model;

import java.util.List;

/**
 * 第三方账号绑定情况
 */
public class ThirdAccountModel {
    public List<UserSnsBean> userSns;

    public static class UserSnsBean {
        public int id;
        public String name;
        /**
         * 1微信, 2支付宝, 其他QQ
         */
        public int snstype;
        /**
         * 1已绑定
         */
        public int status;
    }
}
