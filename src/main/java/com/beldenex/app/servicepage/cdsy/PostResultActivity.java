package com.beldenex.app.servicepage.cdsy;

import android.view.Gravity;
import android.widget.TextView;

import com.beldenex.app.common.base.BaseActivity;

/**
 * 场地使用申请的办理结果页：订单已办理完成后从"我的订单"进入
 */
public class PostResultActivity extends BaseActivity {

    @Override
    protected Object getLayout() {
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(16);
        textView.setTextColor(0xff333333);
        textView.setText("您的场地使用申请已办理完成");
        setTitle("办理结果");
        return textView;
    }
}
