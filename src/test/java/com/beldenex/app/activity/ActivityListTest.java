package com.beldenex.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.beldenex.app.MainActivity;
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
        Screen.row(Screen.text(main, "园区篮球友谊赛")).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityDetail.class.getName(), next.getComponent().getClassName());
        assertEquals(301, next.getIntExtra("id", 0));
        assertEquals(-1, next.getIntExtra("type", 0));
        Ui.advance(10);
        Screen.text(main, "发起活动").performClick();
        assertEquals(AddActivity1.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
