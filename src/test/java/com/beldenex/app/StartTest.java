/*
 * Tests the first screens of the app under Robolectric. These are the privacy consent on the
 * launcher's splash, the full-screen ad the splash fetches through /app/public/adver/queryFull,
 * the web page the ad opens with its overflow menu, and the Guide2Activity pages. Each test seeds
 * what it needs before launching: the consent flag in the default shared preferences, and the
 * splashAd value on TestApp.server. This order matters because the splash reads them while it
 * starts. Requests are seen through Ui.sent and waited for with Ui.waitFor, since answers arrive
 * from other threads.
 */
package com.beldenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.homepage.view.YqhH5Activity;
import com.beldenex.app.other.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/** The start: the splash with its privacy consent and its full-screen ad, the guide pages. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Stores KET_PRIVACY as true so the next splash skips the consent dialog; commit writes
     * synchronously, so the value is in place before launch.
     */
    private static void consentGiven() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("KET_PRIVACY", true).commit();
    }

    /**
     * The dialog is found by its PopPrivacy fragment tag; if it isn't showing, getDialog on the
     * missing fragment throws a NullPointerException.
     */
    private static void clickPrivacy(Activity splash, int button) {
        DialogFragment pop = (DialogFragment) splash.getFragmentManager().findFragmentByTag("PopPrivacy");
        pop.getDialog().findViewById(button).performClick();
    }

    @Test
    public void agreeingToPrivacyGoesOnToLoginAndIsRemembered() throws Exception {
        Activity splash = Ui.launch();
        assertTrue(splash instanceof SplashActivity);
        clickPrivacy(splash, R.id.btnOK);
        // Waiting for the ad query shows the splash has gone past consent; the refusal test shows
        // that no such query is sent after Cancel.
        Ui.waitFor(() -> Ui.sent("/app/public/adver/queryFull") != null);
        // The assertions check that 3400 ms of looper time is enough for the splash to finish and
        // start LoginActivity.
        Ui.advance(3400);
        assertTrue(splash.isFinishing());
        assertNotNull(Ui.open(LoginActivity.class));

        // A second launch in the same test reads the stored consent, so no PopPrivacy fragment is
        // added.
        Activity again = Ui.launch();
        assertNull(again.getFragmentManager().findFragmentByTag("PopPrivacy"));
    }

    @Test
    public void refusingPrivacyClosesTheApp() throws Exception {
        Activity splash = Ui.launch();
        clickPrivacy(splash, R.id.btnCancel);
        Ui.advance(3400);
        assertTrue(splash.isFinishing());
        // Refusing starts no further screen and never sends the ad query.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(Ui.sent("/app/public/adver/queryFull"));
    }

    /**
     * Puts an ad on the server under splashAd: id 5, an image served by the test server, a
     * waitTime of 3 and a goUrl the ad opens. The id comes back as tId in the click report.
     */
    private static JSONObject seedAd() {
        JSONObject ad = new JSONObject();
        ad.put("id", "5");
        ad.put("imageUrl", TestApp.server.url() + "/files/ad.png");
        ad.put("waitTime", "3");
        ad.put("goUrl", "http://park.example/news/1");
        TestApp.server.values().put("splashAd", ad);
        return ad;
    }

    @Test
    public void splashAdCountsDownAndSkips() throws Exception {
        seedAd();
        consentGiven();
        Activity splash = Ui.launch();
        TextView skip = splash.findViewById(R.id.tvSkip);
        // The skip label counts down from waitTime 3; one second of looper time takes it to 2
        // while the splash stays open, so it is the skip tap that moves on to login.
        Ui.waitFor(() -> "跳过 3".equals(skip.getText().toString()));
        Ui.advance(1000);
        assertEquals("跳过 2", skip.getText().toString());
        assertTrue(!splash.isFinishing());
        skip.performClick();
        assertNotNull(Ui.open(LoginActivity.class));
    }

    @Test
    public void tappingTheAdReportsItAndOpensItsPage() throws Exception {
        seedAd();
        consentGiven();
        Activity splash = Ui.launch();
        Ui.waitFor(() -> Ui.sent("/app/public/adver/queryFull") != null);
        // The tap waits until the cover has a click listener, which is in place only after the ad
        // answer has been handled.
        Ui.waitFor(() -> splash.findViewById(R.id.ivCover).hasOnClickListeners());
        splash.findViewById(R.id.ivCover).performClick();
        Ui.waitFor(() -> Ui.sent("/app/public/adver/click") != null);
        assertEquals("5", Ui.sent("/app/public/adver/click").get("tId"));
        YqhH5Activity h5 = Ui.open(YqhH5Activity.class);
        String page = shadowOf(h5.webView).getLastLoadedUrl();
        // The web view loads the goUrl with a query string appended, so only the prefix is
        // checked; the full address is reused below as the expected browser and clipboard value.
        assertTrue(page.startsWith("http://park.example/news/1?"));
        // the page's menu: open in the browser, copy the link, reload
        Ui.click(h5.findViewById(R.id.iv_more));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        // Items are picked through the listener captured by the popup's shadow; items 0, 1 and 2
        // open the browser, copy the link and reload.
        PopupMenu.OnMenuItemClickListener pick = shadowOf(popup).getOnMenuItemClickListener();
        assertEquals("在浏览器中打开 复制链接 刷新", menu.getItem(0).getTitle() + " " + menu.getItem(1).getTitle() + " " + menu.getItem(2).getTitle());
        pick.onMenuItemClick(menu.getItem(0));
        Intent browse = shadowOf(h5).getNextStartedActivity();
        // Opening in the browser starts an ACTION_VIEW intent carrying the same address the web
        // view loaded.
        assertEquals(Intent.ACTION_VIEW + " " + page, browse.getAction() + " " + browse.getDataString());
        pick.onMenuItemClick(menu.getItem(1));
        Ui.waitFor(() -> "已复制".equals(Screen.toast()));
        ClipboardManager clip = (ClipboardManager) h5.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(page, clip.getPrimaryClip().getItemAt(0).getText().toString());
        pick.onMenuItemClick(menu.getItem(2));
        // Exactly one reload is counted on the web view's shadow after the third item.
        assertEquals(1, shadowOf(h5.webView).getReloadInvocations());
    }

    @Test
    public void guidePagesHideSkipOnTheLastPageWhichCloses() {
        // opened by login and register on a new version: startActivity(Guide2Activity.class)
        Guide2Activity guide = Robolectric.buildActivity(Guide2Activity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewpager);
        View skip = guide.findViewById(R.id.tvSkip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // Index 2 is the third and last guide page; a second of looper time lets the page change
        // run, and the page listener hides the skip label.
        pager.setCurrentItem(2);
        Ui.advance(1000);
        assertEquals(View.GONE, skip.getVisibility());
        // Pages are matched by the drawable they were made from (gui3 is the last one) rather than
        // by child index, since the pager's child order is not relied on.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView page = (ImageView) pager.getChildAt(i);
            if (shadowOf(page.getDrawable()).getCreatedFromResId() == R.drawable.gui3) Ui.click(page);
        }
        // Tapping the last page finishes the guide.
        assertTrue(guide.isFinishing());
    }
}
