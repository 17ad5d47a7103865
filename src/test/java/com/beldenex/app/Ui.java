/*
 * Static helpers the tests build on. The waiting methods poll in rounds: each round drains the
 * Robolectric main looper, checks a condition and sleeps 20 ms, because server answers come from
 * other threads and are posted to that looper. Other helpers take started intents from the
 * application's shadow and build them into activities, and log the seeded user in over direct HTTP
 * calls to TestApp.server. The rest look up recorded requests and gather the visible texts of a
 * view tree.
 */
package com.beldenex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldenex.app.mine.model.User;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.song.http.QSHttp;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Test helpers: wait for the stand-in's answers on the main looper, read what a screen shows. */
public final class Ui {
    private Ui() {
    }

    /** Runs the main looper until the condition holds (answers arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // The 30-second limit is wall-clock time, not looper time, so a condition that never holds
        // fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // idle runs only what is due at the looper's current time; it never moves the clock
            // on, which is what advance is for.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The condition is checked before the deadline, so one that holds after a long round
            // still passes.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until every request sent has its answer handled (none under way, none left to run). */
    public static void waitForAnswers() {
        // Both parts are needed: no request under way can still leave answer callbacks queued on
        // the looper, and an idle looper can still have a request waiting for its answer.
        waitFor(() -> QSHttp.underWay() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Moves the main looper's clock on, running what was posted for that time. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A tap: clicks the view, then lets the frame end (ButterKnife ignores a second tap within one frame). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen last started for that class (as the system would), failing when none was. */
    public static <T extends Activity> T open(Class<T> screen) {
        Intent intent;
        // Each getNextStartedActivity call removes that intent, so intents taken before the match
        // are gone for later callers; intents without a component are skipped.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return Robolectric.buildActivity(screen, intent).setup().get();
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** Starts the app from its launcher entry, as the home screen does. */
    public static Activity launch() throws ClassNotFoundException {
        // The launcher intent comes from the package manager, so this opens whichever activity the
        // manifest marks for the launcher, which StartTest checks is SplashActivity.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Logs the seeded user in as the login screen would (token, then the profile), without the screen. */
    public static User login() throws IOException {
        // The seeded account and password are fixed; the token is read from result.token of the
        // loginByPwd answer and sent as x-token to load the profile.
        String token = JSON.parseObject(post("/app/user/loginByPwd?account=13800000001&password=123456", ""))
                .getJSONObject("result").getString("token");
        // The token from the login answer is set on the parsed profile before saveUser stores it.
        User user = JSON.parseObject(post("/app/user/userInfo/load", token)).getObject("result", User.class);
        user.token = token;
        AppData.getInstance().saveUser(user);
        return user;
    }

    private static String post(String path, String token) throws IOException {
        Request request = new Request.Builder().url(TestApp.server.url() + path).header("x-token", token)
                .post(RequestBody.create(null, new byte[0])).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** The parameters of the last request the stand-in got on that path, or null when none came. */
    public static Map<String, String> sent(String path) {
        // Reads under the list's lock and scans from the end, so the latest request on the path is
        // returned.
        synchronized (TestApp.server.requests) {
            for (int i = TestApp.server.requests.size() - 1; i >= 0; i--) {
                if (path.equals(TestApp.server.requests.get(i).get("path"))) return TestApp.server.requests.get(i);
            }
        }
        return null;
    }

    /** The texts of the shown text views of a view tree, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        // A view that isn't VISIBLE is skipped together with its whole subtree, so texts inside a
        // gone or invisible container are never collected.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts add no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
