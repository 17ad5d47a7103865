/*
 * Times each request through the rest of the chain and logs method, URL, status and elapsed
 * milliseconds.
 */
package com.beldenex.app.common.api;

import com.beldenex.app.common.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 调试日志: 请求地址、返回码和耗时(LogUtil只在DEBUG时输出)
 */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Dividing nanoseconds by 1,000,000 gives whole milliseconds, so 2,500,000 ns logs as 2ms;
        // if proceed throws, nothing is logged.
        LogUtil.i("http", request.method() + " " + request.url() + " -> " + response.code()
                + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
        return response;
    }
}
