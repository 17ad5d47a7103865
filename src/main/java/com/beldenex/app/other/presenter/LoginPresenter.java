/*
 * Handles the login screen's routes in: password login, SMS-code login, third-party login through
 * the Umeng social SDK, and Alipay authorization. Umeng login ends in thirdLoginSuccessCallback
 * with a ShareLoginBean, which the view can pass to thirdLogin to exchange for a token. The Alipay
 * path is a chain: getAuthResultFromAuthInfo fetches the auth string and runs AuthTask on a worker
 * thread. It hands the result to handler, and handler calls getAliUserInfo with the auth code and
 * the type carried in arg1. Results reach the view through callback; password login also reports
 * failure.
 */
package com.beldenex.app.other.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.alipay.sdk.app.AuthTask;
import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.LogUtil;
import com.beldenex.app.common.utils.Preferences;
import com.beldenex.app.mine.model.User;
import com.beldenex.app.other.callback.ILoginCallback;
import com.beldenex.app.other.model.AliParamModel;
import com.beldenex.app.other.model.AliUserInfoModel;
import com.beldenex.app.other.model.AuthResult;
import com.beldenex.app.other.model.ShareLoginBean;
import com.beldenex.app.other.model.TokenBean;
import com.beldenex.app.other.view.LoginActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

/**
 * 登录
 */

public class LoginPresenter extends BasePresenter<ILoginCallback> {

