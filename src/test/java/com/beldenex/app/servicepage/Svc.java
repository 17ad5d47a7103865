/*
 * Test helpers that drive Robolectric screens against the in-process server in TestApp.server. A
 * test first logs a seeded account in over that server's HTTP paths, so AppData holds the user and
 * its token. It then opens screens with open, next or tab, drives them with tap and click, and
 * answers dialogs, popups, photo pickers and park choosers. Every wait goes through Ui.waitFor.
 * settle and the request helpers read the server's shared request log under its lock, so a test
 * can check what the screens sent.
 */
package com.beldenex.app.servicepage;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.AppData;
import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.homepage.Home;
import com.beldenex.app.Ui;
import com.beldenex.app.common.bean.SearchBean;
import com.beldenex.app.common.widget.ProgressDialog;
import com.beldenex.app.mine.model.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** What the service-tab tests share: a seeded account's login, opening screens, answering dialogs. */
public final class Svc {
    /**
     * A tall screen for these tests: the screens' layouts stack their views one under another, so
     * lists and key pads low on a screen get room to lay out their rows.
     */
    static final String TALL = "h8000dp";

    private Svc() {
    }

    /** Logs in as LoginActivity does: password login, then the user's record saved with its token. */
    static void login(String phone) {
        try {
            OkHttpClient client = new OkHttpClient();
            String base = TestApp.server.url();
            // The token comes from result.token of the password-login answer. A failed login has
            // no result object, so getJSONObject gives null and the chained call throws; the catch
            // then rethrows it.
            String token = JSON.parseObject(client.newCall(new Request.Builder().url(base + "/app/user/loginByPwd")
                    .post(new FormBody.Builder().add("account", phone).add("password", "123456").build()).build())
                    .execute().body().string()).getJSONObject("result").getString("token");
            // The user-info call sends the token in the x-token header, which the server reads
            // before any token parameter.
            JSONObject info = JSON.parseObject(client.newCall(new Request.Builder().url(base + "/app/user/userInfo/load")
                    .header("x-token", token).post(new FormBody.Builder().build()).build()).execute().body().string());
            User user = info.getJSONObject("result").toJavaObject(User.class);
            // The token from the login answer is set on the User, so the saved record carries the
            // session that the app's later requests send.
            user.token = token;
            AppData.getInstance().saveUser(user);
        } catch (Exception e) {
            // Any network, parse or null failure ends the test here, with its cause kept.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps a view and lets the main looper run. ButterKnife's click listeners ignore every tap
     * until a runnable posted by the previous tap has run; a test that ends before it runs would
     * leave all later taps ignored, so the entry points below also let taps through again.
     */
    static void tap(View v) {
        v.performClick();
        // The condition is true at once, so the wait only lets the main looper run what the tap
        // posted, including the runnable that lets the next tap through.
        Ui.waitFor(() -> true);
    }

    /**
     * An id missing from the layout gives null, and the tap then fails with a
     * NullPointerException.
     */
    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void tap(View root, int id) {
        tap(root.findViewById(id));
    }


    /**
     * Extras come as name, value pairs. An Integer goes in as an int extra and any other value is
     * cast to String, so an odd count or another value type throws. For example, open(X.class,
     * "id", 5, "name", "A") puts int 5 and string A.
     */
    static <T extends Activity> T open(Class<T> screen, Object... extras) {
        // Reopens the tap guard that an earlier test may have left closed, before the new screen's
        // listeners see any tap.
        TestApp.reopenTapGuard();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            else intent.putExtra((String) extras[i], (String) extras[i + 1]);
        }
        // setup() takes the activity through create, start, resume and visible, so the returned
        // screen is already laid out.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen the activity starts next (waiting for it, as it may follow an answer). */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent;
        do {  // a system request (such as the home tab's location permission) is no screen
            // Waits until some intent is queued; getNextStartedActivity then removes it from the
            // queue, so a skipped intent is never seen again.
            Ui.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent.getComponent() == null);
        // Class names must match exactly, so another screen fails with the name of the one that
        // was started.
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Taps the view showing the text (or its nearest clickable parent), as a finger would. */
    static void click(View root, String text) {
        try {  // a row may still be bound from its answer
            // The whole tree is searched again on each wait; on timeout, the failure lists every
            // text on screen instead.
            Ui.waitFor(() -> find(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no view shows " + text + " in\n" + Ui.texts(root));
        }
        View v = find(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    static void click(Activity a, String text) {
        click(a.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first in child order, so the first visible match wins; an invisible or gone view hides
     * its whole subtree, and the text must be equal, not merely contained.
     */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the app's main screen and taps its tab (0 home ... 2 service ... 4 mine). */
    static MainActivity tab(int index) {
        return Home.tab(index);
    }

    /**
     * Lets the answers to the requests already sent arrive: half a second of the main looper at a
     * time, until a half second passes in which no new request reached the stand-in.
     */
    static void settle() {
        // seen starts at -1, so at least one half-second wait runs. For counts 3, then 5, then 5,
        // there are two waits before it returns.
        int seen = -1;
        while (seen != requestCount()) {
            seen = requestCount();
            long end = System.currentTimeMillis() + 500;
            Ui.waitFor(() -> System.currentTimeMillis() > end);
        }
    }

    private static int requestCount() {
        // The server's handler threads append to this list, so it is read under the same lock they
        // take.
        synchronized (TestApp.server.requests) {
            return TestApp.server.requests.size();
        }
    }

    /** Waits until the screen shows the text. */
    static void waitText(Activity a, String text) {
        try {
            Ui.waitFor(() -> Ui.texts(a).contains(text));
        } catch (AssertionError e) {
            // On timeout, the failure carries the screen's current texts.
            throw new AssertionError("no " + text + " in\n" + Ui.texts(a));
        }
    }

    /** The dialog on top (not the progress spinner of a running request), once one shows. */
    static View dialog() {
        Ui.waitFor(() -> topDialog() != null);
        return topDialog().getWindow().getDecorView();
    }

    private static Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Newest first, skipping dismissed dialogs and ProgressDialog spinners, so a request's
        // spinner over a dialog doesn't hide the dialog.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && !(shown.get(i) instanceof ProgressDialog)) return shown.get(i);
        }
        return null;
    }

    /** The content of the popup window shown last, once one shows. */
    static View popup() {
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        // Both checks are needed, because the latest popup may exist but already be dismissed.
        Ui.waitFor(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        return app.getLatestPopupWindow().getContentView();
    }

    /** Chooses a row of the list dialog on top. */
    static void chooseInList(int row) {
        ListView list = dialog().findViewById(R.id.dialog_list);
        // performItemClick needs a row view, so the adapter builds a fresh one; row serves as both
        // position and id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Ui.waitFor(() -> true);
    }

    /** Types into the input dialog on top and confirms it. */
    static void answer(String text) {
        View dialog = dialog();
        ((EditText) dialog.findViewById(R.id.ed_text)).setText(text);
        tap(dialog.findViewById(R.id.btn_ok));
    }

    /**
     * Picks a photo as the user does: a tap on the photo slot (or the add tile of a photo grid), then
     * the system picker's answer with an image file, which the screen uploads.
     */
    static void pickPhoto(Activity a, int photoViewId) throws Exception {
        // CAMERA is granted before the tap, for screens that check it before they start the
        // picker.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        View slot = a.findViewById(photoViewId);
        // In a photo grid, the last child is the one tapped, taken as the add tile after the
        // photos, once the grid has at least one child.
        ViewGroup grid = slot.findViewById(R.id.rvPhoto);
        if (grid != null) {
            Ui.waitFor(() -> grid.getChildCount() > 0);
            slot = grid.getChildAt(grid.getChildCount() - 1);
        }
        tap(slot);
        // receiveResult needs the same intent the tap started for a result in order to route the
        // answer back.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // nanoTime in the name gives each pick a new file.
        File file = new File(a.getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Counting uploads before answering lets the wait below tell a new upload from earlier
        // ones.
        int uploads = requests("/common/upload").size();
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Ui.waitFor(() -> requests("/common/upload").size() > uploads);
        // Then waits out any requests that the upload's answer leads to.
        settle();
    }

    /** Taps the park chooser and answers as the park list does with the chosen park. */
    static void choosePark(Activity a, int chooserId, String id, String name) {
        tap(a, chooserId);
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        SearchBean park = new SearchBean();
        park.setId(id);
        park.setName(name);
        // The SearchBean goes under SearchBean.KEY, where the chooser's answer is read.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(SearchBean.KEY, park));
    }

    /** The requests that reached the stand-in on a path, oldest first. */
    static List<Map<String, String>> requests(String path) {
        List<Map<String, String>> out = new ArrayList<>();
        synchronized (TestApp.server.requests) {
            // Paths must match exactly. The returned list is a new one, but its maps are the
            // server's own logged maps.
            for (Map<String, String> r : TestApp.server.requests) if (path.equals(r.get("path"))) out.add(r);
        }
        return out;
    }

    /** Waits for a request on the path and returns the last one. */
    static Map<String, String> sent(String path) {
        Ui.waitFor(() -> !requests(path).isEmpty());
        List<Map<String, String>> all = requests(path);
        // With several matching requests, the newest is returned.
        return all.get(all.size() - 1);
    }

    /** Waits until the latest toast shows the text. */
    static void toast(String text) {
        try {
            // Only the latest toast is compared, so an earlier toast with the text doesn't count.
            Ui.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast " + ShadowToast.getTextOfLatestToast() + " instead of " + text);
        }
    }

    /** A stored row of the stand-in's table. */
    public static JSONObject row(String table, int id) {
        // Ids are compared with getIntValue; a missing row gives null. The row returned is the
        // server's stored object, so changing it changes the store.
        for (Object o : TestApp.server.table(table)) {
            if (((JSONObject) o).getIntValue("id") == id) return (JSONObject) o;
        }
        return null;
    }
}
