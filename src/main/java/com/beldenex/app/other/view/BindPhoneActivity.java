package com.beldenex.app.other.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.other.callback.IBindPhoneCallback;
import com.beldenex.app.other.model.ShareLoginBean;
import com.beldenex.app.other.model.TokenBean;
import com.beldenex.app.other.presenter.BindPhonePresenter;

/**
 * 第三方账号首次登录时绑定手机号; 绑定成功后回到LoginActivity重新第三方登录
 */
public class BindPhoneActivity extends BaseActivity implements IBindPhoneCallback {

    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private BindPhonePresenter mPresenter;
    private ShareLoginBean shareLoginBean;

    /**
     * 请求码123, LoginActivity收到RESULT_OK后重新登录
     */
    public static void start(Context context, ShareLoginBean shareLoginBean) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("shareLoginBean", shareLoginBean);
        ((FragmentActivity) context).startActivityForResult(intent, 123);
    }

    @Override
    protected Object getLayout() {
        int pad = PixelUtil.dp2px(16);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        TextView tvTitle = new TextView(this);
        tvTitle.setText("绑定手机号");
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextColor(Color.BLACK);
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dp2px(48)));
        etPhone = new EditText(this);
        etPhone.setHint("请输入手机号码");
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        root.addView(etPhone);
        LinearLayout llCode = new LinearLayout(this);
        etCode = new EditText(this);
        etCode.setHint("请输入验证码");
        etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        llCode.addView(etCode, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tvGetCode = new TextView(this);
        tvGetCode.setText("获取验证码");
        tvGetCode.setTextColor(0xFF5090D7);
        tvGetCode.setGravity(Gravity.CENTER);
        llCode.addView(tvGetCode, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(llCode);
        Button btnBind = new Button(this);
        btnBind.setText("绑定");
        root.addView(btnBind);
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getCode(etPhone);
            }
        });
        btnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.bindPhone(shareLoginBean, etPhone, etCode);
            }
        });
        return root;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        shareLoginBean = (ShareLoginBean) getIntent().getSerializableExtra("shareLoginBean");
        mPresenter = new BindPhonePresenter(this);
    }

    @Override
    public void getCodeSuccessCallback() {
        showToast("验证码发送成功");
        tvGetCode.setEnabled(false);
        mTimer.start();
    }

    @Override
    public void bindPhoneSuccessCallback(TokenBean token) {
        showToast("绑定成功");
        setDefaultResult();
        finish();
    }

    private final CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setText(millisUntilFinished / 1000 + "秒后重发");
        }

        @Override
        public void onFinish() {
            tvGetCode.setEnabled(true);
            tvGetCode.setText("获取验证码");
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        mTimer.cancel();
    }
}
