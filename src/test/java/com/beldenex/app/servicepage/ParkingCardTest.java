/*
 * Robolectric tests drive the parking-card flow against the test server's tables. The flow runs
 * from choosing a card type and count, to typing or picking a plate, to confirming the offer and
 * paying, and also covers the contract-upload branch and the apply-record list. Most tests log a
 * phone number in and seed or edit server rows before opening a screen, because each screen reads
 * those rows when it loads. Checks cover both the visible text and what the screens leave behind:
 * the requests they sent and the rows they created, read back from the server tables after a tap.
 */
package com.beldenex.app.servicepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.beldenex.app.Pay;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.mine.view.PayCommonSuccessActivity;
import com.beldenex.app.mine.view.PayPageActivity;
import com.beldenex.app.servicepage.pcard.ApplyRecordActivity;
import com.beldenex.app.servicepage.pcard.ConfirmCardInfoActivity;
import com.beldenex.app.servicepage.pcard.InputNumberActivity;
import com.beldenex.app.servicepage.pcard.ParkingCardActivity;
import com.beldenex.app.servicepage.pcard.UploadHetongActivity;
import com.beldenex.app.servicepage.view.WaitHandleOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** The parking card: card types, the count picker, plate input, confirmation and payment, records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Svc.TALL)
public class ParkingCardTest {