    /**
     * This Handler is built without an explicit Looper, so it binds to the Looper of the thread
     * that constructs the presenter. Construct the presenter on the main thread so the Alipay
     * result, its toasts and its callbacks are handled there. Only what 1 is acted on; other
     * messages fall through.
     */
    private Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case 1: {
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                // Success needs both values: resultStatus "9000" and resultCode "200". Any other
                // pair counts as failure, even when an auth code is present.
                if (TextUtils.equals(authResult.getResultStatus(), "9000")
                        && TextUtils.equals(authResult.getResultCode(), "200")) {
                    getAliUserInfo(authResult.getAuthCode(), msg.arg1);
                } else {
                    // 其他状态值则为授权失败
                    String authCode = authResult.getAuthCode();
                    // After a failure, an empty auth code is shown as a cancel; a non-empty one is
                    // shown as a failure with the code appended.
                    if (TextUtils.isEmpty(authCode)) {
                        showToast("授权取消");
                    } else {
                        showToast("授权失败" + String.format("_authCode:%s", authResult.getAuthCode()));

                    }
                }

            }
        }
        // Returning false lets the Handler's own handleMessage run as well after this callback.
        return false;
    });

    public LoginPresenter(Context context) {
        super(context);
    }

    public void shareLoginUmeng(Activity activity, SHARE_MEDIA platform, int type) {

        // The config that asks for authorization before user info is set on the UMShareAPI
        // instance before getPlatformInfo is called, so it applies to this request.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(activity).setShareConfig(config);
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, java.util.Map<String, String> map) {
                // 只记录返回的字段名，不记录其中的令牌
                LogUtil.i("UMShareAPI", map.keySet().toString());
                String uid = map.get("uid");// 唯一标识
                String openId = map.get("openid");// 授权列表唯一标识
                String name = map.get("name");    //用户名字
                String gender = map.get("gender");    //用户性别
                String iconUrl = map.get("iconurl");// 用户图像地址
                if (TextUtils.isEmpty(openId)) {
                    // openid 为空时取 uid
                    openId = uid;
                }
                // The bean keeps uid and the chosen openid separately. Its type is the caller's
                // value, which thirdLogin later puts into its signed string.
                ShareLoginBean shareLoginBean = new ShareLoginBean();
                shareLoginBean.setHeadUrl(iconUrl);
                shareLoginBean.setName(name);
                shareLoginBean.setSex(gender);
                shareLoginBean.setUid(uid);
                shareLoginBean.setOpenid(openId);
                shareLoginBean.setType(type);
                callback.thirdLoginSuccessCallback(shareLoginBean);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Errors and cancels show a toast through the activity passed in rather than
                // mContext, and nothing is sent to callback.
                Toast.makeText(activity, "授权失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toast.makeText(activity, "授权取消", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * An empty account or password shows a toast and sends nothing; loginFailCallback is not
     * called in that case.
     */
    public void doLogin(String account, String password) {
        if (TextUtils.isEmpty(account)) {
            showToast("请输入电话号码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        // Reads the stored push token with an empty default; it is sent with deviceType 1 and type
        // 0.
        String deviceToken = Preferences.getString("KEY_UMENG_TOKEN","");
        QSHttp.post("/app/user/loginByPwd")
                .param("account",account)
                .param("password",password)
                .param("deviceToken",deviceToken)
                .param("deviceType",1)
                .param("type",0)
                .buildAndExecute(new YqhCallback<TokenBean>() {
                    @Override
                    public void onComplete(TokenBean bean) {
                        callback.loginSuccessCallback(bean);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        // On failure the exception shows its own message first, then
                        // loginFailCallback lets the view react. This is the only request in this
                        // class with a failure callback.
                        e.show();
                        callback.loginFailCallback();
                    }
                });
    }



    /**
     * Posts with no parameters and passes the parsed User straight to the view.
     */
    public void getUserInfo() {
        final String timestamp = getTimestamp();
        QSHttp.post("/app/user/userInfo/load")
                .buildAndExecute(new YqhCallback<User>() {
                    @Override
                    public void onComplete(User user) {
                        callback.getUserInfoSuccessCallback(user);
                    }
                });

    }

    /**
     * A success result only tells the view that the SMS request went through; the code itself is
     * checked later by loginByCode.
     */
    public void getCode(EditText etAccount) {
        String phone = etAccount.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请填写手机号码");
            return;
        }
        final String timestamp = getTimestamp();
        QSHttp.post("/app/user/sendLoginSms")
                .param("account",phone)
                .buildAndExecute(new YqhCallback<Object>() {
                    @Override
                    public void onComplete(Object o) {
                        callback.getCodeSuccessCallback();
                    }
                });

    }

    public void loginByCode(EditText etAccount, EditText etCode) {
        String phone = etAccount.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请填写手机号码");
            return;
        }
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请填写验证码");
            return;
        }
        final String timestamp = getTimestamp();
        // Unlike the read in doLogin, this one has no default value, and no type parameter is
        // sent.
        String deviceToken = Preferences.getString("KEY_UMENG_TOKEN");
        QSHttp.post("/app/user/loginBySms")
                .param("account",phone)
                .param("code",code)
                .param("deviceToken",deviceToken)
                .param("deviceType",1)
                .buildAndExecute(new YqhCallback<TokenBean>() {
                    @Override
                    public void onComplete(TokenBean tokenBean) {
                        callback.loginByCodeSuccessCallback(tokenBean);
                    }
                });


    }

    /**
     * 第三方登录 获取token
     */
    public void thirdLogin(final ShareLoginBean shareLoginBean) {
        // A null bean shows the failure toast and returns before any of its fields is read.
        if (shareLoginBean == null) {
            showToast("授权失败");
            return;
        }
        final String uid = shareLoginBean.getUid();
        String openId = shareLoginBean.getOpenid();
        int type = shareLoginBean.getType();
        final String timestamp = getTimestamp();
        final String token = Preferences.getString("KEY_UMENG_TOKEN");
        // The signed string is type, openId, the literal 1 and the timestamp; for type 2, openId
        // abc and timestamp T it is 2abc1T. The uid is sent but not signed.
        String str = type + openId + "1" + timestamp;
        String sign = sign(str);
        mRequestClient.loginAppOtherLogin(1, token, openId, uid, type, timestamp, sign).subscribe(new ProgressSubscriber<TokenBean>(mContext) {
            @Override
            public void onNext(TokenBean data) {
                // The original bean is passed back together with the token, giving the view its
                // profile fields alongside the token.
                callback.thirdGetTokenSuccessCallback(data, shareLoginBean);
            }
        });
    }


    /**
     * 获取ali授权页面的参数
     *
     * @param type 授权类型，随授权结果传给获取用户信息的请求
     */
    public void getAuthResultFromAuthInfo(final int type) {
        String timestamp = getTimestamp();
        // Only the timestamp is signed, as this request carries no other data.
        String signStr = timestamp;
        String sign = sign(signStr);
        mRequestClient.payAppPayAliLoginRe(timestamp, sign).subscribe(new ProgressSubscriber<AliParamModel>(mContext) {
            @Override
            public void onNext(final AliParamModel aliParamModel) {
                // A null model or an empty authInfo shows a busy toast and starts no
                // authorization.
                if (aliParamModel != null && !TextUtils.isEmpty(aliParamModel.authInfo)) {
                    // The authorization call runs on a new thread, and its result map is posted to
                    // handler as what 1 with type in arg1, so handling happens on the handler's
                    // thread. mContext must be a LoginActivity, since it is cast for AuthTask.
                    Runnable authRunnable = () -> {
                        // 构造AuthTask 对象
                        AuthTask authTask = new AuthTask((LoginActivity)mContext);
                        // 调用授权接口，获取授权结果
                        Map<String, String> result = authTask.authV2(aliParamModel.authInfo, true);

                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        msg.arg1 = type;
                        handler.sendMessage(msg);
                    };
                    Thread authThread = new Thread(authRunnable);
                    authThread.start();
                } else {
                    showToast("服务器繁忙");
                }
            }

        });

    }

    /**
     * 完成支付宝授权时，获取用户信息
     */
    private void getAliUserInfo(String authCode, final int type) {
        // Runs on the handler's thread after a successful authorization. The auth code followed by
        // the timestamp is signed, and type is returned unchanged with the user info.
        String timestamp = getTimestamp();
        String signStr = authCode + timestamp;
        String sign = sign(signStr);
        mRequestClient.payAppPayGetAliUserInfo(authCode, timestamp, sign).subscribe(new ProgressSubscriber<AliUserInfoModel>(mContext) {
            @Override
            public void onNext(AliUserInfoModel aliUserInfoModel) {
                callback.getAliUserInfoSuccessCallback(aliUserInfoModel, type);
            }
        });
    }

}
