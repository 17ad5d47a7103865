/*
 * Runs the login screen, which supports password login, SMS-code login and third-party login, all
 * ending in the same token-then-profile sequence. Taps go through onClick to LoginPresenter, which
 * answers through the ILoginCallback methods. Every success path saves a User holding only the
 * token, then asks the presenter for user info. getUserInfoSuccessCallback then copies that token
 * onto the full profile, stores the phone and optionally the password, and closes the screen.
 * isPasswordLogin decides which fields the login button reads, and shareLoginBean keeps the last
 * third-party credentials so that login can be replayed after an activity result.
 */
package com.beldenex.app.other.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.Guide2Activity;
import com.beldenex.app.MainActivity;
import com.beldenex.app.MyApplication;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.manager.UriHandle;
import com.beldenex.app.common.utils.AppUtil;
import com.beldenex.app.common.utils.Preferences;
import com.beldenex.app.mine.model.User;
import com.beldenex.app.other.callback.ILoginCallback;
import com.beldenex.app.other.model.AliUserInfoModel;
import com.beldenex.app.other.model.ShareLoginBean;
import com.beldenex.app.other.model.TokenBean;
import com.beldenex.app.other.presenter.LoginPresenter;
import com.umeng.socialize.UMShareAPI;

public class LoginActivity extends BaseActivity implements ILoginCallback {
	@Bind(R.id.etPhone) EditText etPhone;
	@Bind(R.id.etCode) EditText etCode;
	@Bind(R.id.etPassword) EditText etPassword;
	@Bind(R.id.cbRemindPassword) CheckBox cbRemindPassword;
	@Bind(R.id.tvMenu) TextView tvMenu;
	@Bind(R.id.tvGetCode) TextView tvGetCode;
	@Bind(R.id.llCode) LinearLayout llCode;
	@Bind(R.id.llPassword) LinearLayout llPassword;
	@Bind(R.id.tvBack) TextView tvBack;

