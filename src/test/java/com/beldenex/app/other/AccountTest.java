/*
 * Runs the login, registration, password reset and expired-token flows against the test server and
 * checks the screens, the toasts, the stored user in AppData and the activities started next.
 * Small helpers type into views, click them, read the latest toast and pop the next started intent
 * from Robolectric's application shadow. SMS codes are read from TestApp.server.smsCode as a
 * person would read the message. The swipe captcha is solved by reading its private gap through
 * reflection and replaying a drag on its SeekBar listener.
 */
package com.beldenex.app.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.beldenex.app.AppData;
import com.beldenex.app.FeedBack;
import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.common.utils.Preferences;
import com.beldenex.app.Ui;
import com.beldenex.app.mine.model.User;
import com.beldenex.app.other.view.ForgetPasswordActivity;
import com.beldenex.app.other.view.LoginActivity;
import com.beldenex.app.other.view.RegisterActivity;
import com.beldenex.app.other.widget.SwipeCaptchaView;
import com.beldenex.app.servicepage.qyrz.SelectUserTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Accounts: log in by password or SMS code, register with the swipe captcha, forget password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The seeded account that the password and SMS tests log in with.
     */
    private static final String PHONE = "13800000001";

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        Ui.click(screen.findViewById(id));
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Each call takes the next intent off Robolectric's queue of started activities, so repeated
     * calls walk through them in turn; null once none are left.
     */
    private static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void passwordLoginFromTheStartOpensHome() throws Exception {
        // Stored before Ui.launch so the launch runs with this preference already set.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("KET_PRIVACY", true).commit();
        Ui.launch();
        Ui.advance(3400);
        LoginActivity login = Ui.open(LoginActivity.class);
        type(login, R.id.etPhone, PHONE);
        type(login, R.id.etPassword, "123456");
        click(login, R.id.btnLogin);
        Ui.waitFor(login::isFinishing);
        User user = AppData.getInstance().getUser();
        assertTrue(AppData.getInstance().isLogin());
        assertEquals("张园", user.realname);
        assertEquals(PHONE, user.mobile);
        java.util.List<String> started = new java.util.ArrayList<>();
        // Drains every started intent, because more than one may have been started, and asserts
        // that MainActivity is among them.
        for (String next; (next = nextStarted()) != null; ) started.add(next);
        assertTrue(started.toString(), started.contains(MainActivity.class.getName()));
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = loginScreen();
        type(login, R.id.etPhone, PHONE);
        type(login, R.id.etPassword, "654321");
        click(login, R.id.btnLogin);
        Ui.waitFor(() -> "账号或密码错误".equals(toast()));
        assertFalse(AppData.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsCodeLoginAsksForThePhoneFirst() {
        LoginActivity login = loginScreen();
        // In password mode the get-code button is hidden; tvMenu switches the mode and swaps its
        // own label.
        assertFalse(login.findViewById(R.id.tvGetCode).isShown());
        assertEquals("验证码登录", ((TextView) login.findViewById(R.id.tvMenu)).getText().toString());
        click(login, R.id.tvMenu);
        assertEquals("密码登录", ((TextView) login.findViewById(R.id.tvMenu)).getText().toString());
        assertTrue(login.findViewById(R.id.etCode).isShown());
        assertFalse(login.findViewById(R.id.etPassword).isShown());
        assertFalse(login.findViewById(R.id.cbRemindPassword).isShown());
        type(login, R.id.etPhone, "");
        click(login, R.id.tvGetCode);
        Ui.waitFor(() -> "请填写手机号码".equals(toast()));
        // An empty phone stops the code request before anything is sent.
        assertNull(Ui.sent("/app/user/sendLoginSms"));

        type(login, R.id.etPhone, PHONE);
        click(login, R.id.tvGetCode);
        Ui.waitFor(() -> "验证码发送成功".equals(toast()));
        // After a send the button stays disabled; the register test shows it enabled again once
        // 60000 ms have passed.
        assertFalse(login.findViewById(R.id.tvGetCode).isEnabled());
        // a mistyped code is refused and the sent one stays good
        String code = TestApp.server.smsCode(PHONE);
        // Changes only the last digit, so the code always differs: "123459" becomes "123450" and
        // "123454" becomes "123455"; '9' wraps to '0' so the result stays a digit.
        type(login, R.id.etCode, code.substring(0, 5) + (code.charAt(5) == '9' ? '0' : (char) (code.charAt(5) + 1)));
        click(login, R.id.btnLogin);
        Ui.waitFor(() -> "验证码错误".equals(toast()));
        // The correct code still works after the wrong try, because the server drops a code only
        // once it is used.
        type(login, R.id.etCode, code);
        click(login, R.id.btnLogin);
        Ui.waitFor(login::isFinishing);
        assertEquals("张园", AppData.getInstance().getUser().realname);
    }

    @Test
    public void registerNeedsTheAgreementAndTheSmsCode() throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.etPhone, "13900000002");
        click(login, R.id.tvRegister);
        RegisterActivity register = Ui.open(RegisterActivity.class);
        assertEquals("13900000002", ((TextView) register.findViewById(R.id.etPhone)).getText().toString());
        // Without the swipe check, the code request is refused and nothing is sent.
        click(register, R.id.tvGetCode);
        Ui.waitFor(() -> "请先完成滑动验证".equals(toast()));
        assertNull(Ui.sent("/app/user/sendRegistSms"));
        SwipeCaptchaView captcha = captcha(register);
        swipe(register.findViewById(R.id.sbCode), gap(captcha));
        Ui.waitFor(() -> "验证成功".equals(toast()));
        click(register, R.id.tvGetCode);
        Ui.waitFor(() -> "验证码发送成功".equals(toast()));
        type(register, R.id.etPassword, "abc123");
        // The server draws codes from 100000 to 999999, so "000000" can never be the sent code.
        type(register, R.id.etCode, "000000");
        ((CheckBox) register.findViewById(R.id.cbXieyi)).setChecked(true);
        click(register, R.id.btnLogin);
        Ui.waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(AppData.getInstance().isLogin());

        // Moves the clock 60000 ms so the get-code button is enabled again for a second send.
        Ui.advance(60000);
        assertTrue(register.findViewById(R.id.tvGetCode).isEnabled());
        click(register, R.id.tvGetCode);
        Ui.waitFor(() -> "验证码发送成功".equals(toast()));
        type(register, R.id.etCode, TestApp.server.smsCode("13900000002"));
        ((CheckBox) register.findViewById(R.id.cbXieyi)).setChecked(false);
        click(register, R.id.btnLogin);
        Ui.waitFor(() -> "请同意用户协议".equals(toast()));
        ((CheckBox) register.findViewById(R.id.cbXieyi)).setChecked(true);
        click(register, R.id.btnLogin);
        Ui.waitFor(register::isFinishing);
        assertEquals("13900000002", AppData.getInstance().getUser().mobile);
        // "remember password" was never turned on, so the password is not kept on the device
        assertEquals("", Preferences.getString("PASSWORD"));
        // A finished registration closes the login screen as well and starts the user-type choice
        // screen next.
        assertTrue(login.isFinishing());
        assertEquals(SelectUserTypeActivity.class.getName(), nextStarted());
        // the new account has what the mine tab reads
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 4 opens the tab whose text is awaited next.
        main.goToFragment(4);
        Ui.waitFor(() -> Ui.texts(main).contains("开通会员低至"));
    }

    /** The register screen's captcha, once its picture is in and its gap is cut. */
    private static SwipeCaptchaView captcha(RegisterActivity register) {
        SwipeCaptchaView captcha = register.findViewById(R.id.scvPhoto);
        Ui.waitFor(() -> captcha.getMaxSwipeValue() > 0 && captcha.getDrawable() != null);
        Ui.advance(100);
        return captcha;
    }

        /**
         * Reads the captcha's private captchaX through reflection: the slider value that fits the
         * cut-out.
         */
        private static int gap(SwipeCaptchaView captcha) throws Exception {
        Field x = SwipeCaptchaView.class.getDeclaredField("captchaX");
        x.setAccessible(true);
        return x.getInt(captcha);
    }

    /** Drags the slider to a value and lets go, as a finger would. */
    private static void swipe(SeekBar bar, int value) {
        // Replays a drag through the listener registered on the SeekBar: start tracking, set
        // progress, stop tracking, so the captcha judges the value on release as it would for a
        // finger.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(value);
        listener.onStopTrackingTouch(bar);
    }

    @Test
    public void swipeCaptchaMatchesOnlyAtTheGap() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("phone", PHONE)).setup().get();
        SwipeCaptchaView captcha = captcha(register);
        SeekBar bar = register.findViewById(R.id.sbCode);
        int gap = gap(captcha);
        // Swipes to the end farther from the gap: with a max of 200 and a gap of 60, 60 is below
        // 100, so it goes to 200; a gap of 150 goes to 0.
        swipe(bar, gap < captcha.getMaxSwipeValue() / 2 ? captcha.getMaxSwipeValue() : 0);
        Ui.waitFor(() -> "验证失败".equals(toast()));
        // A failed swipe leaves the slider enabled for another try; a match disables it, as
        // checked below.
        assertTrue(bar.isEnabled());

        swipe(bar, gap(captcha));
        Ui.waitFor(() -> "验证成功".equals(toast()));
        assertEquals("验证成功", ((TextView) register.findViewById(R.id.tvHint)).getText().toString());
        assertFalse(bar.isEnabled());
    }

    @Test
    public void forgottenPasswordIsResetAndLogsIn() {
        LoginActivity login = loginScreen();
        click(login, R.id.tvForgetPassword);
        ForgetPasswordActivity forget = Ui.open(ForgetPasswordActivity.class);
        type(forget, R.id.etPhone, PHONE);
        click(forget, R.id.tvGetCode);
        Ui.waitFor(() -> "验证码已经成功发送".equals(toast()));
        type(forget, R.id.etCode, TestApp.server.smsCode(PHONE));
        type(forget, R.id.etPassword, "654321");
        // "65432" against "654321" must raise the mismatch toast before any reset is attempted.
        type(forget, R.id.etRePassword, "65432");
        click(forget, R.id.btnLogin);
        Ui.waitFor(() -> "两次输入的密码不一致".equals(toast()));
        type(forget, R.id.etRePassword, "654321");
        click(forget, R.id.btnLogin);
        Ui.waitFor(forget::isFinishing);
        // The reset screen ends with result code 123; the login screen's result handler is fed
        // that code next.
        assertEquals(123, shadowOf(forget).getResultCode());

        // back on the login screen, which logs in with what the reset screen hands back
        shadowOf(login).receiveResult(new Intent(login, ForgetPasswordActivity.class), 123, shadowOf(forget).getResultIntent());
        Ui.waitFor(login::isFinishing);
        assertEquals(PHONE, AppData.getInstance().getUser().mobile);
    }

    @Test
    public void expiredLoginGoesBackToLogin() {
        User stale = new User();
        // The server knows no such token, so a request to a route that needs a login answers code
        // 403.
        stale.token = "no-longer-valid-token";
        AppData.getInstance().saveUser(stale);
        FeedBack feedBack = Robolectric.buildActivity(FeedBack.class).setup().get();
        // Choosing a feedback option and submitting sends a request that needs a login, which the
        // stale token fails.
        click(feedBack, R.id.tvYjj);
        click(feedBack, R.id.tvFinish);
        Ui.waitFor(() -> !AppData.getInstance().isLogin());
        Ui.waitFor(() -> "请重新登录".equals(toast()));
        assertEquals(LoginActivity.class.getName(), nextStarted());
        // The expired login starts the login screen without closing the feedback screen.
        assertFalse(feedBack.isFinishing());
    }
}
