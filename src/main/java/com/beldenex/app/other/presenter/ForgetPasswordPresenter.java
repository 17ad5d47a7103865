/*
 * Drives a password reset: getCode posts the typed phone to the forget-password SMS endpoint, and
 * saveData posts phone, code and new password to the reset endpoint. Both requests go through
 * QSHttp with a YqhCallback that overrides only onComplete, so the view is called back only on
 * success. An empty or mismatched field shows a toast and sends nothing.
 */
package com.beldenex.app.other.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.other.callback.IForegetPasswordCallback;

import org.song.http.QSHttp;

/**
 * 忘记密码 逻辑处理
 */

public class ForgetPasswordPresenter extends BasePresenter<IForegetPasswordCallback> {

    public ForgetPasswordPresenter(Context context) {
        super(context);
    }


    public void getCode(EditText phoneEt) {
        String phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请先输入手机号码");
            return;
        }
        // 获取验证码
        String timestamp = getTimestamp();
        QSHttp.post("/app/user/sendForgetSms").param("account", phone).buildAndExecute(new YqhCallback<String>() {
            @Override
            public void onComplete(String s) {
                callback.getCodeSuccessCallback();
            }
        });

    }

    /**
     * Checks run in order: phone, code, new password, confirmation, then equality. The first
     * failing check shows its toast and returns, so at most one message appears and no request is
     * made.
     */
    public void saveData(EditText phoneEt, EditText codeEt, EditText passwordEt,EditText sPasswordEt) {
        String phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入电话号码");
            return;
        }
        String code = codeEt.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        String password = passwordEt.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入新密码");
            return;
        }
        String sPassword = sPasswordEt.getText().toString();
        if (TextUtils.isEmpty(sPassword)) {
            showToast("请输入确认密码");
            return;
        }
        // The comparison is exact, so values that differ only in letter case or trailing spaces
        // count as a mismatch.
        if (!sPassword.equals(password)) {
            showToast("两次输入的密码不一致");
            return;
        }
        final String timestamp = getTimestamp();
        String signStr = phone + code + sPassword + password + timestamp;
        String sign = sign(signStr);
        // Only the first password field is sent as newPassword; the confirmation field serves just
        // the local check above.
        QSHttp.post("/app/user/forget").param("account", phone).param("code", code)
                .param("newPassword", password).buildAndExecute(new YqhCallback<String>() {
            @Override
            public void onComplete(String s) {
                callback.submitSuccessCallback();
            }
        });

    }


}
