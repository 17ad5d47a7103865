// Stand-in for the QSHttp library's interceptor (the library is not served): each registered
// interceptor sees the request and passes it, possibly rebuilt, down the chain.
package org.song.http.framework;

public interface Interceptor {

    ResponseParams intercept(Chain chain) throws HttpException;

    interface Chain {
        RequestParams request();

        ResponseParams proceed(RequestParams request) throws HttpException;
    }
}
