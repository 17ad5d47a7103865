/*
 * Backs a settings screen: it reads the app's version name and code, measures and clears cache on
 * background threads, sets the push flag on the server, removes a Umeng third-party authorization
 * and runs the in-app update. The update path is getVersionInfo, then showVersionDialog, then
 * downloadApk, which calls showProgressDialog first so that the shared dialog field exists before
 * any download callback uses it. For a forced update the app finishes all activities when the user
 * declines, when the URL is invalid, when the download fails and after the install step.
 */
package com.beldenex.app.mine.presenter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import com.beldenex.app.MyApplication;
import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.AppUtil;
import com.beldenex.app.common.utils.IntentUtil;
import com.beldenex.app.common.utils.LogUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.homepage.model.VersionModel;
import com.beldenex.app.mine.callback.ISystemSettingCallback;
import com.beldenex.app.mine.pop.PopUpdateTips;
import com.beldenex.app.mine.utils.DataCleanManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;
import org.song.http.framework.ProgressCallback;
import org.song.http.framework.ResponseParams;

public class SystemSettingPresenter  extends BasePresenter<ISystemSettingCallback> {

    /**
     * Progress dialog of the current download; it is created in showProgressDialog and updated and
     * dismissed by the download callbacks.
     */
    private ProgressDialog dialog;
    /**
     * True from the start of a download until it succeeds or fails.
     */
    private boolean isDowning;

    public SystemSettingPresenter(Context context) {
        super(context);
    }

    /**
     * 获取版本号
     * @return 版本号
     */
    public  String getLocalVersionName(Context ctx) {
        // Stays "" when the package lookup fails.
        String localVersion = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;
            LogUtil.d("TAG", "本软件的版本号。。" + localVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * Measures the cache size on a newly created single-thread executor and reports it with the
     * caller's temp value unchanged. The callback therefore runs on that worker thread, not on the
     * main thread. Any exception during measurement is reported as "0k".
     */
    public void getCache(final int temp){
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String cacheNum = null;
                try {
                    cacheNum = DataCleanManager.getTotalCacheSize(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                    cacheNum = "0k";
                }
                callback.getCacheSuccessCallback(cacheNum,temp);
            }
        });
    }

