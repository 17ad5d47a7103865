/*
 * Opens the main screen's page at index 3 as a logged-in user and checks how courses are grouped
 * by day. A day's pinned entry becomes its cover and the rest form its list; a day with only an
 * unpinned entry hides the cover frame. Both a list entry and a cover open YqhH5Activity with the
 * course's URL. The later part taps the list entry first and the cover second, then reads the two
 * started intents.
 */
package com.beldenex.app.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.homepage.view.YqhH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class CourseTest {

    @Test
    public void dynamicsTabListsCoursesPinnedFirstAndOpensOne() {
        LoginAs.phone("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.goToFragment(3);
        // The titles arrive asynchronously; this one shows the list has loaded before the rows are
        // inspected.
        Ui.waitFor(() -> Screen.text(main, "团队管理十讲") != null);
        // the pinned entry of a day is its cover, the rest its list; a lone unpinned entry has no cover
        View firstDay = Screen.row(Screen.text(main, "2030-06-01"));
        assertEquals("股权设计实务", ((TextView) firstDay.findViewById(R.id.tvTitle)).getText().toString());
        assertNotNull(Screen.text(firstDay, "企业税务入门"));
        // A lone unpinned entry keeps its text in the list but has no cover, so flItem is GONE.
        assertEquals(View.GONE, Screen.row(Screen.text(main, "2030-05-25")).findViewById(R.id.flItem).getVisibility());

        Screen.row(Screen.text(firstDay, "企业税务入门")).findViewById(R.id.rlItem).performClick();
        Ui.advance(10);
        firstDay.findViewById(R.id.ivCover).performClick();
        // getNextStartedActivity returns the most recent start first. The cover, tapped second,
        // therefore comes out before the list entry.
        Intent cover = shadowOf(main).getNextStartedActivity();
        assertEquals(YqhH5Activity.class.getName(), cover.getComponent().getClassName());
        Intent sub = shadowOf(main).getNextStartedActivity();
        assertEquals(YqhH5Activity.class.getName(), sub.getComponent().getClassName());
        // Only the start of the URL is checked, so the course path must match and whatever follows
        // the question mark is not compared.
        assertTrue(sub.getStringExtra("url").startsWith("http://course.park.test/c/1?"));
        assertTrue(cover.getStringExtra("url").startsWith("http://course.park.test/c/2?"));
    }
}
