/*
 * Detects the soft keyboard opening and closing in an Activity by watching every global layout
 * pass of the decor view. Each pass compares the visible window frame with the decor view's height
 * and reports only changes of state to the listener.
 */
package com.beldenex.app.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘弹出和收起: 窗口可见区域比根布局矮出四分之一以上视为键盘弹出
 */
public class KeyboardListener {

    private final View rootView;
    private KeyboardChangeListener listener;
    /**
     * isShow holds the last reported state and starts false, so a keyboard that is already hidden
     * on the first pass is not reported.
     */
    private boolean isShow;

    public KeyboardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int height = rootView.getHeight();
                int keyboardHeight = height - rect.bottom;
                // Example: a 2000px decor view whose visible frame ends at 1200 gives 800, which
                // is more than 500, so the keyboard counts as shown with height 800.
                boolean show = height > 0 && keyboardHeight > height / 4;
                // While no listener is set, isShow is not updated, so the state at the time a
                // listener is attached is reported on the next layout pass.
                if (show == isShow || listener == null) return;
                isShow = show;
                if (show) {
                    listener.onKeyboardShow(keyboardHeight);
                } else {
                    listener.onKeyboardHide();
                }
            }
        });
    }

    public void setOnKeyboardChangeListener(KeyboardChangeListener listener) {
        this.listener = listener;
    }

    public interface KeyboardChangeListener {
        void onKeyboardShow(int keyboardHeight);

        void onKeyboardHide();
    }
}
