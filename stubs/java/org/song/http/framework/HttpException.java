// Stand-in for the QSHttp library's error (the library is not served): what went wrong, a
// prompt for the user, and show() to toast it.
package org.song.http.framework;

import android.widget.Toast;

import org.song.http.QSHttp;

public class HttpException extends Exception {

    public static final int TYPE_NETWORK = 1;
    public static final int TYPE_HTTP_CODE = 2;
    public static final int TYPE_PARSER = 3;
    public static final int TYPE_RUN = 4;
    /** A failure the app reports itself, such as a server answer with a code other than 200. */
    public static final int TYPE_CUSTOM = 8;

    private final int type;
    private final String prompt;
    private ResponseParams responseParams;

    private HttpException(int type, String prompt, Throwable cause) {
        super(prompt, cause);
        this.type = type;
        this.prompt = prompt;
    }

    public static HttpException Custom(String message) {
        return new HttpException(TYPE_CUSTOM, message, null);
    }

    public static HttpException Parser(Exception e) {
        return new HttpException(TYPE_PARSER, "数据解析错误", e);
    }

    public static HttpException Run(Exception e) {
        return new HttpException(TYPE_RUN, "程序运行错误", e);
    }

    public static HttpException IO(Exception e) {
        return new HttpException(TYPE_NETWORK, "网络连接失败,请检查网络", e);
    }

    public static HttpException HttpCode(int code) {
        return new HttpException(TYPE_HTTP_CODE, "服务器异常(" + code + ")", null);
    }

    public HttpException responseParams(ResponseParams responseParams) {
        this.responseParams = responseParams;
        return this;
    }

    public int getType() {
        return type;
    }

    public String getPrompt() {
        return prompt;
    }

    /** Toasts the prompt; needs QSHttp.init to have run. */
    public void show() {
        if (QSHttp.getContext() != null && prompt != null) {
            Toast.makeText(QSHttp.getContext(), prompt, Toast.LENGTH_SHORT).show();
        }
    }
}
