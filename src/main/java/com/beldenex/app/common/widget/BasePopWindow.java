/*
 * A PopupWindow base that dims its host activity's window while shown. Showing it at a location
 * drops the window alpha to 0.7 with dim-behind on. Dismissing it restores alpha 1 and calls the
 * onsetCancle hook for subclasses. The context must be an Activity, because backgroundAlpha casts
 * it.
 */
package com.beldenex.app.common.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopWindow extends PopupWindow {

    protected Context mContext;

    public BasePopWindow(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(0.7f);
        // Set on every show; it replaces any dismiss listener set earlier, since a PopupWindow
        // keeps only one.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                onsetCancle();
            }
        });
    }

    public void backgroundAlpha(float bgAlpha) {
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Exactly 1f clears the dim flag; any other alpha adds it.
        if (bgAlpha == 1f) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(lp);

    }

    protected void onsetCancle() {
    }
}
