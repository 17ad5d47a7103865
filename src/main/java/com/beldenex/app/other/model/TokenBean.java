package com.beldenex.app.other.model;

/**
 * 登录、绑定后返回的令牌, 之后请求头x-token带上它
 */
public class TokenBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
