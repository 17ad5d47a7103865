/*
 * Generic response envelope of code, message and typed result; toString labels them type, msg and
 * returnMap.
 */
package com.beldenex.app.common.api;

public class HttpResult<T> {

    public String code;

    public String message;
    public T result;

    @Override
    public String toString() {
        return "HttpResult{" +
                "type='" + code + '\'' +
                ", msg='" + message + '\'' +
                ", returnMap=" + result +
                '}';
    }
}
