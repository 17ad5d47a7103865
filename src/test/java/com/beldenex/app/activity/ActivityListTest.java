/*
 * Tests the activities tab of MainActivity, reached with goToFragment(1) after logging in. Rows
 * come from the server's activity table. A tapped row opens ActivityDetail with the row's id and
 * type -1, and the add button opens AddActivity1. The second test replaces the table with six own
 * rows, one for each inStatus from 0 to 5, and checks that only those with inStatus 1 and 5 are
 * listed.
 */
package com.beldenex.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.MainActivity;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityListTest {

    @Test
    public void activitiesTabListsAndOpensDetail() {
        LoginAs.phone("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.goToFragment(1);
        Ui.waitFor(() -> Screen.text(main, "园区篮球友谊赛") != null);
        assertTrue(Ui.texts(main).contains("截止时间：2030-06-30"));
        // Screen.row climbs from the title text to its list row, and the row's click starts the
        // detail.
        Screen.row(Screen.text(main, "园区篮球友谊赛")).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityDetail.class.getName(), next.getComponent().getClassName());
        assertEquals(301, next.getIntExtra("id", 0));
        assertEquals(-1, next.getIntExtra("type", 0));
        // Advancing the looper lets the frame end, since ButterKnife ignores a second tap within
        // one frame.
        Ui.advance(10);
        Screen.text(main, "发起活动").performClick();
        assertEquals(AddActivity1.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void publicListShowsOnlyRunningActivities() {
        // own rows in every state: only the running ones (1, 5) are listed, not those under review, rejected or offline
        JSONObject template = TestApp.server.table("activity").getJSONObject(0);
        // The template is taken before the clear and cloned for each state, so every row keeps its
        // other fields and differs only in id (3900 + state), name and inStatus.
        TestApp.server.table("activity").clear();
        String[] names = {"审核中的茶话会", "展示中的茶话会", "被驳回的茶话会", "再审的茶话会", "已下线的茶话会", "重新展示的茶话会"};
        for (int state = 0; state < names.length; state++) {
            JSONObject own = (JSONObject) template.clone();
            TestApp.server.table("activity").add(own.fluentPut("id", 3900 + state).fluentPut("activityName", names[state]).fluentPut("inStatus", state));
        }
        LoginAs.phone("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.goToFragment(1);
        Ui.waitFor(() -> Screen.text(main, "展示中的茶话会") != null);
        // All answers are handled before scrolling, so the list has its full contents when it
        // scrolls.
        Ui.waitForAnswers();
        // the next row is the other running one (the list shows a row at a time here)
        ((android.support.v7.widget.RecyclerView) Screen.row(Screen.text(main, "展示中的茶话会")).getParent()).scrollToPosition(1);
        Ui.waitFor(() -> Screen.text(main, "重新展示的茶话会") != null);
        // The four hidden names are checked against the whole screen's texts after both running
        // rows have been shown.
        for (String hidden : new String[]{"审核中的茶话会", "被驳回的茶话会", "再审的茶话会", "已下线的茶话会"}) {
            assertFalse(hidden, Ui.texts(main).contains(hidden));
        }
    }
}
