/*
 * Tests meeting room booking from the service list's jump link through slot choice, order
 * confirmation, payment and cancellation, using the server's "meetingRoom" and "meetingBooking"
 * tables. The helpers chain together: openRooms() logs in and builds the booking page from the
 * jump link's intent, openSlots() opens the slot page of the room titled 小型会议室A, and tapSlot()
 * toggles one time slot. Prices are held in hundredths: 4200 shows as 42.00 per hour, and two
 * hours total 84.00. A paid booking takes its slots for that room and date, while unpaid or
 * cancelled ones leave them free.
 */
package com.beldenex.app.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.MainActivity;
import com.beldenex.app.Pay;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.common.bean.SearchBean;
import com.beldenex.app.common.manager.UriHandle;
import com.beldenex.app.common.utils.TimeUtils;
import com.beldenex.app.mine.region.SelectParkActivity2;
import com.beldenex.app.mine.view.PayPageActivity;
import com.beldenex.app.mine.view.PaySuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MeetingBookingTest {

    /** The booking page as the service list's jump link opens it. */
    private static BookMeetingRoomActivity openRooms() {
        LoginAs.phone("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The jump URI's data names the activity class, and handling it on a real MainActivity
        // yields the intent the booking page is then built from.
        UriHandle.handleUri(main, "app://beldenex/jump?data={\"customAndroid\":\"com.beldenex.app.meeting.BookMeetingRoomActivity\"}");
        Intent open = shadowOf(main).getNextStartedActivity();
        BookMeetingRoomActivity rooms = Robolectric.buildActivity(BookMeetingRoomActivity.class, open).setup().get();
        // The seeded room of the default park being shown means the first page of rooms has
        // loaded.
        Ui.waitFor(() -> Screen.text(rooms, "小型会议室A") != null);
        return rooms;
    }

    private static MeetingRoomTypeActivity openSlots(BookMeetingRoomActivity rooms) {
        // tvFinish on the room's own row opens that room's slot page.
        Screen.row(Screen.text(rooms, "小型会议室A")).findViewById(R.id.tvFinish).performClick();
        Intent open = shadowOf(rooms).getNextStartedActivity();
        MeetingRoomTypeActivity slots = Robolectric.buildActivity(MeetingRoomTypeActivity.class, open).setup().get();
        // 11:00 appearing means the day's slots have loaded.
        Ui.waitFor(() -> Screen.text(slots, "11:00") != null);
        return slots;
    }

    private static void tapSlot(Activity page, String time) {
        // Tapping the same slot twice deselects it, which the second test relies on. The short
        // advance lets posted UI work run before the next check.
        Screen.row(Screen.text(page, time)).findViewById(R.id.flTime).performClick();
        Ui.advance(10);
    }

    @Test
    public void booksChosenHoursAndGoesToPay() {
        // The price is set on the first seeded room, which is the room that openSlots picks, so
        // 4200 shows as 42.00 per hour.
        TestApp.server.table("meetingRoom").getJSONObject(0).put("price", 4200);
        BookMeetingRoomActivity rooms = openRooms();
        assertEquals("一号园区", rooms.tvXzyq.getText().toString());
        assertNotNull(Screen.text(rooms, "价格：42.00元/小时"));
        assertNotNull(Screen.text(rooms, "容纳：60人"));
        // A room from park two does not appear on park one's list.
        assertNull(Screen.text(rooms, "二号园区洽谈室"));

        MeetingRoomTypeActivity slots = openSlots(rooms);
        // The slot query uses today's date string in the same format TimeUtils.getNowYMD gives.
        assertEquals(TimeUtils.getNowYMD(), Screen.sent("/app/mettingroom/getReservationTime").get("reservationDate"));
        tapSlot(slots, "09:00");
        tapSlot(slots, "11:00");
        slots.findViewById(R.id.tvFinish).performClick();
        Intent confirm = Screen.started(slots, OrderConfirmationActivity.class);
        assertEquals("09:00,11:00", confirm.getStringExtra("reservationTime"));

        OrderConfirmationActivity order = Robolectric.buildActivity(OrderConfirmationActivity.class, confirm).setup().get();
        // 09:00 and 11:00 count as 2 hours even though they are not next to each other, since each
        // chosen slot is one hour.
        assertEquals("时间：09:00,11:00 (2小时)", order.tvTime.getText().toString());
        // 2 hours × 42.00 comes to 84.00.
        assertEquals("84.00元", order.tvPay.getText().toString());
        // the tip's service number is dialled when tapped
        Spanned tips = (Spanned) order.tvTips.getText();
        // The tip text holds a ClickableSpan, and calling its onClick directly starts an
        // ACTION_DIAL intent with the service number.
        tips.getSpans(0, tips.length(), ClickableSpan.class)[0].onClick(order.tvTips);
        Intent dial = shadowOf(order).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        order.findViewById(R.id.tvFinish).performClick();
        Intent pay = Screen.started(order, PayPageActivity.class);
        // Confirming creates the booking row before any payment is made, and the pay page receives
        // that row's id.
        JSONObject booked = TestApp.server.table("meetingBooking").getJSONObject(0);
        assertEquals(booked.getIntValue("id"), pay.getIntExtra("_id", 0));
        // The money extra is whole yuan, so 8400 hundredths arrive as 84.
        assertEquals(84, pay.getIntExtra("_payMoney", 0));
        assertEquals(9, pay.getIntExtra("_type", 0));
        assertEquals("501", booked.getString("parkGoodsId"));
        assertEquals("09:00,11:00", booked.getString("reservationTime"));

        // an unpaid try leaves the booking out of My bookings (each of its rows says 已支付)
        Pay.pay(pay, false);
        MyBookingActivity unpaid = Robolectric.buildActivity(MyBookingActivity.class).setup().get();
        Ui.waitForAnswers();
        assertNull(Screen.text(unpaid, "时间：09:00,11:00 (2小时)"));
        // After a failed payment the 09:00 slot is still offered on a freshly opened slot page.
        assertTrue("an unpaid booking holds no slot", Screen.row(Screen.text(openSlots(openRooms()), "09:00")).findViewById(R.id.flTime).isEnabled());
        PaySuccessActivity result = Pay.pay(pay, true);
        // The expected text is tvSuccess and tvInfo joined by a single space.
        assertEquals("支付成功 会议室预订成功，请按时使用", Screen.text(result, R.id.tvSuccess) + " " + Screen.text(result, R.id.tvInfo));
        MyBookingActivity mine = Robolectric.buildActivity(MyBookingActivity.class).setup().get();
        Ui.waitFor(() -> Screen.text(mine, "时间：09:00,11:00 (2小时)") != null);
        assertNotNull(Screen.text(Screen.row(Screen.text(mine, "时间：09:00,11:00 (2小时)")), "已支付：84.00元"));
        // and in the staff's reservations list as paid
        LoginAs.phone("13800000050");
        // Logged in as another account, the reservations page lists the first user's booking
        // marked paid.
        MeetingRoomReservationActivity staff = Robolectric.buildActivity(MeetingRoomReservationActivity.class).setup().get();
        Ui.waitFor(() -> Screen.text(staff, "时间：09:00,11:00 (2小时)") != null);
        assertNotNull(Screen.text(Screen.row(Screen.text(staff, "时间：09:00,11:00 (2小时)")), "已支付"));

        // the booked hours are not offered again for this room and day, until the booking is cancelled
        MeetingRoomTypeActivity again = openSlots(openRooms());
        assertFalse(Screen.row(Screen.text(again, "09:00")).findViewById(R.id.flTime).isEnabled());
        assertTrue(Screen.row(Screen.text(again, "10:00")).findViewById(R.id.flTime).isEnabled());
        // The cancel uses the My bookings page built earlier, which is still alive, and the row
        // disappears from it.
        Screen.row(Screen.text(mine, "时间：09:00,11:00 (2小时)")).findViewById(R.id.tvQxyd).performClick();
        Ui.waitFor(() -> Screen.text(mine, "时间：09:00,11:00 (2小时)") == null);
        MeetingRoomTypeActivity freed = openSlots(openRooms());
        // Once the booking is cancelled, 09:00 is selectable again for this room and day.
        assertTrue(Screen.row(Screen.text(freed, "09:00")).findViewById(R.id.flTime).isEnabled());
    }

    @Test
    public void freeSlotsOfTheChosenDayAndHeadcountInRange() {
        // another user's paid booking of this room takes 10:00 today, not tomorrow
        TestApp.server.table("meetingBooking").add(new JSONObject().fluentPut("id", 5390).fluentPut("userId", 2).fluentPut("parkGoodsId", "501")
                .fluentPut("reservationDate", TimeUtils.getNowYMD()).fluentPut("reservationTime", "08:00,10:00").fluentPut("useStatus", 2));
        BookMeetingRoomActivity rooms = openRooms();
        MeetingRoomTypeActivity slots = openSlots(rooms);
        slots.findViewById(R.id.tvFinish).performClick();
        Ui.advance(10);
        // Finishing with no slot chosen only toasts and starts nothing.
        assertEquals("请选择要预定的时间段", Screen.toast());
        // 10:00 is taken by the seeded booking, while 09:00 stays free.
        assertFalse(Screen.row(Screen.text(slots, "10:00")).findViewById(R.id.flTime).isEnabled());
        assertTrue(Screen.row(Screen.text(slots, "09:00")).findViewById(R.id.flTime).isEnabled());
        tapSlot(slots, "09:00");
        // The second tap deselects 09:00, so finishing toasts again.
        tapSlot(slots, "09:00");
        // The earlier toast is cleared so that Screen.toast reads the new one and not the old one.
        ShadowToast.reset();
        slots.findViewById(R.id.tvFinish).performClick();
        Ui.advance(10);
        assertEquals("请选择要预定的时间段", Screen.toast());

        // another day's slots replace the list, choices included
        tapSlot(slots, "11:00");
        slots.tvTomorrow.performClick();
        // Switching to tomorrow reloads the slots, and the 11:00 chosen today comes back
        // unselected.
        Ui.waitFor(() -> !Screen.row(Screen.text(slots, "11:00")).findViewById(R.id.flTime).isSelected());
        // Tomorrow is now plus 86,400,000 ms, formatted yyyy-MM-dd, and it must equal the date the
        // slot query sent.
        String tomorrow = TimeUtils.longToString(System.currentTimeMillis() + 24 * 60 * 60 * 1000, "yyyy-MM-dd");
        assertEquals(tomorrow, Screen.sent("/app/mettingroom/getReservationTime").get("reservationDate"));
        // The seeded booking is for today, so tomorrow's 10:00 is free.
        assertTrue(Screen.row(Screen.text(slots, "10:00")).findViewById(R.id.flTime).isEnabled());
        tapSlot(slots, "11:00");
        slots.findViewById(R.id.tvFinish).performClick();
        OrderConfirmationActivity order = Robolectric.buildActivity(OrderConfirmationActivity.class,
                Screen.started(slots, OrderConfirmationActivity.class)).setup().get();
        assertTrue(order.tvDate.getText().toString().startsWith("日期：" + tomorrow));
        order.vLess.performClick();
        Ui.advance(10);
        // The headcount starts at 1, so tapping the minus button only toasts.
        assertEquals("最低数量为1", Screen.toast());
        order.tvNumber.performClick();
        Ui.advance(10);
        ((EditText) Screen.dialog().findViewById(R.id.ed_text)).setText("100");
        Screen.dialog().findViewById(R.id.btn_ok).performClick();
        Ui.advance(10);
        // The dialog rejects 100 because the range is 1-99, and the count stays at 1, so the plus
        // button then brings it to 2.
        assertEquals("人数需为1-99", Screen.toast());
        order.vAdd.performClick();
        Ui.advance(10);
        assertEquals("2", order.tvNumber.getText().toString());
    }

    @Test
    public void anotherParkListsItsRooms() {
        BookMeetingRoomActivity rooms = openRooms();
        rooms.llPark.performClick();
        // llPark starts SelectParkActivity2 for a result, and the test delivers that result itself
        // with a SearchBean extra.
        ShadowActivity.IntentForResult pick = shadowOf(rooms).getNextStartedActivityForResult();
        assertEquals(SelectParkActivity2.class.getName(), pick.intent.getComponent().getClassName());
        SearchBean park = new SearchBean();
        park.setId("2");
        park.setName("二号园区");
        shadowOf(rooms).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("SearchBean", park));
        Ui.waitFor(() -> Screen.text(rooms, "二号园区洽谈室") != null);
        assertEquals("二号园区", rooms.tvXzyq.getText().toString());
        assertNull(Screen.text(rooms, "小型会议室A"));
        // The room query carries the chosen park's id as parkRegionId.
        assertEquals("2", Screen.sent("/app/mettingroom/getParkGoods").get("parkRegionId"));

        // a park with more rooms than a page of 20: the footer brings the rest, each room once
        for (int i = 1; i <= 23; i++) {
            // Adds 23 rooms, ids 5901 to 5923, all in park "9".
            TestApp.server.table("meetingRoom").add(JSONObject.parseObject("{\"id\":" + (5900 + i) + ",\"name\":\"九号园区" + i + "室\",\"price\":1000,\"parkRegionId\":\"9\"}"));
        }
        rooms.llPark.performClick();
        park.setId("9");
        shadowOf(rooms).receiveResult(shadowOf(rooms).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("SearchBean", park));
        // The first page holds 20 rooms, and scrolling to position 20, just past them, loads the
        // second page with the remaining 3.
        Ui.waitFor(() -> rooms.bookMeetingRoomAdapter.getListData().size() == 20);
        rooms.recyclerView.scrollToPosition(20);
        Ui.waitFor(() -> rooms.bookMeetingRoomAdapter.getListData().size() == 23);
        assertEquals("2", Screen.sent("/app/mettingroom/getParkGoods").get("pageNum"));
        // After extra time the list still holds 23, so no page was appended twice.
        Ui.advance(100);
        assertEquals(23, rooms.bookMeetingRoomAdapter.getListData().size());
    }
}
