/*
 * Builds an update prompt in code: a title, the update notes and two equal-width buttons.
 * getLayout creates the views and keeps the notes and buttons in fields. initViews then fills them
 * from the arguments and wires the clicks, so it depends on getLayout having run first. Each
 * button dismisses the dialog and reports 0 or 1 through the listener held by the base class.
 */
package com.beldenex.app.mine.pop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldenex.app.common.base.BaseDialogFragment;

/**
 * 版本更新提示。参数 "info" 为更新说明，"isForce" 为强制更新；
 * 点击左边按钮回传 0（强制更新时为退出），点击"立即更新"回传 1
 */
public class PopUpdateTips extends BaseDialogFragment<Integer> {

    private TextView tvInfo, btnCancel, btnOk;

    @Override
    protected Object getLayout() {
        Context context = getActivity();
        // 16 dp converted to pixels, which is 48 px at density 3.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // 85 percent of the screen width, so 918 px on a 1080 px screen, with the height wrapping
        // the content.
        root.setLayoutParams(new ViewGroup.LayoutParams(
                context.getResources().getDisplayMetrics().widthPixels * 85 / 100,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvTitle = new TextView(context);
        tvTitle.setText("发现新版本");
        tvTitle.setTextSize(18);
        tvTitle.setTextColor(0xff333333);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(padding, padding, padding, 0);
        root.addView(tvTitle);

        tvInfo = new TextView(context);
        tvInfo.setTextSize(14);
        tvInfo.setTextColor(0xff666666);
        tvInfo.setPadding(padding, padding, padding, padding);
        root.addView(tvInfo);

        LinearLayout bar = new LinearLayout(context);
        btnCancel = new TextView(context);
        btnCancel.setTextColor(0xff999999);
        btnOk = new TextView(context);
        btnOk.setText("立即更新");
        btnOk.setTextColor(0xff3593dd);
        for (TextView button : new TextView[]{btnCancel, btnOk}) {
            button.setTextSize(16);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, padding, 0, padding);
            // Width 0 with weight 1 splits the bar evenly between the two buttons.
            bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(bar);
        return root;
    }

    @Override
    protected void initViews(Dialog dialog) {
        // Falls back to false and empty text when the arguments lack these keys.
        boolean isForce = getBundle("isForce", false);
        tvInfo.setText(getBundle("info", ""));
        btnCancel.setText(isForce ? "退出" : "以后再说");
        // 强制更新时不能点外部或返回键关闭
        setCancelable(!isForce);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button dismisses first and then reports 0.
                dismiss();
                if (myDialogListener != null) {
                    myDialogListener.onClick(0);
                }
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OK button reports 1 before dismissing, so the listener runs while the dialog
                // is still shown.
                if (myDialogListener != null) {
                    myDialogListener.onClick(1);
                }
                dismiss();
            }
        });
    }
}
