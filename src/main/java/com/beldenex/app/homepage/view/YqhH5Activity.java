package com.beldenex.app.homepage.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.H5Activity;
import com.beldenex.app.common.manager.UriHandle;
import com.beldenex.app.common.utils.BDLocationUtils;
import com.beldenex.app.common.utils.Preferences;
import com.beldenex.app.common.utils.SystemBarUtil;

import org.song.http.QSHttp;
import org.song.http.framework.RequestParams;
import org.song.http.framework.Utils;

public class YqhH5Activity extends H5Activity {

    public static void start(Activity context, String url) {
        run(context, url, false);
    }

    public static void startNoTitle(Activity context, String url) {
        run(context, url, true);
    }


    /**
     * h is the caller's no-title choice; a hideBar query parameter in the URL can override it
     * below.
     */
    private static void run(Activity context, String url, boolean h) {

        // The cached home location is read as longitude at index 0 and latitude at index 1.
        double[] cacheLatLng = BDLocationUtils.getCacheLatLng(Preferences.getString("KEY_HOME_LOC_CACHE"));
        double lon = cacheLatLng[0];
        double lat = cacheLatLng[1];

        RequestParams params = QSHttp.get(url)
                .param("version", "9")
                .param("x-token", AppData.getInstance().getToken())
                .param("identityType", AppData.getInstance().getCurrentRoleType())
                .param("userId", AppData.getInstance().getUserId())
                .param("longitude", lon)
                .param("latitude", lat)
                .build();

        StringBuilder result = new StringBuilder();
        result.append(params.urlAndPath());

        if (params.params() != null) {
            int qidx = result.indexOf("?");
            boolean hasq = qidx > -1;
            boolean end = qidx == result.length() - 1;
            if (hasq) {
                if (!end)
                    result.append('&');
            } else
                result.append('?');
            for (String key : params.params().keySet()) {
                String value = String.valueOf(params.params().get(key));
                result.append(Utils.URLEncoder(key, "UTF-8"));
                result.append('=');
                result.append(Utils.URLEncoder(value, "UTF-8"));
                result.append('&');
            }
            result.deleteCharAt(result.length() - 1);
        }

        try {
            Uri uri = Uri.parse(url.replace("/#", ""));
            String hideBar = uri.getQueryParameter("hideBar");
            if (!TextUtils.isEmpty(hideBar)) {
                h = Boolean.parseBoolean(hideBar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(context, YqhH5Activity.class);
        intent.putExtra("url", result.toString());
        intent.putExtra("hideBar", h);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Pages are always fetched fresh rather than from the WebView cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        flTop.setVisibility(getBundle("hideBar", false) ? View.GONE : View.VISIBLE);
        // A hidden bar gets the primary-colour theme and a visible bar gets the white one.
        if (getBundle("hideBar", false)) {
            setMainTheme();
            flTop.setVisibility(View.GONE);
        } else {
            setWriteTheme();
            flTop.setVisibility(View.VISIBLE);
        }
        ivMore.setVisibility(View.GONE);
        webView.addJavascriptInterface(this, "yqhkit");
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    protected void setWriteTheme() {
        flTop.setBackgroundColor(Color.WHITE);
        ivBack.setImageResource(R.mipmap.icon_back2);
        titleview.setTextColor(getResources().getColor(R.color.text32));
        // The status bar is coloured white only when the light status-bar mode call reports
        // success.
        if (SystemBarUtil.setStatusBarLightMode(this, true)) {
            SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        }
    }

    protected void setMainTheme() {
        flTop.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        ivBack.setImageResource(R.mipmap.icon_back);
        titleview.setTextColor(getResources().getColor(R.color.white));
        SystemBarUtil.setColorStatus(this, getResources().getColor(R.color.colorPrimary), false);
        SystemBarUtil.setStatusBarLightMode(this, false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("yqh://")) {
            if (UriHandle.handleUri(this, url))
                return true;
        }
        switch (url) {
            case "yqh://vendor.example/exit":
                finish();
                onBackPressed();
                break;
            case "yqh://vendor.example/back":
                onBackPressed();
                return true;
            case "yqh://vendor.example/showBar":
                flTop.setVisibility(View.VISIBLE);
                return true;
            case "yqh://vendor.example/hideBar":
                flTop.setVisibility(View.GONE);
                return true;
            default:
                if (url.startsWith("yqh://"))
                    return true;
                return super.shouldOverrideUrlLoading(view, url);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // When the history does not allow two steps forward, the top bar goes back to the
        // visibility set at launch, undoing any showBar or hideBar command. Then the WebView goes
        // back a page, or the activity closes if there is no history.
        if (!webView.canGoBackOrForward(2)) {
            flTop.setVisibility(getBundle("hideBar", false) ? View.GONE : View.VISIBLE);
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Methods exposed to JavaScript are called off the main thread, so each command is handled on
     * the UI thread. The type field picks the action: ui_bar_color takes a colour string in data
     * such as "#FF0000", ui_bar_show takes a boolean, ui_bar_menu takes top-level text and url for
     * a menu item whose tap goes to UriHandle, and event_back acts like back. Unknown types are
     * ignored; a missing type, bad JSON or a bad colour throws and is only printed.
     */
    @JavascriptInterface
    public void sendMessage(final String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.i(YqhH5Activity.class.getSimpleName(), data);
                    JSONObject object = JSON.parseObject(data);
                    String type = object.getString("type");
                    switch (type) {
                        case "ui_bar_color":
                            int color = Color.parseColor(object.getString("data"));
                            SystemBarUtil.setColorStatus(YqhH5Activity.this, color, false);
                            flTop.setBackgroundColor(color);
                            break;
                        case "ui_bar_show":
                            flTop.setVisibility(object.getBooleanValue("data") ? View.VISIBLE : View.GONE);
                            break;
                        case "ui_bar_menu": {
                            String text = object.getString("text");
                            final String url = object.getString("url");
                            tvMenu.setVisibility(View.VISIBLE);
                            tvMenu.setText(text);
                            tvMenu.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UriHandle.handleUri(YqhH5Activity.this, url);
                                }
                            });
                            break;
                        }
                        case "event_back": {
                            if (webView.canGoBack()) {
                                webView.goBack();
                            } else {
                                YqhH5Activity.this.finish();
                            }
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
