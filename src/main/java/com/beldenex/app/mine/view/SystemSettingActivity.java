/*
 * Runs the settings screen. On create it builds a presenter, shows the local version name, asks
 * for the cache size and the settings, and connects the sound checkbox to the presenter's message
 * state. Row clicks either open other screens or pass version checks and cache clearing to the
 * presenter, which reports back through the callback methods here. Sign-out and account
 * cancellation each ask for confirmation first. Both then run the same steps: ask the server to
 * drop the device token, remove the WeChat and QQ logins, clear the stored user, close all
 * activities and open login.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.MyApplication;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.mine.callback.ISystemSettingCallback;
import com.beldenex.app.mine.model.SystemSettingModel;
import com.beldenex.app.mine.presenter.SystemSettingPresenter;
import com.beldenex.app.other.view.LoginActivity;
import com.beldenex.app.other.view.ProtocolActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.song.http.QSHttp;

public class SystemSettingActivity extends BaseActivity implements ISystemSettingCallback {
    @Bind(R.id.cbSound)
    CheckBox cbSound;
    @Bind(R.id.tvVersion)
    TextView tvVersion;
    /**
     * Created in initView and used by setListener and onClick, so initView has to run before
     * either of them, which is the order onCreate keeps.
     */
    private SystemSettingPresenter mPresenter;
    private int versionCodeNow;
    @Bind(R.id.tvCacheSize)
    TextView tvCacheSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView, because initView writes to tvVersion and, through the
        // callback, to tvCacheSize.
        setContentView(R.layout.activity_system_setting);
        initView();
        setListener();
    }

    private void setListener() {
        // Each toggle passes the new checked state straight to the presenter.
        cbSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPresenter.setMessageState(isChecked);
            }
        });
    }

    private void initView() {
        initDataBefore("设置");
        mPresenter = new SystemSettingPresenter(this);
        String localVersionName = mPresenter.getLocalVersionName(mContext);
        tvVersion.setText("V" + localVersionName);
        versionCodeNow = mPresenter.getVersionCode(mContext);
        // The 0 marks a plain size read. getCacheSuccessCallback shows the success toast only when
        // this value comes back as 1.
        mPresenter.getCache(0);
        mPresenter.getData();
    }

    @OnClick({R.id.llNickname, R.id.llUpdatePassword, R.id.llHelpCenter, R.id.llAboutOur, R.id.llVersion, R.id.llClearCache, R.id.btnLoginOut,
            R.id.llYinsi, R.id.llLogout})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.llNickname:
                startActivity(NicknameActivity.class);
                break;
            case R.id.llUpdatePassword:
                UpdatePasswordActivity.start(mContext);
                break;
            case R.id.llHelpCenter:
                HelpCenterActivity.start(mContext);
                break;
            case R.id.llVersion:
                mPresenter.getVersionInfo();
                break;
            case R.id.llClearCache:
                mPresenter.clearCache();
                break;

            case R.id.btnLoginOut://退出登陆
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("温馨提示");
                builder.setMessage("您确定退出登录吗?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The token-removal request has no callback, so the local logout carries
                        // on without waiting for it. The token is read here, before
                        // logoutClearUser runs.
                        QSHttp.post("/app/homePage/removeDeviceToken")
                                .header("x-token", AppData.getInstance().getToken())
                                .buildAndExecute();
                        // The numbers 1 and 3 are passed to the presenter together with the WEIXIN
                        // and QQ platforms.
                        mPresenter.deleteShareLoginUmeng(SystemSettingActivity.this, SHARE_MEDIA.WEIXIN, 1);
                        mPresenter.deleteShareLoginUmeng(SystemSettingActivity.this, SHARE_MEDIA.QQ, 3);
                        AppData.getInstance().logoutClearUser();
                        MyApplication.finishAllActivity();
                        LoginActivity.start(mContext);
                    }
                });
                // A null listener means that tapping cancel only closes the dialog.
                builder.setNegativeButton("取消", null);
                builder.create().show();
                break;
            case R.id.llYinsi://隐私协议
                startActivity(ProtocolActivity.class);
                break;
            // After its own confirmation dialog, this branch runs the same steps as sign-out.
            case R.id.llLogout://注销账号
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setTitle("温馨提示");
                builder1.setMessage("您确定注销账号吗?");
                builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        QSHttp.post("/app/homePage/removeDeviceToken")
                                .header("x-token", AppData.getInstance().getToken())
                                .buildAndExecute();
                        mPresenter.deleteShareLoginUmeng(SystemSettingActivity.this, SHARE_MEDIA.WEIXIN, 1);
                        mPresenter.deleteShareLoginUmeng(SystemSettingActivity.this, SHARE_MEDIA.QQ, 3);
                        AppData.getInstance().logoutClearUser();
                        MyApplication.finishAllActivity();
                        LoginActivity.start(mContext);
                    }
                });
                builder1.setNegativeButton("取消", null);
                builder1.create().show();
                break;
        }
    }


    @Override
    public void setMessageSuccessCallback() {

    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SystemSettingActivity.class));
    }

    @Override
    public void getCacheSuccessCallback(final String totalCacheSize, final int temp) {
        // The callback can arrive after the screen has started closing, and returning early avoids
        // updating views of a finishing activity.
        if (isFinishing()) {
            return;
        }
        // The update is posted to the UI thread so the callback can be made from any thread. With
        // temp 1 from clearing, the new size is shown along with the success toast; with temp 0,
        // only the size is set.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvCacheSize.setText(totalCacheSize);
                if (temp == 1) {
                    showToast("清除成功");
                }
            }
        });

    }

    @Override
    public void getSettingSuccessCallback(SystemSettingModel model) {
        if (isFinishing()) {
            return;
        }
    }
}
