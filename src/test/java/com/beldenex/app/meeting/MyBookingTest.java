package com.beldenex.app.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.activity.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MyBookingTest {

    @Test
    public void cancelsABookingAndShowsHistory() {
        LoginAs.phone("13800000001");
        MyBookingActivity page = Robolectric.buildActivity(MyBookingActivity.class).setup().get();
        Ui.waitFor(() -> Screen.text(page, "(一号园区)小型会议室A") != null);
        assertNotNull(Screen.text(page, "已支付：100.00元"));
        assertNotNull(Screen.text(page, "时间：09:00,10:00 (2小时)"));
        Screen.row(Screen.text(page, "(一号园区)小型会议室A")).findViewById(R.id.tvQxyd).performClick();
        Ui.waitFor(() -> Screen.text(page, "(一号园区)小型会议室A") == null);
        assertEquals("取消成功", Screen.toast());
        assertEquals(0, TestApp.server.table("meetingMy").size());

        Ui.advance(10);
        page.tvRight2.performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        HistoryBookingActivity history = Robolectric.buildActivity(HistoryBookingActivity.class, open).setup().get();
        Ui.waitFor(() -> Screen.text(history, "已取消") != null);
        assertNotNull(Screen.text(history, "预定成功"));
        assertNotNull(Screen.text(history, "(一号园区)多功能厅"));
    }

    @Test
    public void reservationsListShowsPaidAndRefunded() {
        LoginAs.phone("13800000001");
        MeetingRoomReservationActivity page = Robolectric.buildActivity(MeetingRoomReservationActivity.class).setup().get();
        Ui.waitFor(() -> Screen.text(page, "已退款") != null);
        assertNotNull(Screen.text(page, "已支付"));
        assertNotNull(Screen.text(page, "已支付：200.00元"));
    }
}
