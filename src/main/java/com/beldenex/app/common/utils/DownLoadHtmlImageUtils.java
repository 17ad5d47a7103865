/*
 * Downloads a URL to a local file on a new background thread and reports each stage to one
 * listener on the main thread. download opens the connection, streams the body into the file and
 * calls post with a stage code. post hops to the main looper through the shared Handler and turns
 * the code into a listener callback. The listener is read when each posted message runs, so a
 * listener set after download starts still receives the later events. saveImgToGallery is
 * independent and can be given the path from onDownloadComplete.
 */
package com.beldenex.app.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.beldenex.app.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image to a local file on a worker thread and reports progress to its listener on
 * the main thread; saveImgToGallery then adds the file to the system gallery.
 */
public class DownLoadHtmlImageUtils {

    public interface OnDownloadListener {
        void onDownloadConnect(DownLoadHtmlImageUtils webImageDownloader);

        void onDownloadUpdate(DownLoadHtmlImageUtils webImageDownloader, int cuurent);

        /**
         * data is the local file path; leng is the number of bytes written.
         */
        void onDownloadComplete(DownLoadHtmlImageUtils webImageDownloader, Object data, int leng);

        void onDownloadError(DownLoadHtmlImageUtils webImageDownloader, Exception e);
    }

    private OnDownloadListener listener;
    /**
     * The Handler is bound to the main looper, so callbacks run on the UI thread whichever thread
     * calls post.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void setOnDownloadListener(OnDownloadListener listener) {
        this.listener = listener;
    }

    /**
     * Starts reading url into the file at path, skipping the first start bytes of the response.
     */
    public void download(final String url, final String path, final int start) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    InputStream in = conn.getInputStream();
                    // Stage 0 (connected) is posted as soon as the response stream opens, before
                    // any bytes are skipped or written.
                    post(0, null, 0, null);
                    // The skipped bytes are discarded from the response, so they appear neither in
                    // the file nor in the byte counts.
                    in.skip(start);
                    File file = new File(path);
                    // Parent folders are created first so that FileOutputStream can open a path in
                    // a directory that does not exist yet.
                    file.getParentFile().mkdirs();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    int total = 0;
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        total += n;
                        // Each buffer read posts one update carrying the running total, not the
                        // size of that chunk; e.g. reads of 8192 and 3000 bytes post 8192 and then
                        // 11192.
                        post(1, null, total, null);
                    }
                    out.close();
                    in.close();
                    post(2, path, total, null);
                } catch (Exception e) {
                    // Any failure, including a malformed URL or an unwritable path, ends with
                    // stage 3 and no complete callback.
                    post(3, null, 0, e);
                }
            }
        }).start();
    }

    /**
     * what selects the callback: 0 is connect, 1 is update, 2 is complete and any other value is
     * error. data and count are used only by the stages that need them.
     */
    private void post(final int what, final Object data, final int count, final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is checked when the message runs on the main thread, so events
                // posted while no listener is set are dropped silently.
                if (listener == null) return;
                if (what == 0) listener.onDownloadConnect(DownLoadHtmlImageUtils.this);
                else if (what == 1) listener.onDownloadUpdate(DownLoadHtmlImageUtils.this, count);
                else if (what == 2) listener.onDownloadComplete(DownLoadHtmlImageUtils.this, data, count);
                else listener.onDownloadError(DownLoadHtmlImageUtils.this, e);
            }
        });
    }

    /**
     * Adds the image file to the gallery; false when the system refuses it.
     */
    public boolean saveImgToGallery(String path) {
        try {
            File file = new File(path);
            // insertImage returns a null URI when the insert fails, and that becomes false; an
            // exception also gives false.
            return MediaStore.Images.Media.insertImage(MyApplication.getInstance().getContentResolver(),
                    path, file.getName(), null) != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
