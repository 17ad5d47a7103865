/*
 * Tests the service tab of the main screen. The tab lists the service groups and leaves service 8
 * out. Tapping an entry starts that entry's screen; an entry with an address first asks for the
 * permission, and a logged-out user is sent to login instead. started() takes the started intents
 * in order and skips implicit ones, such as a permission request from the home tab, returning the
 * class name of the first explicit target.
 */
package com.beldenex.app.servicepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.beldenex.app.MainActivity;
import com.beldenex.app.Ui;
import com.beldenex.app.other.view.LoginActivity;
import com.beldenex.app.servicepage.view.ParkCleaningActivity;
import com.beldenex.app.servicepage.view.RepairActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The service tab (tab 2 of the main screen): its groups and how an entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Svc.TALL)
public class ServiceTabTest {

    /** The app screen started next (the home tab may ask for the location permission meanwhile). */
    private static String started(MainActivity main) {
        // Loops because implicit intents may arrive before the explicit one, and each pass uses up
        // exactly one intent.
        while (true) {
            Ui.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent intent = shadowOf(main).getNextStartedActivity();
            // An intent with no component names no app screen, so it is skipped and the next one
            // is awaited.
            if (intent.getComponent() != null) return intent.getComponent().getClassName();
        }
    }

    @Test
    public void tabListsServiceGroupsAndAnInAppEntryOpensItsScreen() {
        Svc.login("13800000001");
        MainActivity main = Svc.tab(2);
        Svc.waitText(main, "报事报修");
        String shown = Ui.texts(main);
        assertTrue(shown, shown.contains("园区服务") && shown.contains("更多服务") && shown.contains("园区保洁"));
        assertFalse("service 8 is left out", shown.contains("VR看房"));
        Svc.click(main, "报事报修");
        assertEquals(RepairActivity.class.getName(), started(main));
    }

    @Test
    public void anEntryWithAnAddressAsksPermissionThenOpensTheScreenItNames() {
        Svc.login("13800000001");
        MainActivity main = Svc.tab(2);
        Svc.waitText(main, "园区保洁");
        Svc.click(main, "园区保洁");
        assertEquals(ParkCleaningActivity.class.getName(), started(main));
        // Opening 园区保洁 also sends a permission request carrying the entry's id "11".
        assertEquals("11", Svc.sent("/app/parkService/content/servicePermission").get("id"));
    }

    @Test
    public void aLoggedOutUserIsSentToLogin() {
        // With no login, a tap on any entry must lead to the login screen.
        MainActivity main = Svc.tab(2);
        Svc.waitText(main, "报事报修");
        Svc.click(main, "报事报修");
        assertEquals(LoginActivity.class.getName(), started(main));
    }
}
