/*
 * Password reset screen that lets ForgetPasswordPresenter send the verification code and submit
 * the new password, and reacts to its success callbacks. A sent code disables the code button and
 * starts a 60-second countdown that relabels it each second and re-enables it at the end. A
 * successful submit returns the phone number and new password to the caller with result code 123.
 */
package com.beldenex.app.other.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.other.callback.IForegetPasswordCallback;
import com.beldenex.app.other.presenter.ForgetPasswordPresenter;

public class ForgetPasswordActivity extends BaseActivity implements IForegetPasswordCallback {

    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.etCode)
    EditText etCode;
    @Bind(R.id.etPassword)
    EditText etPassword;
    @Bind(R.id.etRePassword)
    EditText etRePassword;
    @Bind(R.id.tvGetCode)
    TextView tvGetCode;

    private ForgetPasswordPresenter mPresenter;

    /**
     * The layout is set here in onCreate, and initView then creates the presenter that the click
     * handler uses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        initView();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so that no tick or finish callback touches the views after
        // destruction.
        mTimer.cancel();
        super.onDestroy();
    }

    private void initView() {
        initDataBefore();
        setBarColor(R.color.white);
        setStatusBarTextColor(getWindow(), true);
        mPresenter = new ForgetPasswordPresenter(this);
    }
    @OnClick({R.id.tvBack, R.id.tvGetCode, R.id.btnLogin})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvGetCode:
                mPresenter.getCode(etPhone);
                break;
            case R.id.tvBack:
                finish();
                break;
            case R.id.btnLogin:
                mPresenter.saveData(etPhone, etCode, etPassword, etRePassword);
                break;
        }
    }

    public static void start(Context context) {
        // context must be a FragmentActivity or the cast throws; the caller receives the result
        // under request code 123.
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        ((FragmentActivity) context).startActivityForResult(intent, 123);
    }

    @Override
    public void getCodeSuccessCallback() {
        showToast("验证码已经成功发送");
        tvGetCode.setEnabled(false);
        mTimer.start();
    }

    @Override
    public void submitSuccessCallback() {
        Intent intent = new Intent();
        intent.putExtra("phone", etPhone.getText().toString());
        // The confirmation field's text is what the caller gets back as the password.
        intent.putExtra("password", etRePassword.getText().toString());
        // The result code is 123 rather than RESULT_OK, so the caller must test for 123.
        setResult(123, intent);
        showToast("修改成功");
        finish();
    }

    /**
     * The countdown runs for 60 seconds with a 1-second interval; mTimer.start restarts it after
     * each successful code request.
     */
    CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59600 ms remaining shows 59.
            final int second = (int) (millisUntilFinished / 1000);
            tvGetCode.setEnabled(false);
            tvGetCode.setText(second + "秒后重发");
        }

        @Override
        public void onFinish() {
            tvGetCode.setEnabled(true);
            tvGetCode.setText("获取验证码");
        }
    };
}