    /**
     * Reads the current text of the view with the given id on the activity; it throws if the view
     * is missing or is not a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aCardTypeAsksForACountThenOpensPlateInput() {
        Svc.login("13800000001");
        ParkingCardActivity a = Svc.open(ParkingCardActivity.class);
        // The quarter row only becomes visible once the card list has arrived, so tapping before
        // this would find nothing to tap.
        Ui.waitFor(() -> a.findViewById(R.id.llQuarter).getVisibility() == View.VISIBLE);
        assertEquals("850", text(a, R.id.tvQuarterCost));
        Svc.tap(a, R.id.tvQuarterGet);
        View pop = Svc.dialog();
        assertEquals("请选择季卡张数", ((TextView) pop.findViewById(R.id.tv_title)).getText().toString());
        // The picker starts at one, so a single tap on vAdd gives two. Two quarter cards make the
        // six months checked next, and the same count of 2 travels on as the count extra.
        Svc.tap(pop, R.id.vAdd);
        assertEquals("您的停车卡有效期为6个月", ((TextView) pop.findViewById(R.id.tvInfo)).getText().toString());
        Svc.tap(pop, R.id.btn_ok);
        InputNumberActivity next = Svc.next(a, InputNumberActivity.class);
        // Card id 32 is the quarter card row; the order created from it later is named 季卡.
        assertEquals(32, next.getIntent().getIntExtra("id", 0));
        assertEquals(2, next.getIntent().getIntExtra("count", 0));
    }

    @Test
    public void countPickerStaysWithinOneAndNinetyNine() {
        Svc.login("13800000001");
        ParkingCardActivity a = Svc.open(ParkingCardActivity.class);
        Ui.waitFor(() -> a.findViewById(R.id.llYear).getVisibility() == View.VISIBLE);
        Svc.tap(a, R.id.tvYearGet);
        View pop = Svc.dialog();
        // At one, vLess leaves the count at one, so the lower bound is 1; one year card gives
        // twelve months.
        Svc.tap(pop, R.id.vLess);
        assertEquals("1", ((TextView) pop.findViewById(R.id.tvNum)).getText().toString());
        assertEquals("您的停车卡有效期为12个月", ((TextView) pop.findViewById(R.id.tvInfo)).getText().toString());
        // Starting from 1, 99 taps would reach 100, but the count stops at 99 and a toast reports
        // the limit.
        for (int i = 0; i < 99; i++) Svc.tap(pop, R.id.vAdd);
        assertEquals("99", ((TextView) pop.findViewById(R.id.tvNum)).getText().toString());
        Svc.toast("最多99个");
        Svc.tap(pop, R.id.btn_cancel);
        // Cancelling the picker must start no screen at all.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void plateTypedOnTheKeyboardGoesToConfirmation() {
        // The extras are passed as the card screen would pass them; no login is needed to type a
        // plate.
        InputNumberActivity a = Svc.open(InputNumberActivity.class, "id", 31, "count", 2);
        Svc.tap(a, R.id.tvProvince);
        for (String key : new String[]{"沪", "A", "1", "2", "3", "4", "5"}) {
            // Keys are clicked by their label on the keyboard list, and the plate is built in the
            // order they were tapped.
            Svc.click(a.findViewById(R.id.recyclerView), key);
        }
        // After the seventh character the keyboard panel hides itself.
        assertEquals(View.GONE, a.findViewById(R.id.flInput).getVisibility());
        Svc.tap(a, R.id.tvNext);
        ConfirmCardInfoActivity next = Svc.next(a, ConfirmCardInfoActivity.class);
        assertEquals("沪A12345", next.getIntent().getStringExtra("number"));
        assertEquals(31, next.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void plateInputRefusesAnIncompletePlateAndFillsOneFromHistory() {
        Svc.login("13800000001");
        // This stored plate belongs to user 50, not to the caller, so the history must leave it
        // out.
        TestApp.server.table("svcPlates").add(com.alibaba.fastjson.JSON.parseObject("{\"id\": 3901, \"plateNumber\": \"浙C33333\", \"userId\": 50}"));
        InputNumberActivity a = Svc.open(InputNumberActivity.class, "id", 31, "count", 1);
        // With no plate typed, tvNext refuses with a toast and opens nothing.
        Svc.tap(a, R.id.tvNext);
        Svc.toast("请输入完整的车牌号码");
        Svc.tap(a, R.id.tvHistory);
        View pop = Svc.dialog();
        assertTrue("another user's plate is not offered", !Ui.texts(pop).contains("浙C33333"));
        Svc.click(pop, "沪AD12345");
        Svc.tap(pop, R.id.tvNext);
        assertEquals("an eight-character plate uses the eighth slot", "5", text(a, R.id.tvNum6));
        Svc.tap(a, R.id.tvNext);
        assertEquals("沪AD12345", Svc.next(a, ConfirmCardInfoActivity.class).getIntent().getStringExtra("number"));
    }

    @Test
    public void confirmationShowsTheOfferAndPaysTheCreatedOrder() {
        Svc.login("13800000001");
        // Sets card 32's price to 700, so three cards give the offer price 700 × 3 = 2100. The row
        // price 2550 is the quarter cost 850 × 3.
        Svc.row("svcParkingCards", 32).put("price", 700);
        // the caller's own company, room and leased area
        Svc.row("users", 1).fluentPut("companyId", 7301).put("roomNumber", "B-208");
        // The company row and the lease row share companyId 7301, and the lease lists room B-208,
        // so the confirmation can show the company name, the room and the 66.6 area.
        TestApp.server.table("companyInfos").add(com.alibaba.fastjson.JSON.parseObject("{\"id\": 7301, \"name\": \"青禾文化有限公司\"}"));
        TestApp.server.table("svcLeases").add(com.alibaba.fastjson.JSON.parseObject("{\"id\": 7302, \"companyId\": 7301, \"roomNumbers\": [\"B-208\"], \"rentedArea\": \"66.6\"}"));
        ConfirmCardInfoActivity a = Svc.open(ConfirmCardInfoActivity.class, "id", 32, "count", 3, "number", "粤B7K392");
        Svc.waitText(a, "您的车辆粤B7K392可以享受办理停车卡优惠服务。");
        assertEquals("优惠价2100", text(a, R.id.tvPrice));
        assertEquals("2550", text(a, R.id.tvPriceRow));
        assertTrue(Ui.texts(a).contains("66.6㎡"));
        assertTrue(Ui.texts(a).contains("青禾文化有限公司"));
        assertTrue(Ui.texts(a).contains("B-208"));
        assertTrue(Ui.texts(a).contains("车辆信息(优惠)1："));
        assertTrue(Ui.texts(a).contains("粤B7K392"));
        Svc.tap(a, R.id.tvNext);
        Intent pay = Svc.next(a, PayPageActivity.class).getIntent();
        // The confirmation created this order, so the test reads the first stored order to learn
        // its id.
        com.alibaba.fastjson.JSONObject order = TestApp.server.table("svcCardOrders").getJSONObject(0);
        assertEquals("pays the order the confirmation created", order.getString("id"), Svc.sent("/app/parkService/parkingCard/goPayment").get("orderId"));
        // The stored order joins its number ("P" + id), goods name, count 3 and plate into one
        // string for a single comparison.
        assertEquals("P" + order.getString("id") + " 季卡 3 粤B7K392", order.getString("orderNumber") + " " + order.getString("goodsName")
                + " " + order.getString("amount") + " " + order.getString("plateNumber"));
        // The amount handed to the payment screen equals the offer price of 2100.
        assertEquals(2100, pay.getIntExtra("_payMoney", 0));
        assertEquals(1, pay.getIntExtra("_type", 0));

        // the plate used in the order is in the caller's plate history
        InputNumberActivity input = Svc.open(InputNumberActivity.class, "id", 31, "count", 1);
        Svc.tap(input, R.id.tvHistory);
        Svc.click(Svc.dialog(), "粤B7K392");

        // unpaid, no staff member sees it; paid, it waits in the staff's to-do list
        String todo = "订单" + order.getString("orderNumber") + ":(一号园区)停车卡办理-粤B7K392/季卡";
        // An unpaid attempt must leave the staff list unchanged. Because staffTodo logs in as
        // staff, the caller is logged in again before the paid attempt.
        Pay.pay(pay, false);
        assertTrue(!staffTodo().contains(todo));
        Svc.login("13800000001");
        Pay.pay(pay, true);
        assertTrue(staffTodo().contains(todo));
    }

    /** What the staff's list of orders waiting for them shows. */
    private static String staffTodo() {
        // Switches the session to the staff phone as a side effect, so any caller that continues
        // as the user must log back in.
        Svc.login("13800000050");
        WaitHandleOrderActivity a = Svc.open(WaitHandleOrderActivity.class);
        Ui.waitForAnswers();
        return Ui.texts(a);
    }

