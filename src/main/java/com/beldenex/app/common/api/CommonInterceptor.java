/*
 * Adds headers to every OkHttp request passing through: x-token only while logged in, and
 * x-version always.
 */
package com.beldenex.app.common.api;

import com.beldenex.app.AppData;
import com.beldenex.app.common.utils.AppUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 统一的请求头: 登录后带x-token, 每次都带x-version(与MyInterceptor一致)
 */
public class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // header() replaces any value of the same name already on the request.
        if (AppData.getInstance().isLogin()) {
            builder.header("x-token", AppData.getInstance().getToken());
        }
        builder.header("x-version", AppUtil.getVersionName());
        return chain.proceed(builder.build());
    }
}
