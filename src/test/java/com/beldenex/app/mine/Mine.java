/*
 * Shared helpers for the mine tab tests. tab logs in a seeded user and shows tab 4 of
 * MainActivity, part finds the role fragment placed in flMine, and tap clicks only inside that
 * part. Robolectric merely records started activities, so open, asked and started consume those
 * records and open or return the wanted screen themselves; parceled copies an intent through a
 * Parcel as delivery would. request and awaitRequest search TestApp.server's request log from
 * newest to oldest.
 */
package com.beldenex.app.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.activity.Screen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Test helper for the mine tab: logs a seeded user in, opens tab 4, finds requests and dialogs. */
final class Mine {
    /**
     * The seeded users behind the personal and company parts; tab logs in by phone.
     */
    static final String PERSONAL = "13800000071", COMPANY = "13800000072";

    private Mine() {
    }

    /** MainActivity on the mine tab, once its role part is shown. */
    static MainActivity tab(String phone) {
        LoginAs.phone(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.goToFragment(4);
        // Both the fragment and its view are required, because tap searches the fragment's view.
        Ui.waitFor(() -> part(main) != null && part(main).getView() != null);
        return main;
    }

    /** The role part MineFragment put in R.id.flMine. */
    static Fragment part(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Matched by container id rather than by class, because the role decides which
            // fragment class is placed there.
            if (f.getId() == R.id.flMine) return f;
        }
        return null;
    }

    /** Opens the screen last started for that class, as the system would (implicit intents are passed over). */
    static <T extends Activity> T open(Class<T> screen) {
        Intent intent;
        // Each getNextStartedActivity call removes the intent, so the other screens' intents
        // skipped here are lost to later calls; intents without a component are implicit and
        // passed over.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return Robolectric.buildActivity(screen, intent).setup().get();
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** Waits until the screen shows text, else fails with what it shows. */
    static TextView waitText(Activity activity, String text) {
        try {
            Ui.waitFor(() -> Screen.text(activity, text) != null);
        } catch (AssertionError e) {
            // The failure message lists every shown text and the current toast, so a missing
            // answer can be told apart from wrong text.
            throw new AssertionError(text + " not in:\n" + Ui.texts(activity) + "toast: " + Screen.toast());
        }
        return Screen.text(activity, text);
    }

    /** Clicks a view of the role part (other tabs may hold views of the same id). */
    static void tap(MainActivity main, int id) {
        // Searching only the part's view avoids a same-id view of another tab; the part must
        // already have a view, which tab waits for.
        part(main).getView().findViewById(id).performClick();
        Ui.advance(1);
    }

    static void click(Activity activity, int id) {
        press(activity.findViewById(id));
    }

    static void press(View view) {
        view.performClick();
        Ui.advance(1);
    }

    /** The request a screen made with startActivityForResult for that screen, or null. */
    static ShadowActivity.IntentForResult asked(Activity from, Class<? extends Activity> screen) {
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(from).getNextStartedActivityForResult()) != null) {
            // A plain startActivity is recorded with a negative request code and is skipped; as in
            // open, unmatched entries are consumed.
            if (next.requestCode >= 0 && next.intent.getComponent() != null && screen.getName().equals(next.intent.getComponent().getClassName())) return next;
        }
        return null;
    }

    /** The next screen started (by its explicit intent) so far, or null. */
    static Intent startedOrNull() {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null) return i;
        }
        return null;
    }

    /** The next screen started (by its explicit intent), waiting for it when an answer must come first. */
    static Intent started() {
        Intent[] next = new Intent[1];
        // A one-slot array carries the intent out of the lambda, which may only capture
        // effectively final locals.
        Ui.waitFor(() -> (next[0] = startedOrNull()) != null);
        return next[0];
    }

    /** The last request that reached the stand-in on path, or null. */
    static Map<String, String> request(String path) {
        // Scanned under the list's own lock, the same lock tests hold when they clear it.
        synchronized (TestApp.server.requests) {
            // Scanning backwards returns the newest matching request.
            for (int i = TestApp.server.requests.size() - 1; i >= 0; i--) {
                if (path.equals(TestApp.server.requests.get(i).get("path"))) return TestApp.server.requests.get(i);
            }
        }
        return null;
    }

    static Map<String, String> awaitRequest(String path) {
        Ui.waitFor(() -> request(path) != null);
        // The second lookup may return a request newer than the one that ended the wait.
        return request(path);
    }

    /** The intent as the system hands it over: through a parcel, so extras are copies. */
    static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The position is reset to 0 so createFromParcel reads from the start; the copy's extras
        // are rebuilt from the bytes and share no objects with the original.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Presses OK on the alert dialog shown last. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.advance(1);
    }
}
