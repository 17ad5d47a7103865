/*
 * Sends a text or image share intent straight to the share screen of the app with package WECHAT,
 * and falls back to copying the text through ClipUtil when that package is missing or the launch
 * fails. isInstalled checks the package through the PackageManager before any intent is built.
 */
package com.beldenex.app.common.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

/**
 * 调用系统分享发给微信好友; 没装微信时把内容复制到剪贴板
 */
public class AndroidShare {

    public static final int TEXT = 0;
    private static final String WECHAT = "com.tencent.mm";

    private final Activity activity;

    public AndroidShare(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param type TEXT只分享文字, 其他类型分享uri指向的图片
     * @return 是否已交给微信; false时内容已复制
     */
    public boolean shareWeChatFriend(String title, String content, int type, Uri uri) {
        if (isInstalled(WECHAT)) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setComponent(new ComponentName(WECHAT, "com.tencent.mm.ui.tools.ShareImgUI"));
            intent.putExtra(Intent.EXTRA_TITLE, title);
            intent.putExtra(Intent.EXTRA_TEXT, content);
            // A null uri turns an image share into plain text, so the content is still sent.
            if (type == TEXT || uri == null) {
                intent.setType("text/plain");
            } else {
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
            }
            // If startActivity throws, for example because the named activity cannot be found,
            // control falls through to the clipboard copy and false is returned.
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ClipUtil.copyText(content);
        return false;
    }

    private boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws for a package that is not installed, and that is caught and
            // reported as false.
            return activity.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
