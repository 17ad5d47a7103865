/*
 * Helpers shared by the home and dynamics tests for building screens, finding views and reading
 * what TestApp.server logged. tab and open build an activity through Robolectric after calling
 * TestApp.reopenTapGuard. next drains the application's started-activity queue to build the screen
 * a tap launched. click and waitText poll the view tree by text through Ui.waitFor. requests and
 * sent read the server's request log under its lock. publish and pickPhoto chain these to run a
 * whole user flow.
 */
package com.beldenex.app.homepage;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.dynamic.view.AddDynamicActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** What the home-tab and dynamics-tab tests share: the main screen on a tab, taps by text, requests sent. */
public final class Home {
    private Home() {
    }

    /** Opens the main screen (home tab first, as the app does) and taps the tab at index. */
    public static MainActivity tab(int index) {
        TestApp.reopenTapGuard();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 0 is left as built; for any other index, the first RadioGroup found depth-first in
        // the window is taken as the bottom bar, and its child at that index is tapped.
        if (index > 0) Ui.click(radioGroup(main.getWindow().getDecorView()).getChildAt(index));
        return main;
    }

    /** Opens a screen with the extras its callers give. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        TestApp.reopenTapGuard();
        // setClass replaces any component on the given intent, so callers pass only extras.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Opens the screen last started for that class (as the system would), passing over other starts. */
    public static <T extends Activity> T next(Class<T> screen) {
        Intent intent;
        // Each getNextStartedActivity call removes an intent, so starts of other screens that come
        // before the match are dropped and are no longer seen by later calls.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Intents without a component are passed over.
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return Robolectric.buildActivity(screen, intent).setup().get();
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }


    /**
     * Depth-first in child order, returning the first RadioGroup found; it returns null when the
     * tree has none, and tab then fails for an index above 0.
     */
    private static RadioGroup radioGroup(View v) {
        if (v instanceof RadioGroup) return (RadioGroup) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RadioGroup found = radioGroup(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view with that id on the screen itself, not in a row of one of its lists. */
    public static View own(Activity a, int id) {
        return own(a.getWindow().getDecorView(), id);
    }

    private static View own(View v, int id) {
        if (v.getId() == id) return v;
        // A RecyclerView's children are rows, so the search stops there; otherwise a row's view
        // with the same id, such as cbCollection, could be returned instead of the page's own.
        if (!(v instanceof ViewGroup) || v instanceof RecyclerView) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = own(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits until the view tree shows the text, then taps it (or its nearest clickable parent). */
    public static void click(View root, String text) {
        waitText(root, text);
        View v = Screen.text(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        Ui.click(v);
    }

    public static void click(Activity a, String text) {
        click(a.getWindow().getDecorView(), text);
    }

    public static void waitText(View root, String text) {
        try {
            Ui.waitFor(() -> Screen.text(root, text) != null);
        } catch (AssertionError e) {
            // On timeout the error lists every text in the tree, so a failure shows what was on
            // screen instead.
            throw new AssertionError("no " + text + " in\n" + Ui.texts(root));
        }
    }

    public static void waitText(Activity a, String text) {
        waitText(a.getWindow().getDecorView(), text);
    }

    /** Publishes a post as the logged-in user does: title, text and kind on the add screen, then 发布. */
    public static void publish(String title, String content, String kind) {
        AddDynamicActivity add = open(AddDynamicActivity.class, new Intent());
        ((EditText) add.findViewById(R.id.etTitle)).setText(title);
        ((EditText) add.findViewById(R.id.etContent)).setText(content);
        click(add, kind);
        Ui.click(add.findViewById(R.id.tvMenu));
        // The add screen finishing is the sign the publish went through; the tests read the post
        // on the next home load.
        Ui.waitFor(add::isFinishing);
    }

    /** The requests that reached the stand-in on a path, oldest first. */
    public static List<Map<String, String>> requests(String path) {
        List<Map<String, String>> out = new ArrayList<>();
        // The copy is taken under the list's own lock, so an append during the copy cannot break
        // the iteration.
        synchronized (TestApp.server.requests) {
            for (Map<String, String> r : TestApp.server.requests) if (path.equals(r.get("path"))) out.add(r);
        }
        return out;
    }

    /** Waits for a request on the path and returns the last one. */
    public static Map<String, String> sent(String path) {
        Ui.waitFor(() -> !requests(path).isEmpty());
        // Once at least one request on the path is logged, Ui.sent gives the last one.
        return Ui.sent(path);
    }

    /** Picks a photo as the user does: the add tile of the photo grid, then the system picker's answer. */
    public static void pickPhoto(Activity a, int photoViewId) throws Exception {
        // CAMERA is granted before the tap, so it does not wait on a permission request.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ViewGroup grid = a.findViewById(photoViewId).findViewById(R.id.rvPhoto);
        Ui.waitFor(() -> grid.getChildCount() > 0);
        // The add tile is the grid's last child.
        Ui.click(grid.getChildAt(grid.getChildCount() - 1));
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // System.nanoTime keeps each file name distinct within a run.
        File file = new File(a.getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 20×20 JPEG is written, so the Uri handed back points at an image that can be
            // decoded.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The count is taken before the result is delivered, so the wait detects the added photo.
        int photos = ((RecyclerView) grid).getAdapter().getItemCount();
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Ui.waitFor(() -> ((RecyclerView) grid).getAdapter().getItemCount() > photos);
    }
}
