// Stand-in for the QSHttp library (not served): builds requests and sends them for real
// through OkHttp, a relative path going to URLs.ServerUrl as it is at sending time; the
// registered interceptors run first, and callbacks come on the Android main thread.
package org.song.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.song.http.framework.HttpCallbackEx;
import org.song.http.framework.HttpException;
import org.song.http.framework.Interceptor;
import org.song.http.framework.ProgressCallback;
import org.song.http.framework.QSHttpConfig;
import org.song.http.framework.RequestParams;
import org.song.http.framework.ResponseParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class QSHttp {

    private static final OkHttpClient client = new OkHttpClient();
    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "QSHttp");
        t.setDaemon(true);
        return t;
    });
    private static final List<Interceptor> interceptors = new CopyOnWriteArrayList<>();
    /** Last successful body per request, for requests built with errCache(). */
    private static final Map<String, String> errCaches = new ConcurrentHashMap<>();
    /** Requests sent whose answer is not posted to the main thread yet (see underWay()). */
    private static final AtomicInteger underWay = new AtomicInteger();
    private static Context context;

    /** Keeps the application context (for HttpException.show()) and the interceptors. */
    public static void init(QSHttpConfig config) {
        context = config.application();
        interceptors.clear();
        interceptors.addAll(config.interceptors());
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The number of requests sent whose answer is not posted to the main thread yet. The host's
     * tests wait at a test's end until there are none and the main looper has run what was posted,
     * so no answer reaches the screens of a test that is over.
     */
    public static int underWay() {
        return underWay.get();
    }

    public static RequestParams.Builder get(String url) {
        return new RequestParams.Builder(RequestParams.Method.GET, url);
    }

    /** A form-encoded POST (multipart when a parameter is a File). */
    public static RequestParams.Builder post(String url) {
        return new RequestParams.Builder(RequestParams.Method.POST, url);
    }

    /** A POST whose File parameters become multipart file parts. */
    public static RequestParams.Builder upload(String url) {
        return new RequestParams.Builder(RequestParams.Method.UPLOAD, url);
    }

    /** A GET whose body is written to the file at path; ResponseParams.file() gives it. */
    public static RequestParams.Builder download(String url, String path) {
        return new RequestParams.Builder(RequestParams.Method.DOWNLOAD, url).downloadPath(path);
    }

    public static void execute(final RequestParams request, final HttpCallbackEx callback) {
        if (callback != null) callback.onStart();
        underWay.incrementAndGet();
        executor.execute(() -> {
            ResponseParams response = null;
            HttpException error = null;
            try {
                response = new RealChain(0, request, callback).proceed(request);
            } catch (HttpException e) {
                error = e;
            } catch (RuntimeException e) {
                error = HttpException.Run(e);
            }
            if (callback == null) {
                underWay.decrementAndGet();
                return;
            }
            final ResponseParams r = response;
            final HttpException err = error;
            post(() -> {
                if (!callback.isDestroy()) {
                    if (err == null) callback.onSuccess(r);
                    else callback.onFailure(err);
                }
                callback.onEnd();
            });
            underWay.decrementAndGet();
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static class RealChain implements Interceptor.Chain {
        private final int index;
        private final RequestParams request;
        private final HttpCallbackEx callback;

        RealChain(int index, RequestParams request, HttpCallbackEx callback) {
            this.index = index;
            this.request = request;
            this.callback = callback;
        }

        @Override
        public RequestParams request() {
            return request;
        }

        @Override
        public ResponseParams proceed(RequestParams request) throws HttpException {
            if (index < interceptors.size()) {
                return interceptors.get(index).intercept(new RealChain(index + 1, request, callback));
            }
            String key = request.urlEncode();
            try {
                ResponseParams response = send(request, callback);
                if (request.errCache()) errCaches.put(key, response.string());
                return response;
            } catch (HttpException e) {
                String cached = request.errCache() ? errCaches.get(key) : null;
                if (cached != null) return new ResponseParams(cached, null);
                throw e;
            }
        }
    }

    private static ResponseParams send(RequestParams request, HttpCallbackEx callback) throws HttpException {
        String url = request.urlAndPath();
        Request.Builder rb = new Request.Builder();
        for (Map.Entry<String, String> h : request.headers().entrySet()) {
            if (h.getValue() != null) rb.header(h.getKey(), h.getValue());
        }
        RequestParams.Method method = request.method();
        boolean hasFile = false;
        for (Object v : request.params().values()) hasFile |= v instanceof File;
        if (method == RequestParams.Method.GET || method == RequestParams.Method.DOWNLOAD) {
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl == null) throw HttpException.IO(new IOException("bad url: " + url));
            HttpUrl.Builder ub = httpUrl.newBuilder();
            for (Map.Entry<String, Object> p : request.params().entrySet()) {
                if (p.getValue() != null) ub.addQueryParameter(p.getKey(), String.valueOf(p.getValue()));
            }
            rb.url(ub.build()).get();
        } else if (hasFile) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> p : request.params().entrySet()) {
                Object v = p.getValue();
                if (v instanceof File) {
                    File f = (File) v;
                    mb.addFormDataPart(p.getKey(), f.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), f));
                } else if (v != null) {
                    mb.addFormDataPart(p.getKey(), String.valueOf(v));
                }
            }
            rb.url(url).post(mb.build());
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, Object> p : request.params().entrySet()) {
                if (p.getValue() != null) fb.add(p.getKey(), String.valueOf(p.getValue()));
            }
            rb.url(url).post(fb.build());
        }
        try (Response response = client.newCall(rb.build()).execute()) {
            if (!response.isSuccessful()) throw HttpException.HttpCode(response.code());
            ResponseBody body = response.body();
            if (method != RequestParams.Method.DOWNLOAD) {
                return new ResponseParams(body == null ? null : body.string(), null);
            }
            return new ResponseParams(null, save(body, request.downloadPath(), callback));
        } catch (IllegalArgumentException | IOException e) {
            throw HttpException.IO(e);
        }
    }

    private static File save(ResponseBody body, final String path, HttpCallbackEx callback) throws IOException {
        final File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        final long total = body.contentLength();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            long current = 0, percent = -1;
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                current += n;
                if (callback instanceof ProgressCallback && total > 0 && current * 100 / total != percent) {
                    percent = current * 100 / total;
                    final long c = current;
                    post(() -> ((ProgressCallback) callback).onProgress(c, total, path));
                }
            }
        }
        return file;
    }
}
