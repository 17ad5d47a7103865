/*
 * Starts common system screens from a Context: the dialer, a browser and the camera for photos or
 * video. Dial and web requests go through start, which adds the new-task flag when the context is
 * not an Activity and swallows launch failures. Capture requests go through startCapture, which
 * needs an Activity to receive the result and shows a toast when no app handles the intent.
 */
package com.beldenex.app.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 常用的系统跳转: 拨号、浏览器、拍照、录像
 */
public class IntentUtil {

    /**
     * 打开拨号界面
     */
    public static void callPhone(Context context, String phone) {
        if (phone == null) return;
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        start(context, intent);
    }

    /**
     * 用浏览器打开网址
     */
    public static void openWeb(Context context, String url) {
        if (url == null) return;
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * 拍照, output为null时照片缩略图从结果intent返回
     */
    public static void startActionImage(Activity activity, Uri output, int requestCode) {
        startCapture(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), output, requestCode);
    }

    /**
     * 录像
     */
    public static void startActionVideo(Activity activity, Uri output, int requestCode) {
        startCapture(activity, new Intent(MediaStore.ACTION_VIDEO_CAPTURE), output, requestCode);
    }

    private static void startCapture(Activity activity, Intent intent, Uri output, int requestCode) {
        if (output != null) {
            // The write-permission flag lets the camera app write into a content Uri, such as one
            // returned by getUriForFile.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            ToastUtil.show("没有可用的相机应用");
        }
    }

    /**
     * 文件的Uri, 7.0起经FileProvider(com.beldenex.app.provider)
     */
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".provider", and it must match the provider
            // declared for the app.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        }
        return Uri.fromFile(file);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // Starting an Activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