    /**
     * Clears the cache off the main thread and then calls getCache(1), so the view receives the
     * new size tagged with 1 only after clearing has finished.
     */
    public void clearCache(){
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                DataCleanManager.clearAllCache(mContext);
                getCache(1);
            }
        });
    }

    public void setMessageState(boolean isOpen){
        String timeStamp = getTimestamp();
        // The push flag is sent as 1 when open and 0 otherwise; the signature is the flag followed
        // by the timestamp, e.g. "1" plus the timestamp string.
        int isPush = 0;
        if(isOpen){
            isPush = 1;
        }
        String sign = sign(isPush+timeStamp);
        mRequestClient.extSetPushStatus(isPush,timeStamp,sign).subscribe(new ProgressSubscriber<Object>(mContext,false) {
            @Override
            public void onNext(Object o) {
                callback.setMessageSuccessCallback();
            }
        });
    }

    public void getData(){}

    /**
     * Turns on auth-on-get-user-info in a new Umeng config, then removes the stored authorization
     * for the given platform. Every listener method is empty, so the outcome is not reported to
     * the view, and loginType is not read.
     */
    public void deleteShareLoginUmeng(Activity activity,SHARE_MEDIA share_media,int loginType){
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(activity).setShareConfig(config);
        UMShareAPI.get(activity).deleteOauth(activity,share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    //获取本地版本号
    public int getVersionCode(Context context) {
        // Stays 0 when the lookup fails, and then any server versionNumber above 0 counts as newer
        // in getVersionInfo.
        int versionCode = 0;
        try {
            // 获取软件版本号
            versionCode = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public void getVersionInfo(){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), "1");

        QSHttp.post("/app/public/upgrade/query").
                param("platForm",1).
                buildAndExecute(
                        new YqhCallback<VersionModel>() {
                            @Override
                            public void onComplete(final VersionModel bean) {
                                // A null response ends the check without any message.
                                if(bean == null)return;
                                int localVersionCode = getVersionCode(mContext);
                                // An upgrade is offered only when the server status is positive
                                // and versionNumber is strictly greater than the local code.
                                // Example: local 12 and server 13 with status 1 open the dialog,
                                // while server 12 shows the already-latest toast.
                                if (bean.status > 0 &&  bean.versionNumber > localVersionCode) {
                                    showVersionDialog(bean);
                                } else {
                                    ToastUtil.show("已是最新版本");
                                }
                            }
                        }
                );
    }

    /**
     *  显示版本更新提示
     */
    public void showVersionDialog(final VersionModel vertionBean) {
        // A non-zero isneed marks a forced update; the prompt receives it as "isForce" and the
        // tips text as "info".
        boolean isd = vertionBean.isneed != 0;
        // 把版本更新信息传递并显示出来
        PopUpdateTips tips = new PopUpdateTips();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isForce",isd);
        bundle.putString("info",vertionBean.tips);
        tips.setArguments(bundle);
        final  boolean isForce = isd;
        tips.setDialogListener(new BaseDialogFragment.MyDialogListener<Integer>() {
            @Override
            public void onClick(Integer position) {
                // Position 0 is the decline choice, which closes all activities for a forced
                // update and does nothing further otherwise; any other position starts downloading
                // downUrl.
                if (0 == position) {
                    if (isForce) {
                        MyApplication.finishAllActivity();
                    }
                } else {
                    downloadApk(vertionBean.downUrl,isForce);
                }
            }
        });

        // mContext must be a FragmentActivity, otherwise this cast throws ClassCastException.
        tips.show((FragmentActivity) mContext);
    }

    public void downloadApk(String uri,final boolean isMust){
        // Only URLs that begin with "http" are accepted, which also covers "https"; anything else
        // shows a toast, and a forced update then closes the app.
        if(TextUtils.isEmpty(uri) || !uri.startsWith("http")){
            showToast("下载地址无效");
            if(isMust){
                MyApplication.finishAllActivity();
            }
            return;
        }
        isDowning = true;
        Log.e("http","url--"+uri);
        showProgressDialog(isMust);
        // The APK is written under MyApplication.BASEPATH, and the current milliseconds in the
        // name keep each download's file separate.
        String fileName = MyApplication.BASEPATH+"yqh"+System.currentTimeMillis()+".apk";
        QSHttp.download(uri,fileName)
                .buildAndExecute(new ProgressCallback() {
                    @Override
                    public void onProgress(long current, long total, String url) {
                        // The percentage is current*100/total, matching the dialog maximum of 100;
                        // e.g. 512 of 2048 bytes gives 25.
                        dialog.setProgress((int) (current * 100 / total));
                    }

                    @Override
                    public void onSuccess(ResponseParams params) {
                        dialog.dismiss();
                        // When installApp returns false, a toast is shown and a web page is opened
                        // so the user can get the app another way.
                        boolean b = AppUtil.installApp(params.file());
                        if (!b) {
                            ToastUtil.show("app更新失败,请到官网下载");
                            IntentUtil.openWeb(mContext,"https://sj.qq.com/myapp/detail.htm?apkName=com.beldenex.app");
                        }
                        isDowning = false;
                        if (isMust) {
                            MyApplication.finishAllActivity();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        ToastUtil.show("下载更新失败");
                        isDowning = false;
                        dialog.dismiss();
                        if (isMust) {
                            MyApplication.finishAllActivity();
                        }
                    }
                });
    }

    /**
     * 显示更新ap进度对话框
     */
    private void showProgressDialog(boolean isForce) {
        dialog = new ProgressDialog(mContext);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // A forced-update dialog cannot be dismissed with back, and no dialog can be dismissed by
        // touching outside it.
        dialog.setCancelable(!isForce);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("提示");
        dialog.setMax(100);
        dialog.setMessage("正在下载最新版本...");
        dialog.show();
    }
}
