// Stand-in for the QSHttp library's request description (the library is not served): method,
// url, parameters and headers, built with RequestParams.Builder and sent by QSHttp.
package org.song.http.framework;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.common.api.URLs;

import org.song.http.QSHttp;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {

    public enum Method {GET, POST, UPLOAD, DOWNLOAD}

    private final Method method;
    private final String url;
    private final Map<String, Object> params;
    private final Map<String, String> headers;
    private final String downloadPath;
    private final boolean errCache;
    private final String tag;

    private RequestParams(Builder b) {
        method = b.method;
        url = b.url;
        params = new LinkedHashMap<>(b.params);
        headers = new LinkedHashMap<>(b.headers);
        downloadPath = b.downloadPath;
        errCache = b.errCache;
        tag = b.tag;
    }

    public static Builder Build(String url) {
        return new Builder(Method.GET, url);
    }

    public Method method() {
        return method;
    }

    public String url() {
        return url;
    }

    /** The url with a relative path resolved against URLs.ServerUrl as it is now. */
    public String urlAndPath() {
        return url != null && !url.startsWith("http") ? URLs.ServerUrl + url : url;
    }

    public Map<String, Object> params() {
        return params;
    }

    public Map<String, String> headers() {
        return headers;
    }

    public String downloadPath() {
        return downloadPath;
    }

    public boolean errCache() {
        return errCache;
    }

    /** The url followed by the URL-encoded non-null parameters as a query. */
    public String urlEncode() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() == null) continue;
            sb.append(sb.length() == 0 ? "" : "&").append(Utils.URLEncoder(e.getKey(), "UTF-8"))
                    .append('=').append(Utils.URLEncoder(String.valueOf(e.getValue()), "UTF-8"));
        }
        if (sb.length() == 0) return url;
        return url + (url.contains("?") ? "&" : "?") + sb;
    }

    /** A builder holding everything of this request, with the url replaced. */
    public Builder newBuild(String url) {
        Builder b = new Builder(method, url);
        b.params.putAll(params);
        b.headers.putAll(headers);
        b.downloadPath = downloadPath;
        b.errCache = errCache;
        b.tag = tag;
        return b;
    }

    public static class Builder {
        private final Method method;
        private final String url;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private final Map<String, String> headers = new LinkedHashMap<>();
        private String downloadPath;
        private boolean errCache;
        private String tag;

        public Builder(Method method, String url) {
            this.method = method;
            this.url = url;
        }

        public Builder downloadPath(String path) {
            this.downloadPath = path;
            return this;
        }

        /** A File value is sent as a multipart file part. */
        public Builder param(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder param(Map<String, ?> map) {
            if (map != null) params.putAll(map);
            return this;
        }

        /** Each property of the bean (as fastjson sees it) becomes a parameter. */
        public Builder param(Object bean) {
            if (bean != null) params.putAll((JSONObject) JSON.toJSON(bean));
            return this;
        }

        public Builder header(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        /** On a failed request, the last successful answer to the same request is handed over. */
        public Builder errCache() {
            this.errCache = true;
            return this;
        }

        public RequestParams build() {
            return new RequestParams(this);
        }

        public void buildAndExecute() {
            QSHttp.execute(build(), null);
        }

        public void buildAndExecute(HttpCallbackEx callback) {
            QSHttp.execute(build(), callback);
        }
    }
}
