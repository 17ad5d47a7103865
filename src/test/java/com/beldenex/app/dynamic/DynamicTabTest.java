/*
 * Drives the main screen's dynamics tab under Robolectric and checks both what the tab shows and
 * the request parameters that TestApp.server logged. Each test builds the screen fresh through
 * Home.tab(3), moves the tab's inner ViewPager to page 1, and waits for a known post title before
 * acting, because the list fills asynchronously. tabView finds the DynamicFragment among the
 * attached fragments, so view lookups stay inside this tab's own view.
 */
package com.beldenex.app.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.dynamic.view.AddDynamicActivity;
import com.beldenex.app.dynamic.view.DynamicDetailActivity;
import com.beldenex.app.dynamic.view.DynamicFragment;
import com.beldenex.app.homepage.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** The dynamics tab (tab 3 of the main screen): its course and dynamics pages and what a post's row does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class DynamicTabTest {

    /** The main screen on the dynamics tab, showing its dynamics page. */
    static MainActivity dynamics() {
        // Home.tab taps the bottom bar's radio child at index 3; the inner pager's item 1 is then
        // selected to leave the course page.
        MainActivity main = Home.tab(3);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The wait on a seeded title proves the list has loaded, since every caller then finds
        // rows by that text.
        Home.waitText(main, "博远设计招聘设计师");
        return main;
    }

    /**
     * Goes through the fragment manager rather than the window, so ids such as tvMenu resolve
     * within this tab's view only.
     */
    static View tabView(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DynamicFragment) return f.getView();
        }
        // Reaching this point means the tab never attached its fragment, and the test fails here
        // rather than with a NullPointerException later.
        throw new AssertionError("no dynamics tab");
    }

    @Test
    public void theDynamicsPageListsPostsOfAllParksAndOffersPublishing() {
        LoginAs.phone("13800000001");
        MainActivity main = Home.tab(3);
        View publish = tabView(main).findViewById(R.id.tvMenu);
        // While the pager still shows item 0, the publish control is GONE; it becomes VISIBLE only
        // after item 1 is selected below.
        assertEquals(View.GONE, publish.getVisibility());
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        Home.waitText(main, "星辰科技新品发布");
        // the course and dynamics pages under the tab strip carry no back control of their own
        assertNull(Screen.text(tabView(main), "返回"));
        // Home.sent waits until the index request is logged, so this check does not race the list
        // load.
        assertEquals("-10001", Home.sent("/app/user/dynamic/index").get("parkId"));
        assertEquals(View.VISIBLE, publish.getVisibility());
        Ui.click(publish);
        Home.next(AddDynamicActivity.class);
    }

    @Test
    public void aRowIsLikedAndCollected() {
        LoginAs.phone("13800000001");
        MainActivity main = dynamics();
        // Row 902 starts at 5 likes; the tap sends likeStatus 2 and the count falls to 4, unlike
        // the home test's row 901, which sends 1.
        RadioButton like = Screen.row(Screen.text(main, "博远设计招聘设计师")).findViewById(R.id.rbLike);
        assertEquals("5", like.getText().toString());
        Ui.click(like);
        Map<String, String> sent = Home.sent("/app/user/dynamic/like");
        assertEquals("902", sent.get("companyDynamicId"));
        assertEquals("2", sent.get("likeStatus"));
        // The row is looked up again on every poll because the list may rebind after the response
        // and replace the RadioButton read earlier.
        Ui.waitFor(() -> "4".equals(((RadioButton) Screen.row(Screen.text(main, "博远设计招聘设计师")).findViewById(R.id.rbLike)).getText().toString()));
        Ui.click(Screen.row(Screen.text(main, "星辰科技新品发布")).findViewById(R.id.cbCollection));
        assertEquals("1", Home.sent("/app/user/dynamic/collection").get("collectionStauts"));
        Ui.waitFor(() -> "收藏成功".equals(Screen.toast()));
        // A successful collect is followed by a scoreTask request of type 17, which Home.sent
        // waits for.
        assertEquals("17", Home.sent("/app/user/scoreTask/taskSchedule").get("type"));
    }

    @Test
    public void aRowOpensItsDetailAndAChangeThereReloadsTheList() {
        MainActivity main = dynamics();
        Ui.click(Screen.row(Screen.text(main, "博远设计招聘设计师")));
        // The detail is started for a result, so the shadow hands back its intent for the test to
        // answer later.
        Intent detail = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(DynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(902, detail.getIntExtra("id", 0));
        // The index loads are counted before RESULT_OK is delivered, so the wait sees only the
        // reload that the result triggers, however many loads came earlier.
        int loads = Home.requests("/app/user/dynamic/index").size();
        shadowOf(main).receiveResult(detail, Activity.RESULT_OK, new Intent());
        Ui.waitFor(() -> Home.requests("/app/user/dynamic/index").size() > loads);
    }
}
