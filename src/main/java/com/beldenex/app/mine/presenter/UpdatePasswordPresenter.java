/*
 * Checks a password-change form and posts it to the server. The three EditText fields are read in
 * order, and the first empty field, or a mismatch between the new password and its confirmation,
 * stops the request with a toast. A valid form is signed from the account, the three passwords and
 * a timestamp, then posted to the user-update endpoint. On completion the view is notified through
 * the callback held by BasePresenter.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.beldenex.app.AppData;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.Preferences;
import com.beldenex.app.mine.callback.IUpdatePasswordCallback;
import com.beldenex.app.other.view.LoginActivity;

import org.song.http.QSHttp;

public class UpdatePasswordPresenter extends BasePresenter<IUpdatePasswordCallback> {

    public UpdatePasswordPresenter(Context context) {
        super(context);
    }

    public void updatePassword(EditText etOldPassword, EditText etNewPassword, EditText etConfirmPassword) {
        // A user who is not logged in is sent to the login screen before any field is read.
        if (!AppData.getInstance().isLogin()) {
            LoginActivity.start(mContext);
            return;
        }
        String oldPassword = etOldPassword.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {
            showToast("请输入原密码");
            return;
        }
        String newPassword = etNewPassword.getText().toString();
        if (TextUtils.isEmpty(newPassword)) {
            showToast("请输入新密码");
            return;
        }
        String confirmPassword = etConfirmPassword.getText().toString();
        if (TextUtils.isEmpty(confirmPassword)) {
            showToast("请再次输入新密码");
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            showToast("两次输入密码不一致");
            // Only the confirmation field is cleared, so the user retypes just that value.
            etConfirmPassword.setText("");
            return;
        }
        // A stored "PHONE" preference takes precedence, and the logged-in user's mobile number is
        // used only as the default.
        String phone = Preferences.getString("PHONE", AppData.getInstance().getUser().mobile);
        // The signature input follows the order of the posted parameters (account, old, new,
        // confirm) with the timestamp appended last.
        sign(phone + oldPassword + newPassword + confirmPassword + getTimestamp());
        QSHttp.post("/app/user/update").param("account", phone)
                .param("oldPassword", oldPassword)
                .param("password", newPassword)
                .param("checkPassword", confirmPassword)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String response) {
                        // The response body is ignored, and only completion is reported to the
                        // view.
                        callback.updateSuccessCallback();
                    }
                });
    }
}
