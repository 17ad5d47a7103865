/*
 * Signs an account into the app by calling the TestApp.server endpoints directly, the same two
 * steps a real login takes. The password login returns a token, and the profile load sent with
 * that token returns the User. The User, carrying the token, is then saved in AppData, so any
 * screen built afterwards starts logged in. For an account that is not seeded, newUser must run
 * before phone, because it adds the row to the users table that the login reads.
 */
package com.beldenex.app.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.AppData;
import com.beldenex.app.TestApp;
import com.beldenex.app.mine.model.User;

import java.io.IOException;
import java.net.Proxy;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Test helper: logs a seeded account in through the stand-in as LoginActivity does (token, then the user's record). */
public final class LoginAs {
    private LoginAs() {
    }

    public static User phone(String phone) {
        // Both calls run synchronously. If the server gives no result object, the chained getters
        // throw rather than return a half-filled user.
        String token = call("/app/user/loginByPwd", new FormBody.Builder().add("account", phone).add("password", "123456").build(), null)
                .getJSONObject("result").getString("token");
        User user = call("/app/user/userInfo/load", new FormBody.Builder().build(), token).getObject("result", User.class);
        user.token = token;
        AppData.getInstance().saveUser(user);
        return user;
    }

    /** Adds a user of one's own to the store: the new-account template with that id, phone and name (password 123456). */
    public static JSONObject newUser(int id, String phone, String name) {
        // Turning the template into JSON text and back gives a separate copy of it. Callers can
        // then change the added row without touching the template that later users are built from.
        JSONObject u = JSON.parseObject(JSON.toJSONString(TestApp.server.values().get("newUser")));
        TestApp.server.table("users").add(u.fluentPut("id", id).fluentPut("mobile", phone).fluentPut("password", "123456").fluentPut("nickName", name));
        // The returned object is the very row stored in the table, so callers that change it
        // later, such as its companyId, change what the server reads on later requests.
        return u;
    }

    private static JSONObject call(String path, FormBody body, String token) {
        Request.Builder rb = new Request.Builder().url(TestApp.server.url() + path).post(body);
        if (token != null) rb.header("x-token", token);
        try {
            // Each call builds its own client with no proxy, so requests go straight to the local
            // server. An I/O failure becomes an AssertionError, which fails the test at the call.
            return JSON.parseObject(new OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build().newCall(rb.build()).execute().body().string());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
