// Stand-in for the QSHttp library's download callback (the library is not served): download
// progress and the finished file, delivered on the main thread.
package org.song.http.framework;

public abstract class ProgressCallback implements HttpCallbackEx {

    /** current and total are bytes; path is the target file. Called only when total is known. */
    public abstract void onProgress(long current, long total, String path);

    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public boolean isDestroy() {
        return false;
    }
}
