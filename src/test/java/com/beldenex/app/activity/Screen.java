package com.beldenex.app.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.AppData;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/** Test helper: finds what a screen shows, as a user sees it. */
public final class Screen {
    private Screen() {
    }

    /** The shown text view whose text is exactly text, or null. */
    public static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** The text of the page's view with that id. */
    public static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The list row (a RecyclerView's child) that holds view. */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The dialog shown last (dialog fragments and pop-ups), as a view tree. */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Waits until the page's most recent start is the given screen, and returns (consumes) that intent. */
    public static Intent started(Activity page, Class<? extends Activity> screen) {
        Ui.waitFor(() -> {
            Intent next = shadowOf(page).peekNextStartedActivity();
            return next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName());
        });
        return shadowOf(page).getNextStartedActivity();
    }

    /** The parameters of the last request the stand-in received on path, or null. */
    public static Map<String, String> sent(String path) {
        Map<String, String> found = null;
        synchronized (TestApp.server.requests) {
            for (Map<String, String> r : TestApp.server.requests) if (path.equals(r.get("path"))) found = r;
        }
        return found;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Pulls the list to refresh (the spinner, then the layout's listener) when the login has expired; true once it stops spinning. */
    public static boolean pullFailsAndStops(SwipeRefreshLayout pull) {
        AppData.getInstance().getUser().token = "expired-token";
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        Ui.waitFor(() -> "请重新登录".equals(toast()));
        return !pull.isRefreshing();
    }
}
