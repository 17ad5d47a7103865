/*
 * Links a third-party login to a phone number in two steps: getCode asks the server for a
 * verification code for the typed phone, and bindPhone sends that phone, the code and the
 * ShareLoginBean fields to the binding request. Each method checks its fields first; an empty
 * field shows a toast and returns without a request. Each request is signed over a fresh
 * timestamp, and on success the view is told through callback, with bindPhone passing on the
 * TokenBean it receives.
 */
package com.beldenex.app.other.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.utils.Preferences;
import com.beldenex.app.other.callback.IBindPhoneCallback;
import com.beldenex.app.other.model.ShareLoginBean;
import com.beldenex.app.other.model.TokenBean;

/**
 * 绑定 手机号 逻辑处理
 */

public class BindPhonePresenter extends BasePresenter<IBindPhoneCallback> {

    public BindPhonePresenter(Context context) {
        super(context);
    }


    public void getCode(EditText phoneEd) {
        String phone = phoneEd.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请先输入电话号码");
            return;
        }
        // 获取验证码
        String timestamp = getTimestamp();
        // The signed string is the phone followed by the timestamp, and the same two values are
        // passed alongside the signature.
        String signStr = phone + timestamp;
        String sign = sign(signStr);
        mRequestClient.loginRegGetCode(phone, timestamp, sign).subscribe(new ProgressSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object data) {
                callback.getCodeSuccessCallback();
            }
        });

    }

    public void bindPhone(ShareLoginBean shareLoginBean, EditText phoneEd, EditText codeEd) {
        String phone = phoneEd.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        String code = codeEd.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        final String timestamp = getTimestamp();
        // Field order matters for the signature: with phone P, code C, openid O, type 2, uid U and
        // timestamp T the string is P C 10 O 2 U 1 T joined with no spaces.
        String signStr = phone + code + "10" + shareLoginBean.getOpenid() + shareLoginBean.getType() + shareLoginBean.getUid() + "1" + timestamp;
        String sign = sign(signStr);
        // The stored push token goes out with the request but is not part of the signed string.
        final String token = Preferences.getString("KEY_UMENG_TOKEN");
        mRequestClient.snsBindingPhone(phone, code, "1", 0, shareLoginBean.getOpenid(), shareLoginBean.getType(),
                shareLoginBean.getName(), shareLoginBean.getUid(), timestamp, sign, token, 1).subscribe(new ProgressSubscriber<TokenBean>(mContext) {
            @Override
            public void onNext(TokenBean data) {
                callback.bindPhoneSuccessCallback(data);
            }
        });

    }

}
