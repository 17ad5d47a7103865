/*
 * Hides or shows the soft keyboard through InputMethodManager. Both methods do nothing when given
 * null input or when the service is unavailable.
 */
package com.beldenex.app.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的显示和隐藏
 */
public class KeyBoardUtil {

    /**
     * 收起输入法
     */
    public static void hideInputKey(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view supplies the window token, because
        // hideSoftInputFromWindow only needs a token from that window.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 让view获得焦点并弹出输入法
     */
    public static void showInputMethod(Context context, View view) {
        if (context == null || view == null) return;
        // Focus is requested first because showSoftInput acts on the view that is receiving input.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
