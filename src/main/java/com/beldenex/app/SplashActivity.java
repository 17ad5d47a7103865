/*
 * Runs the launch screen. Once the privacy terms are accepted, it fetches an optional full-screen
 * ad, refreshes the stored user and initialises SDKs, then moves to the login or main screen.
 * Control meets in the overridden finish, which can be reached from a fallback handler runnable, a
 * failed image load, the skip label, the ad countdown or a tap on the ad. finish starts the next
 * activity, forwards any launch Uri, and stops the runnable and the timer.
 */
package com.beldenex.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.bean.ImgPageBean;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.UriHandle;
import com.beldenex.app.common.utils.ShapeUtil;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.mine.model.User;
import com.beldenex.app.other.view.LoginActivity;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

public class SplashActivity extends BaseActivity {

    @Bind(R.id.ivCover)
    ImageView ivCover;
    @Bind(R.id.tvSkip)
    TextView tvSkip;
    /**
     * Set when the ad request ends, or by the runnable after its first wait. The runnable finishes
     * as soon as it sees the flag set.
     */
    private boolean isRequestAD;
    Handler handler = new Handler();

    /**
     * Example: it is posted at 1314 ms. If the ad request has ended by then, the splash finishes
     * at 1314 ms. If not, it reposts itself for 2000 ms and sets the flag, so the splash finishes
     * by about 3314 ms, unless handleAD has removed it first.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isRequestAD)
                finish();
            else {
                handler.postDelayed(runnable, 2000);
                isRequestAD = true;
            }
        }
    };

    @Override
    protected Object getLayout() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_start;
    }

    @Override
    protected void initViews() {
        tvSkip.setBackground(ShapeUtil.getCorners(0xFFEEEEEE, 200));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        // While the privacy dialog is showing, nothing starts here. The dialog's accept callback
        // calls initEvent again, and the check then passes.
        if (checkPrivacy()) {
            handler.postDelayed(runnable, 1314);
            requestAD();
            updateUserInfo();
            MyApplication.getInstance().initSDK();
        }

    }

    /**
     * The empty override means the back key cannot leave the splash screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void finish() {
        // finish can be called from several paths, so this guard makes sure the next activity is
        // started only once.
        if (isFinishing()) return;

        Class activity = !checkLogin()
                ? LoginActivity.class : MainActivity.class;
        Intent intent = new Intent(this, activity);
        // A Uri that launched the splash is passed on both as the intent data and as the "url"
        // extra.
        if (getIntent() != null) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                intent.setData(uri);
                intent.putExtra("url", uri.toString());
            }
        }
        startActivity(intent);
        // Stops the pending runnable and the countdown, so neither runs again after leaving.
        handler.removeCallbacks(runnable);
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.finish();
    }

    private void requestAD() {
        QSHttp.post("/app/public/adver/queryFull")
                .buildAndExecute(new YqhCallback<ImgPageBean>(false) {
                    @Override
                    public void onFailure(HttpException e) {
                    }

                    @Override
                    public void onComplete(ImgPageBean s) {
                        // With no ad or no image URL, the splash just waits for the runnable to
                        // finish it.
                        if (s == null || s.imageUrl == null) {
                            return;
                        } else
                            handleAD(s);
                    }

                    @Override
                    public void onEnd() {
                        // Marks the request as over, so the runnable finishes on its next run.
                        isRequestAD = true;
                    }
                });
    }

    private CountDownTimer mTimer;

    private void handleAD(final ImgPageBean imgPageBean) {
        // Once an ad is available, the fallback runnable is cancelled. From then on the splash
        // ends only by skip, countdown, a tap on the ad, or a failed image load.
        handler.removeCallbacks(runnable);

        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Glide.with(this).load(imgPageBean.imageUrl)
                .crossFade()
                .placeholder(R.mipmap.startimg)
                .error(R.mipmap.startimg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // A failed image load leaves at once instead of staying on the
                        // placeholder.
                        finish();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        tvSkip.setVisibility(View.VISIBLE);

                        // The countdown starts only after the image is shown. waitTime is in
                        // seconds: "5" gives a 5000 ms timer that ticks every second.
                        mTimer = new MyCountDownTimer(StringUtil.string2int(imgPageBean.waitTime) * 1000, 1000);
                        mTimer.start();

                        return false;
                    }
                })
                .into(ivCover);
        ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on an ad without a target URL are ignored.
                if (!TextUtils.isEmpty(imgPageBean.goUrl)) {
                    // finish runs first and starts the login or main screen. The click is reported
                    // without a callback, and the ad target is opened after that.
                    finish();

                    QSHttp.post("/app/public/adver/click")
                            .param("tId", imgPageBean.id)
                            .buildAndExecute();

                    UriHandle.handleUri(SplashActivity.this, imgPageBean.goUrl);
                }
            }
        });

    }

    class MyCountDownTimer extends CountDownTimer {

        MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Adding 500 rounds to the nearest second: 4600 ms left shows 5, and 4400 ms left
            // shows 4.
            int second = (int) ((millisUntilFinished + 500) / 1000);
            tvSkip.setText("跳过 " + second);
        }

        @Override
        public void onFinish() {
            finish();
        }
    }

    private boolean checkPrivacy() {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        final String key = "KET_PRIVACY";
        // A missing key counts as not agreed, so the dialog appears on first launch.
        boolean isAgree = preferences.getBoolean(key, false);

        if (!isAgree) {
            PopPrivacy popPrivacy = new PopPrivacy();
            popPrivacy.setDialogListener(new BaseDialogFragment.MyDialogListener<Boolean>() {
                @Override
                public void onClick(Boolean t) {
                    // Accepting stores the flag and runs initEvent again. Declining closes this
                    // screen through the superclass finish, which skips the override's move to the
                    // next screen, and then finishes every activity.
                    if (t) {
                        preferences.edit().putBoolean(key, true).apply();
                        initEvent();
                    } else {
                        SplashActivity.super.finish();
                        MyApplication.finishAllActivity();
                    }
                }
            });
            popPrivacy.show(this);
        }

        // Returns the value read before the dialog was shown, so while the dialog is open this is
        // false even if the user later accepts.
        return isAgree;
    }

    private void updateUserInfo() {
        if (checkLogin()) {
            QSHttp.post("/app/user/userInfo/load")
                    .buildAndExecute(new YqhCallback<User>(false) {
                        @Override
                        public void onComplete(User s) {
                            // The freshly loaded profile keeps the token already stored, because
                            // the user is saved as a whole object.
                            s.token = AppData.getInstance().getUser().token;
                            AppData.getInstance().saveUser(s);
                        }

                        @Override
                        public boolean isDestroy() {
                            return false;
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown if the activity is destroyed without going through finish.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
