/*
 * Runs the app end to end in one Robolectric test. It builds the splash, taps OK in the PopPrivacy
 * dialog, runs the main looper in 500 ms steps until the splash finishes, then builds whatever
 * screen the splash started. When the phone system property is set, it fills and submits the login
 * form and waits until every request has been answered. It then either prints the login screen
 * with the latest toast, or follows the started intent (passing Guide2Activity first when that
 * comes up) and prints the visible texts of the screen it reaches.
 */
package com.beldenex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (README): runs the app from its launcher against the backend stand-in, agrees to the
 * privacy dialog as a first-time user, lets the splash run out and prints the screen reached. With
 * -Dphone=... -Dpassword=... of a seeded user it logs in through the login screen and prints the
 * home tab; when the login is refused, the login screen it stays on and the message the app showed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((PopPrivacy) splash.getFragmentManager().findFragmentByTag("PopPrivacy"))
                .getDialog().findViewById(R.id.btnOK).performClick();
        // Each round moves the looper clock on by 500 ms so the splash's posted delays can run;
        // Ui.waitFor gives up after 30 seconds of wall time.
        Ui.waitFor(() -> {
            Ui.advance(500);
            return splash.isFinishing();
        });
        // A finishing splash has started its next screen; that intent is built into a live
        // activity so its views can be read or filled.
        Activity screen = open(shadowOf(splash).getNextStartedActivity());
        String phone = System.getProperty("phone");
        if (phone != null) {
            ((EditText) screen.findViewById(R.id.etPhone)).setText(phone);
            ((EditText) screen.findViewById(R.id.etPassword)).setText(System.getProperty("password"));
            screen.findViewById(R.id.btnLogin).performClick();
            // The login screen is kept under its own name because screen is reassigned below to
            // whatever the login leads to.
            Activity login = screen;
            Ui.waitForAnswers();
            if (!login.isFinishing()) {  // refused: the login screen stays, and the app toasted why
                System.out.println("screen: " + login.getClass().getName() + "\n" + Ui.texts(login)
                        + "message: " + ShadowToast.getTextOfLatestToast());
                return;
            }
            // A finished login screen has started either the guide or the home screen, told apart
            // by the component class name.
            Intent next = shadowOf(login).getNextStartedActivity();
            if (Guide2Activity.class.getName().equals(next.getComponent().getClassName())) {
                // the first-run guide over the home screen, skipped as a person would
                open(next).findViewById(R.id.tvSkip).performClick();
                // After the guide's skip tap, the next recorded intent is taken as the screen
                // behind the guide.
                next = shadowOf(login).getNextStartedActivity();
            }
            screen = open(next);
            // One more second of looper time lets the reached screen's delayed work run before its
            // texts are printed.
            Ui.advance(1000);
        }
        System.out.println("screen: " + screen.getClass().getName() + "\n" + Ui.texts(screen));
    }

    /**
     * Builds and sets up the activity class named in the intent's component, handing the intent
     * on; an intent without a component throws a NullPointerException here.
     */
    private static Activity open(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class name that can't be loaded becomes an unchecked exception, so open needs no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }
}
