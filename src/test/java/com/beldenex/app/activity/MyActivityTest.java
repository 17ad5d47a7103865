/*
 * Checks the logged-in user's activity list. The first tab shows joined events; the second shows
 * published ones, which can be narrowed by review state, and a row there opens ActivityDetail.
 * Before logging in, the test adds a copy of the table's third activity with a new id, a new name
 * and userId 61. This shows that the published tab lists only the user's own entries.
 */
package com.beldenex.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MyActivityTest {

    @Test
    public void joinedThenPublishedByStatus() {
        // clone leaves the seeded row in the table. putAll then overrides only the id, the name
        // and the owner on the copy.
        JSONObject others = (JSONObject) TestApp.server.table("activity").getJSONObject(2).clone();
        others.putAll(JSON.parseObject("{\"id\": 392, \"activityName\": \"别家读书会\", \"userId\": 61}"));
        TestApp.server.table("activity").add(others);
        LoginAs.phone("13800000001");
        MyActivity page = Robolectric.buildActivity(MyActivity.class).setup().get();
        // The list loads asynchronously. Waiting for a joined title first means the absence check
        // runs against a loaded list, not an empty one.
        Ui.waitFor(() -> Screen.text(page, "园区健步走") != null);
        assertNull(Screen.text(page, "创业沙龙分享会"));

        page.tvPage2.performClick();
        Ui.waitFor(() -> Screen.text(page, "园区读书会") != null);
        assertNotNull(Screen.text(page, "创业沙龙分享会"));
        // the rows' states, not the tabs above the list that read the same words
        assertNotNull(Screen.text(page.findViewById(R.id.frameLayout), "审核中"));
        assertNotNull(Screen.text(page.findViewById(R.id.frameLayout), "未通过"));
        // Switching tabs must replace the joined rows, not add to them.
        assertNull(Screen.text(page, "园区健步走"));
        assertNull(Screen.text(page, "别家读书会"));

        Ui.advance(10);
        page.tv3.performClick();
        // This wait has two parts: one title disappearing shows the filtered answer has replaced
        // the earlier list, and the other title being present shows that answer has arrived.
        Ui.waitFor(() -> Screen.text(page, "周末亲子手工课") == null && Screen.text(page, "园区读书会") != null);
        assertNull(Screen.text(page, "创业沙龙分享会"));
        Screen.row(Screen.text(page, "园区读书会")).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityDetail.class.getName(), next.getComponent().getClassName());
        assertEquals(303, next.getIntExtra("id", 0));
        // The defaults are 0 for id and -1 for type. A missing extra therefore fails the check
        // instead of matching the expected 303 and 0.
        assertEquals(0, next.getIntExtra("type", -1));
    }
}
