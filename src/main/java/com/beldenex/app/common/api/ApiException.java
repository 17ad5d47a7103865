/*
 * Runtime error carrying a server code in type and a message.
 */
package com.beldenex.app.common.api;

public class ApiException extends RuntimeException {


    public String type;

    public ApiException(String code, String msg) {
        super(msg);
        this.type = code;
    }
}
