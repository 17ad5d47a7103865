// Stand-in for the QSHttp library's extended callback (the library is not served): the
// request's start, its outcome and its end, delivered on the main thread.
package org.song.http.framework;

public interface HttpCallbackEx {

    void onStart();

    void onSuccess(ResponseParams response);

    void onFailure(HttpException e);

    void onEnd();

    /** True when the caller is gone; onSuccess/onFailure are then skipped. */
    boolean isDestroy();
}
