/*
 * Lets the user change the password. Submitting hands the three edit fields to the presenter. When
 * the presenter reports success, the app closes every activity and opens login, so the user signs
 * in again.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.MyApplication;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.mine.callback.IUpdatePasswordCallback;
import com.beldenex.app.mine.presenter.UpdatePasswordPresenter;
import com.beldenex.app.other.view.LoginActivity;

public class UpdatePasswordActivity extends BaseActivity implements IUpdatePasswordCallback {
    @Bind(R.id.etOldPassword)
    EditText etOldPassword;
    @Bind(R.id.etNewPassword)
    EditText etNewPassword;
    @Bind(R.id.etRePassword)
    EditText etRePassword;
    private UpdatePasswordPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        initView();
    }

    private void initView() {
        initDataBefore("修改密码");
        mPresenter = new UpdatePasswordPresenter(this);
    }

    @OnClick({R.id.btnSubmit})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // The EditText views themselves are passed, so reading and checking their text is
                // left to the presenter.
                mPresenter.updatePassword(etOldPassword, etNewPassword, etRePassword);
                break;
        }
    }

    public static void start(Context starter) {
        Intent intent = new Intent(starter, UpdatePasswordActivity.class);
        starter.startActivity(intent);
    }

    @Override
    public void updateSuccessCallback() {
        showToast("修改成功");
        // All activities are finished before login starts, so none of the earlier screens stay
        // behind it.
        MyApplication.finishAllActivity();
        LoginActivity.start(mContext);
    }
}
