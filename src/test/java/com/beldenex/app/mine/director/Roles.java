/*
 * Drives role screens in Robolectric tests. It logs a seeded user in, builds the main activity on
 * its mine tab, takes the intents that taps start, builds those screens from them and routes each
 * finished screen's result back to its caller. Tests chain these calls as tap, started, open, then
 * back or pick. Taps and toast reads first run the main looper's queue, so posted work is done
 * before the next step.
 */
package com.beldenex.app.mine.director;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.beldenex.app.MainActivity;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.activity.Screen;



import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Test helper for the role screens: a seeded role's mine tab, the screens it starts, the results they hand back. */
public final class Roles {
    private Roles() {
    }

    /** Logs the seeded user in. */
    public static void login(String phone) {
        // Runs on every login, so a test that switches between several seeded roles goes through
        // it each time.
        TestApp.reopenTapGuard();
        LoginAs.phone(phone);
    }

    /** Logs the seeded user in and opens the mine tab of the main screen. */
    public static MainActivity mineTab(String phone) {
        login(phone);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fragment switch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.goToFragment(4);
        return main;
    }

    /** The intent that starts that screen (other screens started before it are skipped), waiting for it. */
    public static Intent started(Class<? extends Activity> screen) {
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand the match back out.
        Intent[] found = new Intent[1];
        Ui.waitFor(() -> {
            Intent intent;
            // getNextStartedActivity removes each intent it returns, so non-matching ones are
            // dropped for good. The loop stops at the first match, which leaves later intents
            // queued for the next call; intents with no component are skipped.
            while (found[0] == null && (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) found[0] = intent;
            }
            // The condition holds only once a matching intent has been taken; intents started
            // later are checked on the next try.
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the screen with the intent that started it. */
    public static <T extends Activity> T open(Class<T> screen) {
        // This consumes the start intent, so a test that still needs it for back() fetches it with
        // started() and uses the two-argument overload instead.
        return open(screen, started(screen));
    }

    /**
     * Builds the screen from an intent the caller already holds.
     */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the text in a picker screen and hands its result to the screen that asked for it. */
    public static void pick(Activity caller, Intent request, Activity picker, String text) {
        // The text can arrive after a server answer, so it is waited for before the lookup that
        // the tap uses.
        Ui.waitFor(() -> Screen.text(picker, text) != null);
        tap(Screen.text(picker, text));
        back(caller, request, picker);
    }

    /** Hands the finished screen's result to the screen that started it. */
    public static void back(Activity caller, Intent request, Activity finished) {
        // The request must be the intent that started the finished screen, and its code and data
        // come from that screen's setResult. The caller's onActivityResult then runs with them.
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Taps the view and lets the main looper run, as between a user's taps (ButterKnife takes one tap until then). */
    public static void tap(View view) {
        view.performClick();
        // Idling runs every task queued on the main looper, including work posted by the click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last toast's text, once the posted toasts have shown. */
    public static String toast() {
        // Toasts posted to the handler are only shown once the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        return Screen.toast();
    }

    /** The shown text view with that text in an open dialog, or null. */
    public static TextView inDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The shadow list can still hold dismissed dialogs, so only showing ones are searched;
            // the first match in list order wins.
            TextView found = dialog.isShowing() ? Screen.text(dialog.getWindow().getDecorView(), text) : null;
            if (found != null) return found;
        }
        return null;
    }
}
