/*
 * Adjusts the status bar of an activity's window on Lollipop and later: a solid color with content
 * kept below the bar, a transparent bar with the layout drawn underneath, extra top padding on a
 * title view, and dark bar icons from Marshmallow. Each method reads and updates the window flags
 * and the decor view's system UI visibility in place, so the calls can be combined. The light-mode
 * bit is ORed into the current visibility and setTranslucentStatus also ORs its bits, so neither
 * undoes the other. Below the required API level the methods return without changing anything.
 */
package com.beldenex.app.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏: 颜色、透明沉浸、浅色模式(深色文字)
 */
public class SystemBarUtil {

    public static void setColorStatus(Activity activity, int color) {
        // The two-argument form keeps content out of the status bar area.
        setColorStatus(activity, color, true);
    }

    /**
     * 设置状态栏颜色
     *
     * @param fitsSystemWindows 内容是否让出状态栏的高度
     */
    public static void setColorStatus(Activity activity, int color, boolean fitsSystemWindows) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        Window window = activity.getWindow();
        // The bar color is drawn only when the bar is not translucent and the window draws system
        // bar backgrounds, so both flags are set before the color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // Only the first child of the content frame, the activity's layout root, gets
        // fitsSystemWindows; with true it is padded by the system window insets.
        ViewGroup content = (ViewGroup) window.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitsSystemWindows);
        }
    }

    /**
     * 透明状态栏, 布局延伸到状态栏下
     */
    public static void setTranslucentStatus(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // ORed into the current flags so a light-mode bit set earlier survives; the two layout
        // flags let content extend under the bar.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 透明状态栏, 并给标题栏viewId加上状态栏高度的上边距
     */
    public static void setTranslucentStatus(Activity activity, int viewId) {
        setTranslucentStatus(activity);
        View view = activity.findViewById(viewId);
        if (view != null) {
            // Adds to the existing top padding, so each call on the same view adds the bar height
            // again.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(activity),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * 状态栏浅色模式(深色文字), 系统不支持时返回false
     */
    public static boolean setStatusBarLightMode(Activity activity, boolean isDark) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        View decorView = activity.getWindow().getDecorView();
        int vis = decorView.getSystemUiVisibility();
        // isDark true sets LIGHT_STATUS_BAR, which draws dark icons and text for a light bar;
        // false clears only that bit.
        decorView.setSystemUiVisibility(isDark ? vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    public static int getStatusBarHeight(Context context) {
        // The height comes from the platform's "status_bar_height" dimen looked up by name; when
        // that resource is not found the result is 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
