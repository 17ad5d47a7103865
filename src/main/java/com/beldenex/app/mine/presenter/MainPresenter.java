/*
 * Supports the main screen by styling a radio group and running the in-app upgrade flow.
 * getVersionInfo asks the server for the latest version. If that version is live and newer than
 * the installed versionCode, showVersionDialog opens an update popup, and choosing update calls
 * downloadApk. downloadApk opens a horizontal progress dialog and streams the file through
 * DownApk. The dialog field is shared by showProgressDialog and DownApk, so the dialog must exist
 * before the download begins. For a forced update, every exit (dismiss, bad URL, success or
 * failure) finishes all activities.
 */
package com.beldenex.app.mine.presenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.beldenex.app.MyApplication;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.AppUtil;
import com.beldenex.app.common.utils.IntentUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.homepage.model.VersionModel;
import com.beldenex.app.mine.callback.IMainActivityCallback;
import com.beldenex.app.mine.pop.PopUpdateTips;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;
import org.song.http.framework.ProgressCallback;
import org.song.http.framework.ResponseParams;

public class MainPresenter extends BasePresenter<IMainActivityCallback> {
    public MainPresenter(Context context) {
        super(context);
    }

    /**
     * Each child's id is reset to its index, so the group's checked id equals the child's
     * position. Every child must be a RadioButton or the cast throws. A checkIndex out of range
     * leaves every child unchecked and in text9 color.
     */
    public void initRadioGroup(RadioGroup radioGroup, int checkIndex) {
        int childCount = radioGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
            rb.setId(i);
            if (i == checkIndex) {
                rb.setChecked(true);
                rb.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else {
                rb.setChecked(false);
                rb.setTextColor(mContext.getResources().getColor(R.color.text9));

            }
        }
    }

    /**
     * Returns the installed package's versionCode, or 0 if the lookup throws. A result of 0 makes
     * any server versionNumber above 0 count as newer.
     */
    public int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public void getVersionInfo() {

        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, "1");
        QSHttp.post("/app/public/upgrade/query").param("platForm", 1).buildAndExecute(new YqhCallback<VersionModel>() {
            @Override
            public void onComplete(VersionModel vertionBean) {
                // A missing model or download URL ends the check without any message.
                if (vertionBean == null || vertionBean.downUrl == null) {
                    return;
                }
                int versionCode = getVersionCode(mContext);
                //如果app状态在线,下载地址有效,则进行升级检测
                if (vertionBean.status > 0) {
                    // Only a strictly greater server number opens the dialog: server 12 against
                    // installed 11 shows it, while 12 against 12 does not.
                    if (vertionBean.versionNumber > versionCode) {
                        showVersionDialog(vertionBean);
                    }
                }
            }
        });

    }

    /*显示版本更新信息*/
    public void showVersionDialog(final VersionModel vertionBean) {
        // isneed 0 means the update is optional. Every other value, negatives included, makes it
        // forced.
        boolean isForceValue;
        if (vertionBean.isneed == 0) {
            isForceValue = false;
        } else {
            isForceValue = true;
        }
        final PopUpdateTips popUpdateTips = new PopUpdateTips();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isForce", isForceValue);
        bundle.putString("info", vertionBean.tips);
        popUpdateTips.setArguments(bundle);
        // The flag is copied into a final local because the anonymous listener below reads it.
        final boolean isForce = isForceValue;
        popUpdateTips.setDialogListener(new BaseDialogFragment.MyDialogListener<Integer>() {
            @Override
            public void onClick(Integer i) {
                // Button index 0 is the dismiss choice and quits the app only when the update is
                // forced. Any other index starts the download.
                if (i == 0) {
                    if (isForce) {
                        MyApplication.finishAllActivity();
                    }
                } else {
                    downloadApk(vertionBean.downUrl, isForce);
                }
            }
        });
        // mContext must be a FragmentActivity here, or the cast throws.
        popUpdateTips.show((FragmentActivity) mContext);
    }

    /**
     * Created by showProgressDialog on each download, then updated and dismissed by DownApk.
     */
    private ProgressDialog dialog;

    /**
     * 下载新版本apk
     */
    public void downloadApk(String url, boolean isForceValue) {
        // A blank URL, or one not starting with http, aborts with a toast. When the update is
        // forced, it also closes the app.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            showToast("下载地址无效");
            if (isForceValue) {
                MyApplication.finishAllActivity();
            }
            return;
        }
        // Marks a download as running. DownApk clears it on both success and failure.
        isDowning = true;
        Log.e("http", "url--" + url);
        // The dialog must be created before the download starts, because onProgress writes to it.
        showProgressDialog(isForceValue);
        String FileDir = MyApplication.BASEPATH;
        // The current millis keeps each file name distinct, for example yqh1700000000000.apk
        // inside BASEPATH.
        String FileName = "yqh" + System.currentTimeMillis() + ".apk";
        QSHttp.download(url, FileDir + FileName).buildAndExecute(new DownApk(isForceValue, url));


    }

    private boolean isDowning;

    /**
     * Download listener that keeps the forced flag and source URL, so both failure paths can open
     * that URL in a browser.
     */
    private class DownApk extends ProgressCallback {
        private boolean isForce;
        private String url;

        public DownApk(boolean isForceValue, String url) {
            this.isForce = isForceValue;
            this.url = url;
        }

        @Override
        public void onProgress(long current, long total, String path) {
            // The multiply is done in long before the cast. For example, 512 of 2048 bytes gives
            // 512*100/2048 = 25.
            int progress = (int) (current * 100L / total);
            dialog.setProgress(progress);
        }

        @Override
        public void onSuccess(ResponseParams response) {
            dialog.dismiss();
            // If the install cannot be started, a toast is shown and the download URL is opened
            // for the user instead.
            if (!AppUtil.installApp(response.file())) {
                ToastUtil.show("app更新失败," + "请到网站下载");
                IntentUtil.openWeb(mContext, url);
            }
            isDowning = false;
            // A forced update closes the app after the install handoff, whether or not the handoff
            // worked.
            if (isForce) {
                MyApplication.finishAllActivity();
            }
        }

        @Override
        public void onFailure(HttpException error) {
            // The user gets a toast and the source URL. The dialog is then closed and, if forced,
            // the app is closed too.
            ToastUtil.show("下载失败," + "请到网站下载");
            IntentUtil.openWeb(mContext, url);
            isDowning = false;
            dialog.dismiss();
            if (isForce) {
                MyApplication.finishAllActivity();
            }
        }
    }

    /**
     * 显示指定进度条
     */
    private void showProgressDialog(boolean isForce) {
        // A new 0 to 100 horizontal dialog is built for each download. The back key may cancel it
        // only for optional updates, and touches outside never do.
        dialog = new ProgressDialog(mContext);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setCancelable(!isForce);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("提示");
        dialog.setMax(100);
        dialog.setMessage("正在下载最新版本...");
        dialog.show();
    }
}
