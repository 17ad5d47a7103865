/*
 * Opens a WeChat mini program and closes itself at once. initData builds a launch request for the
 * release build and puts the user's phone number and user id into the page path. It sends the
 * request through the WeChat SDK; any exception is printed, and the activity finishes either way.
 */
package com.beldenex.app.homepage.view;

import android.os.Bundle;
import android.view.View;

import com.beldenex.app.AppData;
import com.beldenex.app.common.base.BaseActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

//跳转小程序
public class JumpMPActivity extends BaseActivity {
    @Override
    protected Object getLayout() {
        return new View(this);
    }

    @Override
    protected void initData(Bundle args) {

        try {
            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
            req.path = "?phone=" + AppData.getInstance().getUser().mobile + "&user_id=" + AppData.getInstance().getUserId();//拉起小程序页面的可带参路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }
}
