/*
 * Tests the My bookings list, the booking history and the reservations list. The first test clones
 * the seeded first booking, overrides a few fields, cancels the clone from the list, then checks
 * the server row's useStatus and the history page's status labels. A payMoney of 8800 hundredths
 * shows as 88.00元. The second test checks only that the reservations page shows the paid and
 * refunded labels.
 */
package com.beldenex.app.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
        // Cloning keeps the seeded row unchanged, and putAll replaces only the listed keys, so the
        // park and other fields come from the seed.
        JSONObject booking = (JSONObject) TestApp.server.table("meetingBooking").getJSONObject(0).clone();
        booking.putAll(JSON.parseObject("{\"id\": 5291, \"goodsName\": \"路演厅\", \"reservationTime\": \"15:00\", \"amount\": \"1\", \"payMoney\": 8800}"));
        TestApp.server.table("meetingBooking").add(booking);
        LoginAs.phone("13800000001");
        MyBookingActivity page = Robolectric.buildActivity(MyBookingActivity.class).setup().get();
        Ui.waitFor(() -> Screen.text(page, "(一号园区)路演厅") != null);
        assertNotNull(Screen.text(page, "已支付：88.00元"));
        // The seeded booking itself is still listed next to the clone.
        assertNotNull(Screen.text(page, "时间：09:00,10:00 (2小时)"));
        Screen.row(Screen.text(page, "(一号园区)路演厅")).findViewById(R.id.tvQxyd).performClick();
        Ui.waitFor(() -> Screen.text(page, "(一号园区)路演厅") == null);
        assertEquals("取消成功", Screen.toast());
        // The test holds the same object it added to the table, so it can read the status the
        // cancel wrote there, 6.
        assertEquals(6, booking.getIntValue("useStatus"));

        // The short advance lets the cancel's toast and list refresh settle before tvRight2 opens
        // the history.
        Ui.advance(10);
        page.tvRight2.performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        HistoryBookingActivity history = Robolectric.buildActivity(HistoryBookingActivity.class, open).setup().get();
        Ui.waitFor(() -> Screen.text(history, "(一号园区)路演厅") != null);
        assertNotNull(Screen.text(Screen.row(Screen.text(history, "(一号园区)路演厅")), "已取消"));
        // The history also lists other seeded bookings with their own statuses.
        assertNotNull(Screen.text(history, "预定成功"));
        assertNotNull(Screen.text(history, "(一号园区)多功能厅"));
    }

    @Test
    public void reservationsListShowsPaidAndRefunded() {
        LoginAs.phone("13800000001");
        MeetingRoomReservationActivity page = Robolectric.buildActivity(MeetingRoomReservationActivity.class).setup().get();
        Ui.waitFor(() -> Screen.text(page, "已退款") != null);
        assertNotNull(Screen.text(page, "已支付"));
        // 200.00元 is a seeded booking's paid amount.
        assertNotNull(Screen.text(page, "已支付：200.00元"));
    }
}
