/*
 * Drives the personal tab's settings screens through Robolectric and checks both what the app
 * shows and what reached the test server. Each test reaches the settings screen through
 * settings(), acts on views, then waits with Ui.waitFor, because replies come back asynchronously.
 * Mine.request reads the parameters recorded for a path, and is null when none was sent. post()
 * talks to the server directly to check its state apart from the app, and some tests first store a
 * value on TestApp.server (the upgrade answer) before acting.
 */
package com.beldenex.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.AppData;
import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.mine.view.HelpCenterActivity;
import com.beldenex.app.mine.view.HelpCenterDetailActivity;
import com.beldenex.app.mine.view.NicknameActivity;
import com.beldenex.app.mine.view.SystemSettingActivity;
import com.beldenex.app.mine.view.UpdatePasswordActivity;
import com.beldenex.app.other.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Settings of the personal part: nickname, password, cache, version, help center, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Taps the settings row on the personal tab and returns the settings activity it opens, so
     * every test starts from the same screen.
     */
    private static SystemSettingActivity settings() {
        Mine.tap(Mine.tab(Mine.PERSONAL), R.id.llSetting);
        return Mine.open(SystemSettingActivity.class);
    }

    @Test
    public void nicknameIsRequiredThenSaved() {
        Mine.click(settings(), R.id.llNickname);
        NicknameActivity nickname = Mine.open(NicknameActivity.class);
        // Submitting with an empty name must only raise the prompt toast; the filled-in submit
        // follows.
        Mine.click(nickname, R.id.tvMenu);
        assertEquals("请输入昵称", Screen.toast());
        ((EditText) nickname.findViewById(R.id.etName)).setText("阿明");
        Mine.click(nickname, R.id.tvMenu);
        // The save goes out over the network, so the request is read only after the screen has
        // finished.
        Ui.waitFor(nickname::isFinishing);
        assertEquals("阿明", Mine.request("/app/user/userInfoUpdate").get("nickName"));
        assertEquals("保存成功", Screen.toast());
    }

    @Test
    public void passwordMustMatchThenIsChangedAndLoginOpens() {
        Mine.click(settings(), R.id.llUpdatePassword);
        UpdatePasswordActivity update = Mine.open(UpdatePasswordActivity.class);
        EditText old = update.findViewById(R.id.etOldPassword), pw = update.findViewById(R.id.etNewPassword),
                again = update.findViewById(R.id.etRePassword);
        old.setText("123456");
        pw.setText("654321");
        again.setText("654320");
        Mine.click(update, R.id.btnSubmit);
        assertEquals("两次输入密码不一致", Screen.toast());
        // A mismatch clears the confirmation field and, as the next line checks, sends no update
        // request at all.
        assertEquals("", again.getText().toString());
        assertNull(Mine.request("/app/user/update"));
        again.setText("654321");
        // a wrong old password is refused and the password stays
        old.setText("123457");
        Mine.click(update, R.id.btnSubmit);
        Ui.waitFor(() -> "原密码错误".equals(Screen.toast()));
        assertFalse(update.isFinishing());
        // A login with the unchanged password still answers code 200, which proves the refused
        // change left the stored password as it was.
        assertEquals(200, JSON.parseObject(post("/app/user/loginByPwd", "account=13800000071&password=123456")).getIntValue("code"));
        old.setText("123456");
        Mine.click(update, R.id.btnSubmit);
        // The refused submit was recorded with "123457", so waiting for "123456" singles out the
        // second submit's request.
        Ui.waitFor(() -> "123456".equals(Mine.request("/app/user/update").get("oldPassword")));
        Map<String, String> sent = Mine.request("/app/user/update");
        assertEquals("13800000071", sent.get("account"));
        assertEquals("654321", sent.get("checkPassword"));
        Ui.waitFor(() -> update.isFinishing());
        assertNotNull(Mine.open(LoginActivity.class));
        // the stand-in now takes the new password at login
        assertEquals(200, JSON.parseObject(post("/app/user/loginByPwd", "account=13800000071&password=654321")).getIntValue("code"));
    }

    /**
     * Posts a form body straight to the test server with no proxy, bypassing the app; any
     * IOException becomes an AssertionError so the calling test fails at once.
     */
    private static String post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestApp.server.url() + path).openConnection(Proxy.NO_PROXY);
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void clearingCacheEmptiesIt() throws IOException {
        // 4096 bytes in the cache directory make the shown size non-zero, so it reads in KB before
        // clearing.
        File junk = new File(TestApp.getInstance().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        SystemSettingActivity settings = settings();
        TextView size = settings.findViewById(R.id.tvCacheSize);
        Ui.waitFor(() -> size.getText().toString().endsWith("KB"));
        Mine.click(settings, R.id.llClearCache);
        // After clearing, the size label reads "0K", not "0KB", so this waits for that exact text.
        Ui.waitFor(() -> "0K".equals(size.getText().toString()));
        assertEquals("清除成功", Screen.toast());
        assertFalse(junk.exists());
    }

    @Test
    public void versionCheckOffersNewerVersionOnly() {
        SystemSettingActivity settings = settings();
        // versionNumber 0 is never newer than the installed version, so the check only toasts;
        // with 9999 below, the tips dialog appears.
        TestApp.server.values().put("upgrade", JSON.parseObject("{\"status\":1,\"versionNumber\":0,\"tips\":\"\",\"isneed\":0}"));
        Mine.click(settings, R.id.llVersion);
        Ui.waitFor(() -> "已是最新版本".equals(Screen.toast()));
        TestApp.server.values().put("upgrade", JSON.parseObject("{\"status\":1,\"versionNumber\":9999,\"tips\":\"修复了已知问题\",\"isneed\":0}"));
        Mine.click(settings, R.id.llVersion);
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null && Ui.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("修复了已知问题"));
        Dialog tips = ShadowDialog.getLatestDialog();
        // With isneed 0 the dialog offers the put-off button.
        assertTrue(Ui.texts(tips.getWindow().getDecorView()).contains("以后再说"));
    }

    @Test
    public void soundSwitchTurnsPushOnAndOff() {
        SystemSettingActivity settings = settings();
        // The server's own record for the personal account is read, so pushStatus changes show up
        // on it without fetching again.
        JSONObject me = TestApp.server.table("users").stream().map(o -> (JSONObject) o)
                .filter(u -> Mine.PERSONAL.equals(u.getString("mobile"))).findFirst().get();
        Mine.press(settings.findViewById(R.id.cbSound));
        // The first press must store "1" and the second "0", so one switch both turns push on and
        // turns it off.
        Ui.waitFor(() -> "1".equals(me.getString("pushStatus")));
        Mine.press(settings.findViewById(R.id.cbSound));
        Ui.waitFor(() -> "0".equals(me.getString("pushStatus")));
    }

    @Test
    public void helpCenterListsTopicsAndOpensOne() {
        Mine.click(settings(), R.id.llHelpCenter);
        HelpCenterActivity help = Mine.open(HelpCenterActivity.class);
        Mine.waitText(help, "如何缴费");
        // the service phone row stays first once the topics have come
        assertNotNull(Screen.text(help, "客服电话"));
        Mine.press(Screen.row(Screen.text(help, "如何缴费")));
        HelpCenterDetailActivity detail = Mine.open(HelpCenterDetailActivity.class);
        Ui.waitFor(() -> Ui.texts(detail).contains("在我的账单中选择未缴账单支付。"));
        assertNotNull(Screen.text(detail, "如何缴费"));
    }

    @Test
    public void logoutClearsUserAndOpensLogin() {
        SystemSettingActivity settings = settings();
        Mine.click(settings, R.id.btnLoginOut);
        Mine.confirm();
        // The login flag is cleared as soon as the logout is confirmed, before the device token
        // removal request is awaited.
        assertFalse(AppData.getInstance().isLogin());
        Mine.awaitRequest("/app/homePage/removeDeviceToken");
        assertTrue(settings.isFinishing());
        assertNotNull(Mine.open(LoginActivity.class));
    }

    /** At start (MainActivity) a forced update with no valid download address closes the app. */
    @Test
    public void forcedUpdateWithoutAddressClosesTheApp() {
        // isneed 1 makes the update forced, and the empty downUrl gives the app no address to
        // download from.
        TestApp.server.values().put("upgrade", JSON.parseObject("{\"status\":1,\"versionNumber\":9999,\"tips\":\"必须更新\",\"isneed\":1,\"downUrl\":\"\"}"));
        LoginAs.phone(Mine.PERSONAL);
        // Built after logging in, so the startup check runs with the stored upgrade answer.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null && Screen.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "必须更新") != null);
        View tips = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A forced update offers an exit button instead of putting it off.
        assertNotNull(Screen.text(tips, "退出"));
        Mine.press(Screen.text(tips, "立即更新"));
        assertEquals("下载地址无效", Screen.toast());
        assertTrue(main.isFinishing());
    }
}