	/**
	 * True while the password row is shown. tvMenu toggles it, and onActivityResult forces it back
	 * to true before replaying a login.
	 */
	private boolean isPasswordLogin = true;
	private LoginPresenter mPresenter;
	/**
	 * Last third-party login data. Both third-party callbacks set it, and it is reused when
	 * request 123 returns RESULT_OK.
	 */
	private ShareLoginBean shareLoginBean;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		initView();
	}

	private void initView() {
		initDataBefore();
		setBarColor(R.color.white);
		setStatusBarTextColor(getWindow(), true);
		// Prefills from values written by getUserInfoSuccessCallback. The password is restored
		// only when the remember flag was saved as true.
		etPhone.setText(Preferences.getString("PHONE"));
		if (Preferences.getBoolean("isremindPASSWORD")) {
			etPassword.setText(Preferences.getString("PASSWORD"));
		}
		tvBack.setVisibility(View.GONE);
		// The presenter must exist before any tap reaches onClick or any callback arrives.
		mPresenter = new LoginPresenter(this);
		checkLaunchTask();
	}

	@OnClick({R.id.btnLogin, R.id.tvGetCode, R.id.tvMenu, R.id.tvForgetPassword, R.id.tvRegister, R.id.tvBack})
	void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvBack:
			finish();
			break;
		case R.id.tvGetCode:
			mPresenter.getCode(etPhone);
			break;
		case R.id.btnLogin:
			// Password mode passes plain strings, while code mode and getCode hand the EditText
			// widgets themselves to the presenter.
			if (isPasswordLogin) {
				String phone = etPhone.getText().toString();
				String password = etPassword.getText().toString();
				mPresenter.doLogin(phone, password);
			} else {
				mPresenter.loginByCode(etPhone, etCode);
			}
			break;
		case R.id.tvMenu:
			// The label is set to the mode the next tap would switch to, then the flag flips. The
			// two rows are never visible at the same time.
			if (isPasswordLogin) {
				tvMenu.setText("密码登录");
				llPassword.setVisibility(View.GONE);
				llCode.setVisibility(View.VISIBLE);
			} else {
				tvMenu.setText("验证码登录");
				llPassword.setVisibility(View.VISIBLE);
				llCode.setVisibility(View.GONE);
			}
			isPasswordLogin = !isPasswordLogin;
			break;
		case R.id.tvForgetPassword:
			ForgetPasswordActivity.start(mContext);
			break;
		case R.id.tvRegister:
			RegisterActivity.start(mContext,etPhone.getText().toString());
			break;
		}
	}

	public static void start(Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
		context.startActivity(intent);
	}

	/**
	 * context must be a FragmentActivity, or the cast throws ClassCastException. The result
	 * arrives in the caller's own onActivityResult.
	 */
	public static void start(Context context, int requestCode) {
		Intent intent = new Intent(context, LoginActivity.class);
		((FragmentActivity) context).startActivityForResult(intent, requestCode);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded before anything else so the share SDK can complete third-party authorization
		// flows started from this screen.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
		// Request 123 with result 123 carries a phone and password back. For example, returning
		// phone and password fills both fields, forces password mode and runs the login-button
		// branch of onClick without a tap.
		if (requestCode == 123 && data != null) {
			if (resultCode == 123) {// phone and password returned: log in with them right away
				String phone = data.getStringExtra("phone");
				String password = data.getStringExtra("password");
				etPassword.setText(password);
				etPhone.setText(phone);
				isPasswordLogin = true;
				onClick(findViewById(R.id.btnLogin));
			}
		}

		// The same request code with RESULT_OK instead replays thirdLogin, but only when an
		// earlier third-party attempt already stored shareLoginBean.
		if (requestCode == 123 && data != null) {
			if (resultCode == RESULT_OK && shareLoginBean != null) {// retry the third-party login
				mPresenter.thirdLogin(shareLoginBean);
			}
		}
	}

	@Override public void thirdLoginSuccessCallback(ShareLoginBean shareLoginBean) {
		this.shareLoginBean = shareLoginBean;
		mPresenter.thirdLogin(shareLoginBean);
	}

	/**
	 * Copies the Ali profile into a ShareLoginBean, using userId for both uid and openid. It
	 * stores the bean for a later replay and then starts the third-party login.
	 */
	@Override public void getAliUserInfoSuccessCallback(AliUserInfoModel m, int type) {
		ShareLoginBean shareLoginBean = new ShareLoginBean();
		shareLoginBean.setType(type);
		shareLoginBean.setUid(m.UserIfnoShare.userId);
		shareLoginBean.setOpenid(m.UserIfnoShare.userId);
		shareLoginBean.setName(m.UserIfnoShare.nickName);
		shareLoginBean.setHeadUrl(m.UserIfnoShare.avatar);
		shareLoginBean.setSex(m.UserIfnoShare.gender);
		LoginActivity.this.shareLoginBean = shareLoginBean;
		mPresenter.thirdLogin(shareLoginBean);
	}

	@Override public void loginSuccessCallback(TokenBean bean) {
		// Drops callbacks that arrive after the screen started finishing.
		// getUserInfoSuccessCallback later reads this token back from AppData, so it must be saved
		// here first.
		if (isFinishing()) {
			return;
		}
		if (TextUtils.isEmpty(bean.getToken())) {
			showToast("登录失败,token为空");
			return;
		}
		User user = new User();
		user.token = bean.getToken();
		AppData.getInstance().saveUser(user);
		mPresenter.getUserInfo();
	}

	@Override public void loginFailCallback() {
	}

	@Override public void loginByCodeSuccessCallback(TokenBean bean) {
		if (isFinishing()) {
			return;
		}
		// Unlike the password path, this path also treats a null bean as a failure.
		if (bean == null || TextUtils.isEmpty(bean.getToken())) {
			showToast("登录失败");
			return;
		}
		User user = new User();
		user.token = bean.getToken();
		AppData.getInstance().saveUser(user);
		mPresenter.getUserInfo();
	}

	@Override public void thirdGetTokenSuccessCallback(TokenBean bean, ShareLoginBean shareLoginBean) {
		if (isFinishing()) {
			return;
		}
		if (bean == null || TextUtils.isEmpty(bean.getToken())) {
			showToast("登录失败");
			return;
		}
		// A token equal to "-2000" is not saved. The user is sent to BindPhoneActivity with the
		// third-party data instead, and this screen stays open.
		if ("-2000".equals(bean.getToken())) {
			BindPhoneActivity.start(mContext, shareLoginBean);
		} else {
			User user = new User();
			user.token = bean.getToken();
			AppData.getInstance().saveUser(user);
			mPresenter.getUserInfo();
		}
	}

	@Override public void getUserInfoSuccessCallback(User user) {
		if (isFinishing()) {
			return;
		}
		if (user == null) {
			showToast("获取用户信息失败");
			return;
		}
		// The phone is always stored. The password is stored only when the remember box is ticked
		// and is otherwise overwritten with an empty string, which keeps the initView prefill
		// consistent.
		Preferences.putString("PHONE", etPhone.getText().toString());
		Preferences.putString("PASSWORD", cbRemindPassword.isChecked() ? etPassword.getText().toString() : "");
		Preferences.putBoolean("isremindPASSWORD", cbRemindPassword.isChecked());
		// The token saved by the login callback is copied onto the fetched profile before that
		// profile replaces the stored user, so the token survives the overwrite.
		user.token = AppData.getInstance().getUser().token;
		AppData.getInstance().saveUser(user);
		// MainActivity is started only when it is not already among the application's tracked
		// activities.
		if (MyApplication.findActivity(MainActivity.class) == null) {
			MainActivity.start(mContext);
		}

		if(AppUtil.isNewVer()){
			startActivity(Guide2Activity.class);
		}
		NoticeManager.sendNoticeToUI("NOTICE_LOGIN", user);
		// This calls the overridden finish below, which closes every activity only when AppData
		// reports no login.
		finish();
	}

	@Override public void getCodeSuccessCallback() {
		showToast("验证码发送成功");
		// Disables the button and starts the 60-second countdown; onTick keeps it disabled on each
		// tick.
		tvGetCode.setEnabled(false);
		mTimer.start();
	}

	/**
	 * Counts down from 60000 ms in 1000 ms ticks. For example, a millisUntilFinished of 59400
	 * truncates to 59 seconds on the label. onFinish re-enables the button and restores its text.
	 */
	private CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
		@Override public void onTick(long millisUntilFinished) {
			int second = (int) (millisUntilFinished / 1000);
			tvGetCode.setEnabled(false);
			tvGetCode.setText(second + "秒后重发");
		}

		@Override public void onFinish() {
			tvGetCode.setEnabled(true);
			tvGetCode.setText("获取验证码");
		}
	};

	@Override public void onDestroy() {
		super.onDestroy();
		// Cancelling stops pending ticks from updating tvGetCode after the activity is destroyed.
		mTimer.cancel();
	}

	@Override public void finish() {
		super.finish();
		// Leaving while AppData reports no login closes every activity the application tracks, not
		// just this one.
		if (!AppData.getInstance().isLogin()) {
			MyApplication.finishAllActivity();
		}
	}

	/**
	 * An explicit "url" extra takes priority over the intent's data URI. When neither is present,
	 * no URI is handled.
	 */
	private void checkLaunchTask() {
		Intent intent = getIntent();
		String url = intent.getStringExtra("url");
		if (url == null) {
			Uri data = intent.getData();
			if (data != null) {
				url = data.toString();
			}
		}
		if (url != null) {
			UriHandle.handleUri(this, url);
		}
	}
}
