/*
 * Converts dp to pixels and reads the screen size from the application's display metrics, which
 * are fetched again on every call.
 */
package com.beldenex.app.common.utils;

import android.util.DisplayMetrics;

import com.beldenex.app.MyApplication;

/**
 * 像素、屏幕尺寸换算
 */
public class PixelUtil {

    private static DisplayMetrics metrics() {
        return MyApplication.context.getResources().getDisplayMetrics();
    }

    /**
     * dp转px, 四舍五入
     */
    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel; e.g. 10dp at density 2.75 is
        // 27.5, plus 0.5 gives 28px.
        return (int) (dp * metrics().density + 0.5f);
    }

    /**
     * 屏幕宽度(px)
     */
    public static int width() {
        return metrics().widthPixels;
    }

    /**
     * 屏幕高度(px)
     */
    public static int height() {
        return metrics().heightPixels;
    }
}
