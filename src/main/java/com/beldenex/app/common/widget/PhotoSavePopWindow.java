/*
 * Builds a full-width popup of two stacked text rows in code and reports the tapped row's index
 * through Callback. Because the window is focusable and outside-touchable, a touch outside closes
 * it without any callback. A row tap dismisses first and then calls back, so the callback runs
 * with the popup already closing.
 */
package com.beldenex.app.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom menu for a photo: "保存图片" reports index 2, "取消" index 0; either choice closes it.
 */
public class PhotoSavePopWindow extends BasePopWindow {

    public interface Callback {
        void onCallback(int index);
    }

    private Callback callback;

    public PhotoSavePopWindow(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(item("保存图片", 2));
        layout.addView(item("取消", 0));
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // PopupWindow needs a background drawable to close on an outside touch or the back key. A
        // transparent one leaves the white layout as the only visible surface.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private TextView item(String text, final int index) {
        TextView tv = new TextView(mContext);
        // 15dp of padding converted to pixels, for example 45px at density 3.0.
        int pad = (int) (15 * mContext.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setTextColor(Color.BLACK);
        tv.setText(text);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // callback is used without a null check, so the constructor must be given a
                // non-null Callback.
                callback.onCallback(index);
            }
        });
        return tv;
    }
}
