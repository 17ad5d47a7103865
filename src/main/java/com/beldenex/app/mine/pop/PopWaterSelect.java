package com.beldenex.app.mine.pop;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.mine.view.PayWaterActivity;
import com.beldenex.app.mine.view.PayWaterActivity2;

/**
 * Water service choice: park water delivery (PayWaterActivity) or direct drinking water
 * (PayWaterActivity2).
 */
public class PopWaterSelect extends BaseDialogFragment<Object> {
    private static final String[] NAMES = {"园区送水服务", "直饮水服务"};
    private static final Class<?>[] SCREENS = {PayWaterActivity.class, PayWaterActivity2.class};

    @Override
    protected Object getLayout() {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setLayoutParams(new ViewGroup.LayoutParams((int) (getResources().getDisplayMetrics().widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < NAMES.length; i++) {
            final Class<?> screen = SCREENS[i];
            TextView tv = new TextView(getActivity());
            tv.setText(NAMES[i]);
            tv.setTextSize(16);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, (int) (16 * density), 0, (int) (16 * density));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), screen));
                    dismiss();
                }
            });
            root.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    @Override
    protected void initViews(Dialog dialog) {
    }
}
