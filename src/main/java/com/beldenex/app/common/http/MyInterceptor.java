/*
 * Rewrites each outgoing request before it goes down the chain: it resolves a relative path
 * against URLs.ServerUrl, adds x-token only while AppData reports a login, always adds x-version,
 * and puts the original parameters back on the rebuilt request.
 */
package com.beldenex.app.common.http;

import com.beldenex.app.AppData;
import com.beldenex.app.common.api.URLs;
import com.beldenex.app.common.utils.AppUtil;

import java.util.HashMap;
import java.util.Map;

import org.song.http.framework.HttpException;
import org.song.http.framework.Interceptor;
import org.song.http.framework.RequestParams;
import org.song.http.framework.ResponseParams;

public class MyInterceptor implements Interceptor {

    @Override
    public ResponseParams intercept(Interceptor.Chain chain) throws HttpException {

        Map<String,Object> params = chain.request().params();

        // A request without parameters gets an empty map, so builder.param is handed a map rather
        // than null.
        if (params == null) {
            params = new HashMap<>();
        }

        String url = chain.request().url();

        // relative paths are resolved against the server base URL
        if(url!=null && !url.startsWith("http")){
            // For example, "/app/user/loginByPwd" becomes URLs.ServerUrl plus that path, while a
            // null URL or one beginning with http or https passes through unchanged.
            url = URLs.ServerUrl+url;
        }

        RequestParams.Builder builder = chain.request().newBuild(url);
        // When logged out, the token header is left off entirely rather than sent empty.
        if (AppData.getInstance().isLogin()) {
            builder.header("x-token", AppData.getInstance().getToken());
        }
        builder.header("x-version", AppUtil.getVersionName());
        builder.param(params);

        return  chain.proceed(builder.build());
    }
}