    @Test
    public void aFreeCardGoesToTheStaffOnSubmission() {
        Svc.login("13800000001");
        // A price of 0 makes card 31 free.
        Svc.row("svcParkingCards", 31).put("price", 0);
        ConfirmCardInfoActivity a = Svc.open(ConfirmCardInfoActivity.class, "id", 31, "count", 1, "number", "粤A0F123");
        Svc.waitText(a, "您的车辆粤A0F123可以享受办理停车卡优惠服务。");
        Svc.tap(a, R.id.tvNext);
        // A free order skips the payment screen and goes straight to the success screen, yet still
        // reaches the staff as a 月卡 order.
        Svc.next(a, PayCommonSuccessActivity.class);
        assertTrue(staffTodo().contains("订单" + TestApp.server.table("svcCardOrders").getJSONObject(0).getString("orderNumber") + ":(一号园区)停车卡办理-粤A0F123/月卡"));
    }

    @Test
    public void contractUploadNeedsBothPagesThenOpensPlateInput() throws Exception {
        Svc.login("13800000001");
        // With isContract set, choosing a card goes through contract upload instead of straight to
        // plate input.
        Svc.row("users", 1).put("isContract", true);
        ParkingCardActivity cards = Svc.open(ParkingCardActivity.class);
        Ui.waitFor(() -> cards.findViewById(R.id.llMonth).getVisibility() == View.VISIBLE);
        Svc.tap(cards, R.id.tvMouthGet);
        View pop = Svc.dialog();
        // Two taps from one give the count 3 checked at the end.
        Svc.tap(pop, R.id.vAdd);
        Svc.tap(pop, R.id.vAdd);
        Svc.tap(pop, R.id.btn_ok);
        UploadHetongActivity a = Svc.next(cards, UploadHetongActivity.class);
        // With no pages picked, tvNext is refused with a toast.
        Svc.tap(a, R.id.tvNext);
        Svc.toast("请上传合同");
        Svc.pickPhoto(a, R.id.upImageView1);
        Svc.pickPhoto(a, R.id.upImageView2);
        Svc.tap(a, R.id.tvNext);
        Intent next = Svc.next(a, InputNumberActivity.class).getIntent();
        // The uploaded contract image travels on as startImg, a path under /files/.
        assertTrue(next.getStringExtra("startImg").contains("/files/"));
        assertEquals(3, next.getIntExtra("count", 0));
    }

    @Test
    public void recordsListTheCardOrdersAndCallService() {
        Svc.login("13800000001");
        // This order belongs to user 50, so it must not be listed for the caller.
        TestApp.server.table("svcCardOrders").add(com.alibaba.fastjson.JSON.parseObject("{\"id\": 309, \"orderNumber\": \"P309\", \"plateNumber\": \"沪D99999\", \"userId\": 50}"));
        ApplyRecordActivity a = Svc.open(ApplyRecordActivity.class);
        Svc.waitText(a, "订单P302：沪C66666");
        String shown = Ui.texts(a);
        assertTrue("another user's order is not listed", !shown.contains("P309"));
        assertTrue(shown, shown.contains("已完成") && shown.contains("反馈") && shown.contains("办理中"));
        assertTrue(shown.contains("该车辆已享受优惠办理"));
        // vKefu first asks the server for the number under key 108, then dials the answer as a
        // tel: URI.
        Svc.tap(a, R.id.vKefu);
        assertEquals("108", Svc.sent("/app/public/getMobile").get("key"));
        // The dial screen starts only after the server answers, so the test waits for it.
        Ui.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("tel:400-000-0000", shadowOf(a).getNextStartedActivity().getDataString());
    }
}
