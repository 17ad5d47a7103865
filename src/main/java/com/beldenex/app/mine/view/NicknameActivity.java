/*
 * Nickname edit screen: getLayout supplies the layout and initViews sets the title bar text.
 * Tapping tvMenu checks that the field is not empty, posts the new nickname and closes the screen
 * once the call completes.
 */
package com.beldenex.app.mine.view;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.ToastUtil;

import org.song.http.QSHttp;

/**
 * 昵称
 */
public class NicknameActivity extends BaseActivity {
    @Bind(R.id.etName)
    EditText etName;

    @Override
    protected Object getLayout() {
        return R.layout.activity_nickname;
    }

    @Override
    protected void initViews() {
        initDataBefore("更改昵称", "保存");
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void initEvent() {
    }

    @OnClick(R.id.tvMenu)
    public void onViewClicked() {
        // Only an empty field is rejected; text made of spaces passes this check and is sent as
        // typed.
        if (etName.getText().length() == 0) {
            ToastUtil.show("请输入昵称");
            return;
        }
        // 与个人信息页同一接口保存昵称，"我的"页回到前台时重新加载用户信息
        QSHttp.post("/app/user/userInfoUpdate")
                .param("nickName", etName.getText().toString())
                .buildAndExecute(new YqhCallback<String>(this, true) {
                    @Override
                    public void onComplete(String result) {
                        ToastUtil.show("保存成功");
                        finish();
                    }
                });
    }
}
