/*
 * Application subclass used by both the tests and the start run. Before MyApplication.onCreate, it
 * starts or resets the shared ParkServer and points URLs.ServerUrl and the JVM's HTTP proxy at it.
 * Afterwards it clears what earlier tests left behind. onTerminate drains pending answers, and
 * reopenTapGuard resets ButterKnife's static tap flag; both keep one test's leftovers from
 * reaching the next.
 */
package com.beldenex.app;

import com.beldenex.app.common.api.URLs;

import java.io.IOException;
import java.lang.reflect.Field;

import backend.ParkServer;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The app as tests and the start run it: before MyApplication starts, the backend stand-in is
 * started (once per Robolectric sandbox, reset for every test) and the app's server address points
 * at it; absolute addresses written in the code reach it as their HTTP proxy.
 */
public class TestApp extends MyApplication {
    /**
     * Static, so one server serves every test in a sandbox; Ui and the tests reach its requests,
     * tables and values through this field.
     */
    public static ParkServer server;

    @Override
    public void onCreate() {
        try {
            // The first onCreate in a sandbox starts the server, and later ones only reset it, so
            // each test starts from the seeded data.
            if (server == null) {
                server = new ParkServer().start();
            } else {
                server.reset();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Set before super.onCreate so anything built from the server address during startup
        // already uses this server.
        URLs.ServerUrl = server.url();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        super.onCreate();
        // what an earlier test left in the static page stack and the cached user goes
        finishAllActivity();
        // Called at every app start, so a tap flag left disabled by the previous test is reopened
        // before this test taps anything.
        reopenTapGuard();
        AppData.getInstance().logoutClearUser();
    }

    /**
     * Robolectric ends each test by terminating its app: the answers to requests still under way
     * arrive now, in their own test. Left for later, they would reach its screens while the next
     * test's app is being set up, before there is an ActivityThread, where laying out a text fails.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        Ui.waitForAnswers();
    }

    /**
     * ButterKnife ignores taps until a posted runnable re-enables them; when a test ends right after
     * a tap, that runnable dies with the test's looper and every later tap in the sandbox would be lost.
     */
    public static void reopenTapGuard() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so null stands for the instance.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
