/*
 * Registers a phone-number account: getCode asks the register SMS endpoint for a code, then
 * doRegister posts phone, code and password with deviceType 1 and hands the raw JSONObject
 * response to the view. Both requests use QSHttp with a YqhCallback that overrides only
 * onComplete, so only success is reported. An empty field shows a toast and sends nothing.
 */
package com.beldenex.app.other.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.other.callback.IRegisterCallback;

import org.song.http.QSHttp;

/**
 * 注册 逻辑处理
 */

public class RegisterPresenter extends BasePresenter<IRegisterCallback> {

    public RegisterPresenter(Context context) {
        super(context);
    }


    /**
     * Only the phone is needed here; the code the server sends is entered later and checked
     * through doRegister.
     */
    public void getCode(EditText phoneEd) {
        String phone = phoneEd.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请先输入电话号码");
            return;
        }
        // 获取验证码
        String timestamp = getTimestamp();
        QSHttp.post("/app/user/sendRegistSms")
                .param("account", phone)
                .buildAndExecute(new YqhCallback<Object>() {
                    @Override
                    public void onComplete(Object o) {
                        callback.getCodeSuccessCallback();
                    }
                });
    }

    /**
     * Fields are checked in order phone, code, password, and the first empty one shows its toast
     * and stops the method. No confirmation password is compared here.
     */
    public void doRegister(EditText phoneEd, EditText codeEd, EditText passwordEd) {
        String phone = phoneEd.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入电话号码");
            return;
        }
        String code = codeEd.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        String password = passwordEd.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        final String timestamp = getTimestamp();
        QSHttp.post("/app/user/register")
                .param("account", phone)
                .param("code", code)
                .param("password", password)
                .param("deviceToken", timestamp)
                .param("deviceType", 1)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    // The response is kept as a JSONObject rather than a bean, so the view reads
                    // whichever fields it needs from it.
                    @Override
                    public void onComplete(JSONObject jsonObject) {
                        callback.registerSuccessCallback(jsonObject);
                    }
                });
    }


}
