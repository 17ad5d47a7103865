/*
 * Runs the registration screen. The user must first pass a slider captcha before an SMS code can
 * be requested. The phone, code and password are then handed to RegisterPresenter, whose
 * IRegisterCallback methods drive the rest. When the captcha matches, the seek bar is disabled,
 * and onClick reads that disabled state as proof of verification. A successful code request starts
 * a 60-second resend countdown. A successful registration saves the returned token, loads the user
 * profile, stores the login fields and moves on to the next screens.
 */
package com.beldenex.app.other.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.beldenex.app.AppData;
import com.beldenex.app.Guide2Activity;
import com.beldenex.app.MainActivity;
import com.beldenex.app.MyApplication;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.AppUtil;
import com.beldenex.app.common.utils.Preferences;
import com.beldenex.app.mine.model.User;
import com.beldenex.app.other.callback.IRegisterCallback;
import com.beldenex.app.other.presenter.RegisterPresenter;
import com.beldenex.app.other.widget.SwipeCaptchaView;
import com.beldenex.app.servicepage.qyrz.SelectUserTypeActivity;

import org.song.http.QSHttp;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity implements IRegisterCallback {


    @Bind(R.id.scvPhoto)
    SwipeCaptchaView scvPhoto;
    @Bind(R.id.sbCode)
    SeekBar sbCode;
    @Bind(R.id.ivLogo)
    ImageView ivLogo;
    @Bind(R.id.tvGetCode)
    TextView tvGetCode;
    @Bind(R.id.tvHint)
    TextView tvHint;
    @Bind(R.id.etCode)
    EditText etCode;
    @Bind(R.id.etPassword)
    EditText etPassword;
    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.cbXieyi)
    CheckBox cbXieyi;
    @Bind(R.id.tvXieyi)
    TextView tvXieyi;
    /**
     * Created in initView. Every code or register request goes through it, and it reports back
     * through getCodeSuccessCallback and registerSuccessCallback.
     */
    private RegisterPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners and the captcha image are set here, so they are attached again on every return
        // to this screen.
        setListener();
    }

    private void setListener() {

        scvPhoto.setOnCaptchaMatchCallback(new SwipeCaptchaView.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(SwipeCaptchaView swipeCaptchaView) {
                Toast.makeText(mContext, "验证成功", Toast.LENGTH_SHORT).show();
                // Disabling the seek bar is the only record that the captcha passed, and the
                // tvGetCode branch of onClick checks it.
                sbCode.setEnabled(false);
                sbCode.setProgress(0);
                tvHint.setText("验证成功");
            }

            @Override
            public void matchFailed(SwipeCaptchaView swipeCaptchaView) {
                Log.d("zxt", "matchFailed() called with: swipeCaptchaView = [" + swipeCaptchaView + "]");
                Toast.makeText(mContext, "验证失败", Toast.LENGTH_SHORT).show();
                // The seek bar stays enabled after a failure. The user must drag again against a
                // newly generated captcha.
                swipeCaptchaView.resetCaptcha();//验证失败 刷新验证码
                sbCode.setProgress(0);
                scvPhoto.createCaptcha();//重新生成验证图片
            }
        });

        sbCode.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                scvPhoto.setCurrentSwipeValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The max is set when a drag starts, so seek bar progress maps one to one onto the
                // captcha swipe value passed in onProgressChanged.
                sbCode.setMax(scvPhoto.getMaxSwipeValue());
                scvPhoto.setVisibility(View.VISIBLE);
                ivLogo.setVisibility(View.GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("zxt", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                scvPhoto.matchCaptcha();//根据滑动距离，匹配验证码
                scvPhoto.setVisibility(View.GONE);
                ivLogo.setVisibility(View.VISIBLE);

            }
        });

        sbCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Showing the captcha on touch down and hiding it on touch up also covers taps
                // that start no drag.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    scvPhoto.setVisibility(View.VISIBLE);
                    ivLogo.setVisibility(View.GONE);
                } else if (event.getAction() == MotionEvent.ACTION_UP){
                    scvPhoto.setVisibility(View.GONE);
                    ivLogo.setVisibility(View.VISIBLE);
                }
                hideInput(etPhone);
                // Returning false lets the SeekBar still handle the event itself, so dragging
                // keeps working.
                return false;
            }
        });


        // Glide loads the default captcha picture asynchronously and hands the bitmap to scvPhoto
        // only when it is ready.
        Glide.with(this).load(R.mipmap.yanzhengma_default).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                scvPhoto.setImageBitmap(bitmap);
            }
        });

    }

    private void initView() {
        initDataBefore("");
        setBarColor(R.color.white);
        setStatusBarTextColor(getWindow(), true);
        mPresenter = new RegisterPresenter(this);
        etPhone.setText(getIntent().getStringExtra("phone"));
    }

    @OnClick({R.id.tvGetCode, R.id.btnLogin, R.id.tvLogin, R.id.tvXieyi, R.id.tvYinsi})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvGetCode:
                // An enabled seek bar means the captcha has not been matched yet, so no code
                // request is sent.
                if (sbCode.isEnabled()) {
                    showToast("请先完成滑动验证");
                    break;
                }
                mPresenter.getCode(etPhone);
                break;
            case R.id.btnLogin:
                // An unchecked agreement box stops the click before the presenter is called.
                if (!cbXieyi.isChecked()) {
                    showToast("请同意用户协议");
                    break;
                }
                mPresenter.doRegister(etPhone, etCode, etPassword);
                break;
            case R.id.tvLogin:
                finish();
                break;
            case R.id.tvXieyi:
                startTo(ProtocolActivity.class);
                break;
            case R.id.tvYinsi:
                startTo(ProtocolActivity.class);
                break;

        }

    }

    /**
     * Counts 60000 ms in 1000 ms ticks. For example, 59400 ms left gives 59 by integer division,
     * so the label reads "59秒后重发". The label stays disabled until onFinish restores it.
     */
    CountDownTimer mTimer = new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int seconds = (int) (millisUntilFinished / 1000);
            tvGetCode.setEnabled(false);
            tvGetCode.setText((seconds + "秒后重发"));
        }

        @Override
        public void onFinish() {
            tvGetCode.setEnabled(true);
            tvGetCode.setText("获取验证码");
        }
    };

    /**
     * The context is cast to FragmentActivity, so a caller of any other type throws
     * ClassCastException. Results come back to the caller under request code 123.
     */
    public static void start(Context context, String phone) {
        Intent starter = new Intent(context, RegisterActivity.class);
        starter.putExtra("phone", phone);
        ((FragmentActivity) context).startActivityForResult(starter, 123);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((ViewGroup) scvPhoto.getParent()).removeView(scvPhoto);
        scvPhoto = null;
        // Cancelling stops onTick and onFinish from touching tvGetCode after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    public void getCodeSuccessCallback() {
        showToast("验证码发送成功");
        // Disabled at once so the label cannot be clicked again before the first tick arrives.
        tvGetCode.setEnabled(false);
        mTimer.start();
    }

    @Override
    public void registerSuccessCallback(JSONObject data) {
        // A User holding only the "x-token" value is saved first. getUserInfo later reads that
        // token back from AppData.
        User user = new User();
        user.token = data.getString("x-token");
        AppData.getInstance().saveUser(user);
        getUserInfo();
    }
    public void getUserInfo() {
        QSHttp.post("/app/user/userInfo/load").buildAndExecute(new YqhCallback<User>() {
            @Override
            public void onComplete(User user) {
                // The phone number is stored after each successful profile load, whatever the
                // remember setting is.
                Preferences.putString("PHONE", etPhone.getText().toString());
                // As at login, the password is kept only while "remember password" is on.
                Preferences.putString("PASSWORD", Preferences.getBoolean("isremindPASSWORD") ? etPassword.getText().toString() : "");
                // The token is copied from the user saved in registerSuccessCallback, so the saved
                // profile keeps it.
                user.token = AppData.getInstance().getUser().token;
                AppData.getInstance().saveUser(user);

                // LoginActivity is closed, and MainActivity is started only if it is not already
                // open. The guide is shown for a new version, and listeners get the user through
                // the "NOTICE_LOGIN" notice.
                MyApplication.finishActivity(LoginActivity.class);
                if (MyApplication.findActivity(MainActivity.class)==null) {
                    MainActivity.start(mContext);
                }
                if (AppUtil.isNewVer()) {
                    startActivity(Guide2Activity.class);
                }
                NoticeManager.sendNoticeToUI("NOTICE_LOGIN",user);
                // This screen finishes before SelectUserTypeActivity is launched, so going back
                // from that page skips registration.
                finish();
                showToast("注册成功");
                startActivity(SelectUserTypeActivity.class);
            }
        });
    }
}
