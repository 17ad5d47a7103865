/*
 * Checks the worker, dispatcher and delivery roles against the test app's seeded server. Most
 * tests first add rows to server tables, log in, open a screen and then assert on both the shown
 * rows and the request parameters that Ui.sent reports. Tests build on the seeded orders W811 and
 * W812 and on seeded delivery people and parks. The last test creates a service-fee order, passes
 * the resulting pay intent to Pay.pay and then reads the fee records.
 */
package com.beldenex.app.mine.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldenex.app.MainActivity;
import com.beldenex.app.Pay;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.mine.director.Roles;
import com.beldenex.app.mine.region.SelectParkActivity2;
import com.beldenex.app.mine.view.PayPageActivity;
import com.beldenex.app.servicepage.opinion.OpinionListActivity;
import com.beldenex.app.servicepage.repair.RepairListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** A tall screen, so that every row of the seeded lists is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class WorkerMineTest {
    /**
     * Row titles as the lists render them, with order number, goods and quantity; W811's title
     * also carries its gift water.
     */
    private static final String W811 = "订单W811:桶装水,数量:2桶+赠品水1桶";
    private static final String W812 = "订单W812:桶装水,数量:1桶";
    private static final String W9904 = "订单W9904:桶装水,数量:3桶";

    /**
     * Throws if the id is missing or is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The order's row shows it being delivered. */
    private static boolean delivering(View list, String order) {
        // The row must exist and also contain the delivering status text, so a missing order
        // counts as not delivering.
        TextView title = Screen.text(list, order);
        return title != null && Screen.text(Screen.row(title), "配送中") != null;
    }

    @Test
    public void workerAndParkDispatchPagesOpenFromMineTab() {
        MainActivity worker = Roles.mineTab("13800000802");
        Ui.waitFor(() -> Screen.text(worker, "王维修(维修人员)") != null);
        Roles.tap(worker.findViewById(R.id.llRepair));
        Roles.started(RepairListActivity.class);

        MainActivity park = Roles.mineTab("13800000811");
        Ui.waitFor(() -> Screen.text(park, "沈调度(园区调度)") != null);
        Roles.tap(park.findViewById(R.id.llMyOrder2));
        Roles.started(OpinionListActivity.class);
    }

    @Test
    public void dispatcherAssignsAnOrderToADeliveryPerson() {
        // the to-do badge counts the orders waiting to be assigned: W811 and one of our own, not a finished one
        TestApp.server.table("userServiceOrders").add(JSON.parseObject("{\"id\":9905,\"type\":\"1\",\"status\":\"0\",\"useStatus\":0,\"orderNumber\":\"W9905\",\"goodsName\":\"桶装水\",\"amount\":6}"));
        TestApp.server.table("userServiceOrders").add(JSON.parseObject("{\"id\":9906,\"type\":\"1\",\"status\":\"1\",\"useStatus\":2,\"orderNumber\":\"W9906\"}"));
        MainActivity main = Roles.mineTab("13800000803");
        Ui.waitFor(() -> Screen.text(main, "陈调度(调度人员)") != null);
        // The badge is filled after a server answer, so it is waited for rather than read at once.
        Ui.waitFor(() -> "2".equals(((TextView) main.findViewById(R.id.tvCount)).getText().toString()));
        // This dispatcher gets the order-record entry; hfUserNo2DispatcherHasNoOrderRecord checks
        // a dispatcher who does not.
        assertEquals(View.VISIBLE, main.findViewById(R.id.llRecord).getVisibility());
        Roles.tap(main.findViewById(R.id.llMyOrder));
        WaitHandleOrderActivity orders = Roles.open(WaitHandleOrderActivity.class);
        Ui.waitFor(() -> Screen.text(orders, W811) != null);
        // The to-do list request asks for status 0.
        assertEquals("0", Ui.sent("/app/parkService/orderOperation/getDispatchTodoOrder").get("status"));
        // W812, already assigned, is still listed, with its delivering status.
        assertTrue(delivering(orders.getWindow().getDecorView(), W812));
        // water orders only: no parking card or contract orders
        assertFalse(Ui.texts(orders).contains("P301") || Ui.texts(orders).contains("C601"));

        // Taps the row's assign button, not the row, which would open the order instead.
        Roles.tap(Screen.row(Screen.text(orders, W811)).findViewById(R.id.tvAssign));
        Ui.waitFor(() -> Roles.inDialog("刘配送:") != null);
        // Picking the delivery person in the dialog sends the assignment at once.
        Roles.tap(Screen.row(Roles.inDialog("刘配送:")));
        Ui.waitFor(() -> delivering(orders.getWindow().getDecorView(), W811));
        Map<String, String> sent = Ui.sent("/app/parkService/orderOperation/allocatingTask");
        // The person picked has the seeded id 804, the same serviceUserId that later seeded orders
        // give that person.
        assertEquals("811", sent.get("orderId"));
        assertEquals("804", sent.get("userId"));
    }

    @Test
    public void assignWithNoDeliveryPersonClosesThePicker() {
        // With the delivery-user table empty, the picker has no one to offer.
        TestApp.server.table("deliveryUsers").clear();
        Roles.login("13800000803");
        // Built directly, since this test has no mine tab to start it from.
        WaitHandleOrderActivity orders = Robolectric.buildActivity(WaitHandleOrderActivity.class).setup().get();
        Ui.waitFor(() -> Screen.text(orders, W811) != null);
        Roles.tap(Screen.row(Screen.text(orders, W811)).findViewById(R.id.tvAssign));
        // The toast and the picker's removal from the fragment manager must hold together, so the
        // wait covers the dialog closing as well as the message.
        Ui.waitFor(() -> "暂无配送人员".equals(Roles.toast()) && orders.getFragmentManager().findFragmentByTag("") == null);
        // No assignment request is ever sent.
        assertNull(Ui.sent("/app/parkService/orderOperation/allocatingTask"));
    }

    @Test
    public void hfUserNo2DispatcherHasNoOrderRecord() {
        // This seeded dispatcher account's mine tab has no order-record entry, unlike the
        // dispatcher in the assignment test.
        MainActivity main = Roles.mineTab("13800000810");
        Ui.waitFor(() -> Screen.text(main, "蒋调度(调度人员)") != null);
        assertEquals(View.GONE, main.findViewById(R.id.llRecord).getVisibility());
    }

    @Test
    public void orderRecordFiltersByPersonAndPark() {
        // delivered orders of two people, one in a park added to the store
        TestApp.server.table("parks").add(JSON.parseObject("{\"id\":3,\"parkRegionId\":\"3\",\"parkRegionName\":\"Gamma Park\"}"));
        // W9901 belongs to person 805 in park 1, and W9902 to person 804 in park 3. Their payMoney
        // values are 8000 and 6250.
        TestApp.server.table("userServiceOrders").add(JSON.parseObject("{\"id\":9901,\"type\":\"1\",\"status\":\"1\",\"orderNumber\":\"W9901\",\"goodsName\":\"桶装水\","
                + "\"amount\":4,\"payMoney\":8000,\"parkRegionId\":\"1\",\"parkRegionName\":\"一号园区\",\"serviceUserId\":805,\"serviceName\":\"何配送\"}"));
        TestApp.server.table("userServiceOrders").add(JSON.parseObject("{\"id\":9902,\"type\":\"1\",\"status\":\"1\",\"orderNumber\":\"W9902\",\"goodsName\":\"桶装水\","
                + "\"amount\":3,\"payMoney\":6250,\"parkRegionId\":\"3\",\"parkRegionName\":\"Gamma Park\",\"serviceUserId\":804,\"serviceName\":\"刘配送\"}"));
        // an unpaid one there with gift water, which no tab counts
        TestApp.server.table("userServiceOrders").add(JSON.parseObject("{\"id\":9905,\"type\":\"1\",\"status\":\"-1\",\"orderNumber\":\"W9905\",\"goodsName\":\"桶装水\","
                + "\"amount\":2,\"isMonthOne\":1,\"payMoney\":4000,\"parkRegionId\":\"3\",\"parkRegionName\":\"Gamma Park\"}"));
        // and 18 more of the other person's, so that the delivered orders fill a page of 20
        for (int i = 0; i < 18; i++) {
            // Ids 9920 to 9937, all delivered by person 805 in park 1 with payMoney 0.
            TestApp.server.table("userServiceOrders").add(JSON.parseObject("{\"id\":" + (9920 + i) + ",\"type\":\"1\",\"status\":\"1\",\"orderNumber\":\"W" + (9920 + i)
                    + "\",\"goodsName\":\"桶装水\",\"amount\":1,\"payMoney\":0,\"parkRegionId\":\"1\",\"parkRegionName\":\"一号园区\",\"serviceUserId\":805,\"serviceName\":\"何配送\"}"));
        }
        MainActivity main = Roles.mineTab("13800000803");
        Ui.waitFor(() -> Screen.text(main, "陈调度(调度人员)") != null);
        Roles.tap(main.findViewById(R.id.llRecord));
        OrderRecordActivity record = Roles.open(OrderRecordActivity.class);
        // Waits for the people strip's entry for person 804's delivered water, 3 barrels from
        // W9902.
        Ui.waitFor(() -> Screen.text(record, "刘配送|3桶") != null);
        // Lets every pending server answer land before the counts are read.
        Ui.waitForAnswers();
        // the people strip shows each person, not just the first
        RecyclerView people = record.findViewById(R.id.verticalView);
        // Each adapter item has a laid-out child only because the tall screen qualifier makes room
        // for all of them.
        assertEquals(people.getAdapter().getItemCount(), people.getChildCount());
        // The first counter reads 20, the full first page.
        assertEquals("20", text(record, R.id.tv1));
        assertNotNull(Screen.text(record, "订单W9901:(一号园区)桶装水/4桶"));
        // scrolled to its end, the full page asks for the next one, which is empty: each order is listed once
        RecyclerView rows = record.findViewById(R.id.recyclerView);
        // Scrolling to the last item makes the full page ask for page 2.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Ui.waitFor(() -> "2".equals(Ui.sent("/app/parkService/orderOperation/getOrders").get("pageNum")));
        Ui.waitForAnswers();
        // After the empty second page the adapter still holds the 20 orders plus one more item, so
        // nothing was appended twice.
        assertEquals(20 + 1, rows.getAdapter().getItemCount());
        rows.scrollToPosition(0);
        Ui.waitForAnswers();
        // The record request asks for type 1.
        assertEquals("1", Ui.sent("/app/parkService/orderOperation/getOrders").get("type"));

        // Tapping the person filters the records to that person's orders.
        Roles.tap(Screen.row(Screen.text(record, "刘配送|3桶")));
        // W9901 belongs to person 805, so it leaves the list, while person 804's W9902 stays.
        Ui.waitFor(() -> Screen.text(record, "订单W9901:(一号园区)桶装水/4桶") == null);
        assertNotNull(Screen.text(record, "订单W9902:(Gamma Park)桶装水/3桶"));
        Roles.tap(record.findViewById(R.id.tvMenu));
        Intent toParks = Roles.started(SelectParkActivity.class);
        Roles.pick(record, toParks, Roles.open(SelectParkActivity.class, toParks), "Gamma Park");
        // The chosen park's region id is 3, the id of the park row added at the start.
        Ui.waitFor(() -> "3".equals(Ui.sent("/app/parkService/orderOperation/getOrders").get("parkRegionId")));
        // The menu label takes the chosen park's name.
        assertEquals("Gamma Park", text(record, R.id.tvMenu));
        Ui.waitForAnswers();
        // the paid tab of that park: its order only, with its amount in yuan
        Roles.tap(record.findViewById(R.id.ll3));
        // W9902's payMoney of 6250 is shown as 6250 / 100 = 62.5.
        Ui.waitFor(() -> Screen.text(record, "62.5") != null);
        // The two counters read 1 and 0, since the unpaid W9905 in this park counts in neither.
        assertEquals("1 0", text(record, R.id.tv3) + " " + text(record, R.id.tv4));
        // Orders of other parks do not appear.
        assertNull(Screen.text(record, "订单W812:(一号园区)桶装水/1桶"));
    }

    @Test
    public void deliveryPersonCompletesAnOrder() {
        // W9903 belongs to person 805. W9904 belongs to person 804 and carries the delivery code
        // 530077, a park name and a room.
        TestApp.server.table("userServiceOrders").add(JSON.parseObject("{\"id\":9903,\"type\":\"1\",\"status\":\"0\",\"useStatus\":1,"
                + "\"orderNumber\":\"W9903\",\"goodsName\":\"桶装水\",\"amount\":5,\"serviceUserId\":805,\"serviceName\":\"何配送\"}"));
        TestApp.server.table("userServiceOrders").add(JSON.parseObject("{\"id\":9904,\"type\":\"1\",\"status\":\"0\",\"useStatus\":1,\"orderNumber\":\"W9904\",\"goodsName\":\"桶装水\","
                + "\"amount\":3,\"distribution\":\"530077\",\"parkRegionName\":\"一号园区\",\"roomNumber\":\"A108\",\"serviceUserId\":804,\"serviceName\":\"刘配送\"}"));
        MainActivity main = Roles.mineTab("13800000804");
        Ui.waitFor(() -> Screen.text(main, "刘配送(配送人员)") != null);
        // the to-do badge counts this person's orders being delivered: W812 and W9904, not another's W9903
        Ui.waitFor(() -> "2".equals(((TextView) main.findViewById(R.id.tvCount)).getText().toString()));
        // The service-fee entry is hidden for this account but shown for person 805, who uses it
        // in serviceFeeFormChecksItsFieldsThenCreatesAnUnpaidOrder.
        assertEquals(View.GONE, main.findViewById(R.id.llFwszyfwf).getVisibility());
        Roles.tap(main.findViewById(R.id.llMyOrder));
        WaitHandleOrderActivity orders = Roles.open(WaitHandleOrderActivity.class);
        // The two tabs' fragments are added asynchronously, so both are waited for before the list
        // is captured.
        Ui.waitFor(() -> orders.getSupportFragmentManager().getFragments().size() == 2);
        // Tab 0 holds the orders in delivery and tab 1 the finished ones, as the last check relies
        // on.
        List<Fragment> tabs = orders.getSupportFragmentManager().getFragments();
        Ui.waitFor(() -> Screen.text(tabs.get(0).getView(), W9904) != null);
        // only this person's own orders: not the unassigned W811 nor another's W9903
        assertNotNull(Screen.text(tabs.get(0).getView(), W812));
        assertFalse(Ui.texts(orders).contains("W811") || Ui.texts(orders).contains("W9903"));
        Roles.tap(Screen.row(Screen.text(orders, W9904)));

        HandleOrderActivity handle = Roles.open(HandleOrderActivity.class);
        // The address joins the order's park name and room number: 一号园区 plus A108.
        Ui.waitFor(() -> "一号园区A108".equals(text(handle, R.id.tvNum)));
        assertEquals("送水服务", text(handle, R.id.tvTitle));
        assertEquals("商品:桶装水/3桶", text(handle, R.id.tvOrderName));
        // a wrong delivery code is refused with the server's reason and the page stays
        ((TextView) handle.findViewById(R.id.tvCode)).setText("530078");
        Roles.tap(handle.findViewById(R.id.tvNext));
        Ui.waitFor(() -> Roles.inDialog("配送码错误") != null);
        assertFalse(handle.isFinishing());
        // W9904 was added last, so the table's last row is that order, and its useStatus is still
        // 1 after the refusal.
        assertEquals(1, TestApp.server.table("userServiceOrders").getJSONObject(TestApp.server.table("userServiceOrders").size() - 1).getIntValue("useStatus"));
        ((TextView) handle.findViewById(R.id.tvCode)).setText("530077");
        Roles.tap(handle.findViewById(R.id.tvNext));
        // The right code completes the order and finishes the page.
        Ui.waitFor(handle::isFinishing);
        assertEquals("配送成功", Roles.toast());
        Map<String, String> sent = Ui.sent("/app/parkService/barrelledWater/allocatingComplete");
        assertEquals("9904", sent.get("orderId"));
        assertEquals("530077", sent.get("distribution"));
        // the list reloads: the order has moved to the finished tab
        Ui.waitFor(() -> Screen.text(tabs.get(0).getView(), W9904) == null && Screen.text(tabs.get(1).getView(), W9904) != null);
    }

    @Test
    public void drinkingWaterDeliveryUsesItsOwnService() {
        MainActivity main = Roles.mineTab("13800000813");
        Ui.waitFor(() -> Screen.text(main, "韩直饮(配送人员)") != null);
        assertEquals(View.GONE, main.findViewById(R.id.llFwszyfwf).getVisibility());
        // Opened directly with the id extra 812, without a tap.
        HandleOrderActivity handle = Roles.open(HandleOrderActivity.class, new Intent(main, HandleOrderActivity.class).putExtra("id", 812));
        Ui.waitFor(() -> "一号园区A102".equals(text(handle, R.id.tvNum)));
        assertEquals("直饮水服务", text(handle, R.id.tvTitle));
        // Both the order's info and its completion go through the drinking-water paths, never the
        // barrelled-water ones.
        assertEquals("812", Ui.sent("/app/parkService/drinkingWater/allocatingCompleteInfo").get("orderId"));
        ((TextView) handle.findViewById(R.id.tvCode)).setText("200812");
        Roles.tap(handle.findViewById(R.id.tvNext));
        Ui.waitFor(handle::isFinishing);
        assertNotNull(Ui.sent("/app/parkService/drinkingWater/allocatingComplete"));
        assertNull(Ui.sent("/app/parkService/barrelledWater/allocatingComplete"));
    }

    @Test
    public void completingAnUnknownOrderShowsTheServersReason() {
        Roles.login("13800000804");
        // No order has id 9999, so the server answers the completion with its reason.
        HandleOrderActivity handle = Robolectric.buildActivity(HandleOrderActivity.class, new Intent().putExtra("id", 9999)).setup().get();
        Roles.tap(handle.findViewById(R.id.tvNext));
        Ui.waitFor(() -> Roles.inDialog("记录不存在") != null);
        // The refusal leaves the page open.
        assertTrue(!handle.isFinishing());
    }

    @Test
    public void serviceFeeFormChecksItsFieldsThenCreatesAnUnpaidOrder() {
        MainActivity main = Roles.mineTab("13800000805");
        Ui.waitFor(() -> Screen.text(main, "何配送(配送人员)") != null);
        Roles.tap(main.findViewById(R.id.llFwszyfwf));
        ServiceFeeActivity fee = Roles.open(ServiceFeeActivity.class);
        // Each tap of the submit button checks the fields in a fixed order and stops at the first
        // missing one: service type, park, customer name, contact, phone format and amount.
        Roles.tap(fee.findViewById(R.id.tvQzf));
        assertEquals("请选择服务类型", Roles.toast());
        // The tap is repeated on each check until the confirm dialog shows, rather than assumed to
        // work the first time.
        Ui.waitFor(() -> {
            Roles.tap(fee.findViewById(R.id.tvCsgs));
            return Roles.inDialog("确定") != null;
        });
        // Confirming without changing the picker takes the options the next two assertions read.
        Roles.tap(Roles.inDialog("确定"));
        assertEquals("物业服务", text(fee, R.id.tvCsgs));
        assertEquals("保洁费", text(fee, R.id.tvZcgs));
        Roles.tap(fee.findViewById(R.id.tvQzf));
        assertEquals("请选择你的园区", Roles.toast());
        Roles.tap(fee.findViewById(R.id.tvXzyq));
        Intent toParks = Roles.started(SelectParkActivity2.class);
        Roles.pick(fee, toParks, Roles.open(SelectParkActivity2.class, toParks), "Beta Park");
        assertEquals("Beta Park", text(fee, R.id.tvXzyq));
        Roles.tap(fee.findViewById(R.id.tvQzf));
        assertEquals("请输入客户名", Roles.toast());
        ((EditText) fee.findViewById(R.id.tvSrkhm)).setText("星河物流有限公司");
        Roles.tap(fee.findViewById(R.id.tvQzf));
        assertEquals("请输入联系方式", Roles.toast());
        ((EditText) fee.findViewById(R.id.tvSrlxfs)).setText("1390000");
        Roles.tap(fee.findViewById(R.id.tvQzf));
        // A seven-digit number is refused as a phone number, while the eleven-digit one that
        // follows passes.
        assertEquals("请输入正确的联系电话", Roles.toast());
        ((EditText) fee.findViewById(R.id.tvSrlxfs)).setText("13900000123");
        Roles.tap(fee.findViewById(R.id.tvQzf));
        assertEquals("请输入需要缴费的金额", Roles.toast());
        ((EditText) fee.findViewById(R.id.tvJfje)).setText("45.8");
        Roles.tap(fee.findViewById(R.id.tvQzf));
        Intent pay = Roles.started(PayPageActivity.class);
        // The pay intent carries the id of the first fee-order row, the one createOrder stored.
        assertEquals(TestApp.server.table("feeOrders").getJSONObject(0).getIntValue("id"), pay.getIntExtra("_id", 0));
        assertEquals(8, pay.getIntExtra("_type", 0));
        // The price goes out as the text 45.8, while the pay intent carries the integer 45.
        assertEquals("the answer's number, as the form reads it", 45, pay.getIntExtra("_payMoney", 0));
        Map<String, String> sent = Ui.sent("/app/parkService/serviceFee/createOrder");
        assertEquals("物业服务", sent.get("dicName"));
        assertEquals("保洁费", sent.get("subDicName"));
        assertEquals("2", sent.get("parkId"));
        assertEquals("星河物流有限公司", sent.get("name"));
        assertEquals("13900000123", sent.get("mobile"));
        assertEquals("45.8", sent.get("price"));

        // unpaid, the order is not among the fee records; paid, it is, with its customer and amount
        String number = "订单号:" + TestApp.server.table("feeOrders").getJSONObject(0).getString("orderNumber");
        // The payment is first reported as not completed.
        Pay.pay(pay, false);
        Roles.tap(fee.findViewById(R.id.tvMenu));
        PaymentRecordActivity unpaid = Roles.open(PaymentRecordActivity.class);
        // Waiting for a seeded record first means the list has loaded, so the absence that follows
        // is not just a list still loading.
        Ui.waitFor(() -> Screen.text(unpaid, "订单号:F20240501001") != null);
        assertNull(Screen.text(unpaid, number));
        // Now the same order is reported as paid and the records are opened again.
        Pay.pay(pay, true);
        Roles.tap(fee.findViewById(R.id.tvMenu));
        PaymentRecordActivity records = Roles.open(PaymentRecordActivity.class);
        Ui.waitFor(() -> Screen.text(records, number) != null);
        View row = Screen.row(Screen.text(records, number));
        // The amount is shown as entered, 45.8 yuan, and the row also names the chosen park and
        // the customer.
        assertNotNull(Screen.text(row, "金额:45.8元"));
        assertNotNull(Screen.text(row, "(Beta Park)客户:星河物流有限公司"));
    }
}
