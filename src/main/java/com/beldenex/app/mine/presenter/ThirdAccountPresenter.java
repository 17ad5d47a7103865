/*
 * Drives the linked-accounts screen: it loads the list of third-party accounts, unlinks one after
 * a confirmation dialog, and gathers what is needed to link a new one. Linking data comes from one
 * of two flows. The Umeng flow hands a ShareLoginBean straight to the callback. The Alipay flow
 * first fetches authInfo from the server, runs AuthTask on a worker thread, relays the result
 * through handler back to the presenter's thread, and then trades the auth code for user info.
 * Every server call is signed by sign over its key fields followed by a fresh timestamp, and
 * results reach the view only through onNext of a ProgressSubscriber.
 */
package com.beldenex.app.mine.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.AuthTask;
import com.beldenex.app.AppData;
import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.utils.LogUtil;
import com.beldenex.app.mine.callback.IThirdAccountCallback;
import com.beldenex.app.mine.model.ThirdAccountModel;
import com.beldenex.app.mine.view.ThirdAccountActivity;
import com.beldenex.app.other.model.AliParamModel;
import com.beldenex.app.other.model.AliUserInfoModel;
import com.beldenex.app.other.model.AuthResult;
import com.beldenex.app.other.model.ShareLoginBean;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class ThirdAccountPresenter extends BasePresenter<IThirdAccountCallback> {

    public ThirdAccountPresenter(Context context) {
        super(context);
    }

    /**
     * isClear plays no part in the request; it is only handed back to getDataSuccessCallback
     * together with the model.
     */
    public void getData(final boolean isClear) {
        String timestamp = getTimestamp();
        String sign = sign(timestamp);
        mRequestClient.userSelectThirdCount(timestamp, sign)
                .subscribe(new ProgressSubscriber<ThirdAccountModel>(mContext) {
                    @Override
                    public void onNext(ThirdAccountModel model) {
                        callback.getDataSuccessCallback(model, isClear);
                    }
                });
    }

    public void cancelBind(int id) {
        String timestamp = getTimestamp();
        // The int id is concatenated in front of the timestamp, so id 12 with timestamp "1000"
        // signs "121000"; changing the order changes the signature.
        String sign = sign(id + timestamp);
        mRequestClient.userDeleteThirdCount(id, timestamp, sign)
                .subscribe(new ProgressSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object data) {
                        callback.deleteBindSuccessCallback();
                    }
                });
    }

    /**
     * Only the positive button unbinds; the negative button has no listener and just closes the
     * dialog. AlertDialog needs an Activity context, so mContext must be one here.
     */
    public void showWaringDialog(final int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示");
        builder.setMessage("您确定解除绑定吗？");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                cancelBind(id);
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 进行第三方登陆
     */
    public void shareLoginUmeng(final Activity activity, final SHARE_MEDIA share_media_type, final int type) {
        UMShareConfig config = new UMShareConfig();
        // The config is applied to the shared UMShareAPI instance before getPlatformInfo is
        // called, so the call picks up the setting that requires authorization when fetching user
        // info.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(activity).setShareConfig(config);
        UMShareAPI.get(activity).getPlatformInfo(activity, share_media_type, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                LogUtil.i("UMShareAPI", String.valueOf(share_media_type) + data.toString());
                String uid = data.get("uid");
                String openid = data.get("openid");
                String name = data.get("name");//名称
                String gender = data.get("gender");//性别
                String iconurl = data.get("iconurl");//头像地址

                // Some platforms return no openid, so uid is used instead; openid "" with uid "u1"
                // gives loginOpenId "u1".
                String loginOpenId = TextUtils.isEmpty(openid) ? uid : openid;

                ShareLoginBean bean = new ShareLoginBean();
                bean.setHeadUrl(iconurl);
                bean.setName(name);
                bean.setSex(gender);
                bean.setUid(uid);
                bean.setOpenid(loginOpenId);
                // type is the caller's own code, carried unchanged in the bean so that bindOther
                // can send it later.
                bean.setType(type);

                callback.thirdLoginSuccessCallback(bean);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Errors and cancellations only show a toast; the callback is never invoked, so
                // the view gets no failure signal from this flow.
                Toast.makeText(activity, "授权失败" + action, Toast.LENGTH_LONG).show();
                if (t != null) {
                    t.printStackTrace();
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Toast.makeText(activity, "授权取消", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 绑定其他账号
     */
    public void bindOther(ShareLoginBean bean) {
        String timestamp = getTimestamp();
        // Requires AppData to hold a current user, whose numeric id is turned into a string for
        // both the request and the signature.
        String userId = AppData.getInstance().getUser().id + "";
        // Only the exact string "男" maps to 1; any other value, including null or an empty gender,
        // maps to 0.
        int sex = "男".equals(bean.getSex()) ? 1 : 0;
        // The int type is joined to the String openid, so type 2, openid "abc", user 15 and
        // timestamp "1000" sign "2abc151000".
        String sign = sign(bean.getType() + bean.getOpenid() + userId + timestamp);

        mRequestClient.loginBindOtherLogin(bean.getOpenid(), bean.getUid(), bean.getType(), userId,
                bean.getHeadUrl(), sex, bean.getName(), timestamp, sign)
                .subscribe(new ProgressSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object data) {
                        callback.bindSuccessCallback();
                    }
                });
    }

    /**
     * Created without an explicit Looper, so it runs on the thread that built the presenter. It
     * carries the blocking authV2 result from the worker thread back to that thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // arg1 holds the type passed to getAuthResultFromAuthInfo, so that value
                        // survives the hop across threads.
                        getAliUserInfo(authResult.getAuthCode(), msg.arg1);
                    } else {
                        // A failure with no auth code is shown as a cancellation; otherwise the
                        // code returned is included in the failure toast.
                        if (TextUtils.isEmpty(authResult.getAuthCode())) {
                            showToast("授权取消");
                        } else {
                            // 其他状态值则为授权失败
                            showToast(String.format("授权失败_authCode:%s", authResult.getAuthCode()));
                        }
                    }

                    break;
                }
            }
            // Returning false lets Handler's own handleMessage run as well; messages with any
            // other what value are ignored here.
            return false;
        }
    });

    /**
     * 获取支付宝客户端登录授权所需要的重要参数
     */
    public void getAuthResultFromAuthInfo(final int type) {
        String timestamp = getTimestamp();
        String sign = sign(timestamp);
        mRequestClient.payAppPayAliLoginRe(timestamp, sign)
                .subscribe(new ProgressSubscriber<AliParamModel>(mContext) {
                    @Override
                    public void onNext(final AliParamModel aliParamModel) {
                        // A null model or an empty authInfo stops the flow with a toast, and no
                        // authorization is attempted.
                        if (aliParamModel != null && !TextUtils.isEmpty(aliParamModel.authInfo)) {
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    // Precondition: the presenter must have been created with a
                                    // ThirdAccountActivity as its context, or this cast throws on
                                    // the worker thread.
                                    AuthTask authTask = new AuthTask((ThirdAccountActivity) mContext);
                                    Map<String, String> result = authTask.authV2(aliParamModel.authInfo, true);
                                    Message msg = new Message();
                                    msg.what = SDK_AUTH_FLAG;
                                    msg.obj = result;
                                    msg.arg1 = type;
                                    handler.sendMessage(msg);
                                }
                            };
                            // authV2 returns its result map synchronously, so it runs on a new
                            // thread to keep it off the thread that owns handler.
                            new Thread(runnable).start();
                        } else {
                            showToast("服务器繁忙");
                        }
                    }
                });
    }

    public void getAliUserInfo(String authCode, final int type) {
        String timestamp = getTimestamp();
        // The auth code from the successful authorization is signed ahead of the timestamp, the
        // same pattern used by the other requests.
        String sign = sign(authCode + timestamp);
        mRequestClient.payAppPayGetAliUserInfo(authCode, timestamp, sign)
                .subscribe(new ProgressSubscriber<AliUserInfoModel>(mContext) {
                    @Override
                    public void onNext(AliUserInfoModel model) {
                        callback.getAliUserInfoSuccessCallback(model, type);
                    }
                });
    }


    /**
     * 支付宝操作
     */
    private static final int SDK_AUTH_FLAG = 1;

}
