/*
 * Unwraps an HttpResult inside an RxJava map step, returning result or throwing ApiException.
 */
package com.beldenex.app.common.api;

import rx.functions.Func1;

/**
 * 拆开返回的外壳: code为200时取出result, 否则抛出ApiException(code, message)交给onError
 */
public class HttpResultFuc<T> implements Func1<HttpResult<T>, T> {

    @Override
    public T call(HttpResult<T> httpResult) {
        if (httpResult == null) {
            throw new ApiException("-1", "请求异常!");
        }
        // The code is compared as a string, so a null code also fails; a "200" with a null result
        // passes null on.
        if (!"200".equals(httpResult.code)) {
            throw new ApiException(httpResult.code, httpResult.message);
        }
        return httpResult.result;
    }
}
