/*
 * Routes link strings from pushes and other callers. Web links open in the in-app browser. App
 * links with a /jump or /share path carry a JSON "data" query parameter, which either opens a
 * screen or tab or starts a social share. When the extra data has an id, a server permission check
 * runs first and routing waits for it.
 */
package com.beldenex.app.common.manager;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.MainActivity;
import com.beldenex.app.MyApplication;
import com.beldenex.app.activity.ActivityFragment;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.dynamic.view.DynamicFragment;
import com.beldenex.app.homepage.view.HomeFragment;
import com.beldenex.app.homepage.view.YqhH5Activity;
import com.beldenex.app.mine.view.MineFragment;
import com.beldenex.app.score.MyScoreActivity;
import com.beldenex.app.servicepage.view.ServiceFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.song.http.QSHttp;

public class UriHandle {
    /**
     * Compared exactly with the parsed URI path, so "/jump/" or a longer path does not match.
     */
    public static final String PATH_JUMP = "/jump";
    public static final String PATH_SHARE = "/share";

    public static boolean handleUri(Activity activity, String uri) {
        return handleUri(activity, uri, new JSONObject());
    }

    /**
     * Returns true as soon as the permission request is sent, without knowing its result;
     * realHandle then runs only from onComplete.
     */
    public static boolean handleUri(final Activity activity, final String uri, final JSONObject ext) {

        if (ext.containsKey("id")) {
            QSHttp.post("/app/parkService/content/servicePermission")
                    .param("id", ext.getString("id"))
                    .buildAndExecute(new YqhCallback<String>(activity, true) {
                        @Override
                        public void onComplete(String q) {
                            realHandle(activity, uri, ext);
                        }
                    });
            return true;
        } else {
            return realHandle(activity, uri, ext);
        }
    }

    private static boolean realHandle(Activity activity, String uri, JSONObject ext) {
        // Returns false for null or unrecognised links and whenever routing throws.
        if (uri == null) return false;
        try {
            Log.i("UriHandle", uri);
            uri = uri.trim();
            // Any text starting with "http", including https links, is treated as a web page.
            if (uri.startsWith("http")) {
                YqhH5Activity.start(activity, uri);
                return true;
            } else {
                Uri uriUri = Uri.parse(uri);
                String data = uriUri.getQueryParameter("data");
                if (uriUri.getPath() == null || data == null) {
                    return false;
                } else {
                    switch (uriUri.getPath()) {
                        case PATH_JUMP:
                            handleJump(data, ext);
                            return true;
                        case PATH_SHARE:
                            handleShare(activity, data);
                            return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * customAndroid must be a fully qualified class name; an unknown name throws, and realHandle
     * turns that into false.
     */
    private static void handleJump(String data, JSONObject ext) throws Exception {
        JSONObject json = JSON.parseObject(data);
        String customAndroid = json.getString("customAndroid");
        Class<?> cNeed = Class.forName(customAndroid);

        // The cast assumes the current activity is a BaseActivity; a failed cast also makes
        // realHandle return false.
        BaseActivity baseActivity = (BaseActivity) MyApplication.currentActivity();
        Bundle bundle = new Bundle();
        for (String key : ext.keySet()) {
            try {
                bundle.putString(key, ext.getString(key));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Copied after ext, so a key in both takes the value from data; every value is stored as a
        // string.
        for (String key : json.keySet()) {
            try {
                bundle.putString(key, json.getString(key));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Main tab classes map to indexes 0 to 4, e.g. MineFragment selects tab 4; any other class
        // is started as an activity.
        int needId = -1;
        if (HomeFragment.class == cNeed) {
            needId = 0;
        }
        if (ActivityFragment.class == cNeed) {
            needId = 1;
        }
        if (ServiceFragment.class == cNeed) {
            needId = 2;
        }
        if (DynamicFragment.class == cNeed) {
            needId = 3;
        }
        if (MineFragment.class == cNeed) {
            needId = 4;
        }
        // For a tab, MyScoreActivity is closed first, and the tab is switched only if MainActivity
        // is still open.
        if (needId >= 0) {
            //返回页面
            MyApplication.finishActivity(MyScoreActivity.class);
            //切Tab
            if (MyApplication.findActivity(MainActivity.class) != null) {
                ((MainActivity) MyApplication.findActivity(MainActivity.class)).goToFragment(needId);
            }
        } else {
            // Nothing is started when the target is the class of the activity already in front.
            if (cNeed != baseActivity.getClass()) {
                Log.e("UriHandle", cNeed + "->" + JSON.toJSONString(ext));
                baseActivity.startActivity(cNeed.asSubclass(Activity.class), bundle);
            }
        }
    }

    private static void handleShare(final Activity activity, String data) {
        JSONObject json = JSON.parseObject(data);
        String title = json.getString("title");
        String url = json.getString("url");
        String imgUrl = json.getString("imgUrl");
        String desc = json.getString("desc");
        String shareArea = json.getString("type");
        // A missing type becomes "" because switching on a null string throws; it then keeps the
        // WeChat default, as does any value other than "1" to "4".
        if (shareArea == null) shareArea = "";
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(desc);//描述
        // A thumbnail is attached only for a non-empty image URL.
        if (!TextUtils.isEmpty(imgUrl)) {
            UMImage umImage = new UMImage(activity, imgUrl);
            web.setThumb(umImage);  //缩略图
        }

        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
        switch (shareArea) {
            case "1":
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case "2":
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case "3":
                platform = SHARE_MEDIA.QQ;
                break;
            case "4":
                platform = SHARE_MEDIA.SINA;
                break;
        }
        new ShareAction(activity)
                .withText("优企汇")
                .withMedia(web)
                .setPlatform(platform)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }
}
