/*
 * Covers the company user's water services, reached through the water choice popup: barrelled
 * water ordered, confirmed and paid; the room address kept between orders; barrels sent out of
 * stored stock; and drinking-water plans ordered and listed. Prices are stored on the server in
 * fen, while the screens and pay intents show whole yuan, so 1800 becomes 18 a barrel. Each test
 * edits server tables before opening the screen that reads them, then follows the flow screen by
 * screen and checks the requests sent and the rows stored. Pay.pay is called with the pay intent
 * and true or false to end a payment paid or unpaid.
 */
package com.beldenex.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.MainActivity;
import com.beldenex.app.Pay;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.mine.pop.PopWaterSelect;
import com.beldenex.app.mine.view.DeliverySuccessActivity;
import com.beldenex.app.mine.view.MyOrderActivity;
import com.beldenex.app.mine.view.OrderConfirmActivity;
import com.beldenex.app.mine.view.OrderConfirmActivity2;
import com.beldenex.app.mine.view.PayPageActivity;
import com.beldenex.app.mine.view.PaySuccessActivity;
import com.beldenex.app.mine.view.PayWater2OrderActivity;
import com.beldenex.app.mine.view.PayWaterActivity;
import com.beldenex.app.mine.view.PayWaterActivity2;
import com.beldenex.app.mine.view.ReserveDeliveryActivity;
import com.beldenex.app.mine.view.ReserveListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Water service (service code 9): barrelled water with its confirmation and stock delivery, and drinking water plans. */
@RunWith(RobolectricTestRunner.class)
public class WaterTest {

    /** The water choice as the service tab's code 9 shows it, then one of its two services. */
    private static <T extends android.app.Activity> T choose(String service, Class<T> screen) {
        // Shows the popup directly on the company user's main screen and advances by 1 so that the
        // dialog is laid out before its service row is pressed by text.
        MainActivity main = Mine.tab(Mine.COMPANY);
        new PopWaterSelect().show(main);
        Ui.advance(1);
        Mine.press(Screen.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), service));
        return Mine.open(screen);
    }

    @Test
    public void barrelledWaterIsConfirmedAndGoesToPay() {
        // At 1800 fen a barrel, the minimum of two barrels gives the price of 36 checked next; one
        // more barrel makes 3 × 18 = 54.
        TestApp.server.table("waterGoods").getJSONObject(0).put("price", 1800);
        PayWaterActivity water = choose("园区送水服务", PayWaterActivity.class);
        Mine.waitText(water, "价格：36");
        Mine.click(water, R.id.vLess);
        // Going below two barrels is refused with a toast, and the price stays at 36.
        assertEquals("最低数量为2", Screen.toast());
        Mine.click(water, R.id.vAdd);
        assertNotNull(Screen.text(water, "价格：54"));
        Mine.click(water, R.id.tvNext);
        OrderConfirmActivity confirm = Mine.open(OrderConfirmActivity.class);
        // the offer dialog: one offer is picked
        Ui.waitFor(() -> Screen.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "满10桶送1桶") != null);
        // Only one offer is seeded, so the second radio button is not shown; pressing the first
        // row and then next picks that offer.
        View offer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertFalse("one offer, one choice", offer.findViewById(R.id.rb2).isShown());
        Mine.press(offer.findViewById(R.id.ll1));
        Mine.press(offer.findViewById(R.id.tvNext));
        String order = ((TextView) confirm.findViewById(R.id.tvCommodity)).getText().toString();
        // The confirmed order text lists the 3 barrels bought, the gift barrel from the offer and
        // the offer's name.
        assertTrue(order, order.contains("您的订单:农夫山泉18.9L/3桶") && order.contains("赠品桶装水/1桶") && order.contains("活动：满10桶送1桶"));
        EditText room = confirm.findViewById(R.id.etNum);
        // The room field starts filled with the saved address; emptying it is refused with a toast
        // before any payment call.
        assertEquals("A-301", room.getText().toString());
        room.setText("");
        Mine.click(confirm, R.id.tvNext);
        assertEquals("请输入房号", Screen.toast());
        room.setText("A-302");
        Mine.click(confirm, R.id.tvNext);
        Map<String, String> sent = Mine.awaitRequest("/app/parkService/barrelledWater/goPayment");
        // goodsId is the waterGoods row priced above, amount is the 3 barrels, and giveType is "1"
        // once the offer has been chosen.
        assertEquals("7701", sent.get("goodsId"));
        assertEquals("3", sent.get("amount"));
        assertEquals("1", sent.get("giveType"));
        Intent pay = Mine.started();
        assertEquals(PayPageActivity.class.getName(), pay.getComponent().getClassName());
        // Barrelled water uses pay type 0; -1 is only the fallback, so a missing extra would fail
        // here.
        assertEquals(0, pay.getIntExtra("_type", -1));
        assertEquals(54, pay.getIntExtra("_payMoney", 0));
        JSONObject stored = TestApp.server.table("userServiceOrders").getJSONObject(0);
        // The new order sits at the top of userServiceOrders with payMoney 5400 in fen, while the
        // pay intent carries 54 in yuan.
        assertEquals("kept in fen", 5400, stored.getIntValue("payMoney"));
        assertEquals(stored.getIntValue("id"), pay.getIntExtra("_id", 0));
        // a cancelled payment leaves it out of My orders; paid, it waits for delivery with its own delivery code
        Pay.pay(pay, false);
        // Opened after the cancelled payment, the order list must not show the new order.
        Mine.tap(Mine.tab(Mine.COMPANY), R.id.llOrder);
        MyOrderActivity unpaid = Mine.open(MyOrderActivity.class);
        Ui.waitForAnswers();
        assertNull(Screen.text(unpaid, "企业服务订单" + stored.getString("orderNumber")));
        // Paying the same intent successfully leads to the result screen, which shows the order's
        // own distribution code.
        PaySuccessActivity result = Pay.pay(pay, true);
        assertEquals("配送码 " + stored.getString("distribution"), Screen.text(result, R.id.tvCode));
        result.finish();
        // After the result screen finishes, the order list opened next shows the paid order
        // waiting for delivery with the same code.
        MyOrderActivity orders = Mine.open(MyOrderActivity.class);
        View row = Screen.row(Mine.waitText(orders, "企业服务订单" + stored.getString("orderNumber")));
        assertNotNull(Screen.text(row, "待配送"));
        assertNotNull(Screen.text(row, "配送码" + stored.getString("distribution") + "，订单中心正在分配员工配送。"));
    }

    @Test
    public void theSavedAddressIsShownNextTime() {
        // With the seeded price untouched, the minimum two barrels show 40, that is 20 a barrel.
        PayWaterActivity water = choose("园区送水服务", PayWaterActivity.class);
        Mine.waitText(water, "价格：40");
        Mine.click(water, R.id.tvNext);
        OrderConfirmActivity confirm = Mine.open(OrderConfirmActivity.class);
        EditText room = confirm.findViewById(R.id.etNum);
        Ui.waitFor(() -> "A-301".equals(room.getText().toString()));
        // tvEdit is tapped before and after typing the new room, and the wait for its edit-address
        // label marks the change as done before a second order starts.
        Mine.click(confirm, R.id.tvEdit);
        room.setText("B-808");
        Mine.click(confirm, R.id.tvEdit);
        Ui.waitFor(() -> "修改地址".equals(((TextView) confirm.findViewById(R.id.tvEdit)).getText().toString()));
        // A second confirm screen is opened from the same water screen; its room field showing
        // B-808 proves that the edited address was kept and not only shown on the first screen.
        Mine.click(water, R.id.tvNext);
        OrderConfirmActivity again = Mine.open(OrderConfirmActivity.class);
        Ui.waitFor(() -> "B-808".equals(((EditText) again.findViewById(R.id.etNum)).getText().toString()));
    }

    @Test
    public void storedWaterIsDeliveredFromStock() {
        // tvMenu on the barrelled-water screen opens the list of stored stock.
        Mine.click(choose("园区送水服务", PayWaterActivity.class), R.id.tvMenu);
        ReserveListActivity stock = Mine.open(ReserveListActivity.class);
        // The stock row shows five barrels left from an order of ten. Asking for six is refused as
        // short of stock, an empty count as an invalid number, and two is accepted.
        Mine.press(Screen.row(Mine.waitText(stock, "农夫山泉18.9L5桶")));
        ReserveDeliveryActivity delivery = Mine.open(ReserveDeliveryActivity.class);
        Mine.waitText(delivery, "订单数量:10桶");
        ((EditText) delivery.findViewById(R.id.etDeliveryCount)).setText("6");
        Mine.click(delivery, R.id.tvNext);
        Ui.waitFor(() -> "库存不足".equals(Screen.toast()));
        ((EditText) delivery.findViewById(R.id.etDeliveryCount)).setText("");
        Mine.click(delivery, R.id.tvNext);
        assertEquals("请输入正确的数量", Screen.toast());
        ((EditText) delivery.findViewById(R.id.etDeliveryCount)).setText("2");
        Mine.click(delivery, R.id.tvNext);
        // An accepted stock delivery opens the success screen and sends createStockOrder with
        // stock row 7601 and the amount.
        Intent done = Mine.started();
        Map<String, String> sent = Mine.request("/app/parkService/barrelledWater/createStockOrder");
        assertEquals("7601", sent.get("repertoryId"));
        assertEquals("2", sent.get("amount"));
        assertEquals(DeliverySuccessActivity.class.getName(), done.getComponent().getClassName());
        // The code passed on is the one stored with the new stock order, and it is not 660001, so
        // a fresh code was given.
        assertEquals(TestApp.server.table("stockOrders").getJSONObject(0).getString("distribution"), done.getStringExtra("distribution"));
        assertNotEquals("660001", done.getStringExtra("distribution"));
        // The stock row drops from five to three once two barrels are sent.
        assertEquals(3, TestApp.server.table("waterStock").getJSONObject(0).getIntValue("stock"));
    }

    @Test
    public void drinkingWaterPlanGoesToPayAndListsPlans() {
        // The third waterGoods row is priced at 4500 fen (45 yuan), and the default amount of two
        // gives the 90 sent to the pay page.
        TestApp.server.table("waterGoods").getJSONObject(2).put("price", 4500);
        // the plans are the caller's own drinking-water orders: a 4-month one of this user's, none of another's
        TestApp.server.table("userServiceOrders").add(JSON.parseObject("{\"id\":9801,\"userId\":72,\"waterType\":2,\"type\":\"1\",\"status\":\"1\",\"goodsName\":\"直饮水季度套餐\","
                + "\"amount\":4,\"payMoney\":16000,\"time\":\"2026-01-05 10:00:00\"}"));
        // Order 9802 belongs to user 71, so it must not appear in the company user's plan list,
        // while 9801 is user 72's own four-month plan.
        TestApp.server.table("userServiceOrders").add(JSON.parseObject("{\"id\":9802,\"userId\":71,\"waterType\":2,\"type\":\"1\",\"goodsName\":\"直饮水年度套餐\",\"amount\":12}"));
        PayWaterActivity2 water = choose("直饮水服务", PayWaterActivity2.class);
        Mine.waitText(water, "直饮水月度套餐");
        Mine.click(water, R.id.tvMenu);
        PayWater2OrderActivity plans = Mine.open(PayWater2OrderActivity.class);
        // The plan's amount of 4 shows as months, and its payMoney of 16000 fen shows as 160.0.
        Mine.waitText(plans, "4个月");
        assertNotNull(Screen.text(plans, "直饮水季度套餐"));
        assertNotNull(Screen.text(plans, "160.0"));
        assertNull(Screen.text(plans, "直饮水年度套餐"));

        // The water screen is still open behind the plan list, so its next button starts the
        // confirm step.
        Mine.click(water, R.id.tvNext);
        OrderConfirmActivity2 confirm = Mine.open(OrderConfirmActivity2.class);
        Ui.waitFor(() -> "A-301".equals(((EditText) confirm.findViewById(R.id.etNum)).getText().toString()));
        // The room comes from the saved address, so confirming needs no input; goPayment then
        // carries goods id 7711 and amount 2.
        Mine.click(confirm, R.id.tvNext);
        Map<String, String> sent = Mine.awaitRequest("/app/parkService/drinkingWater/goPayment");
        assertEquals("7711", sent.get("id"));
        assertEquals("2", sent.get("amount"));
        Intent pay = Mine.started();
        assertEquals(PayPageActivity.class.getName(), pay.getComponent().getClassName());
        // Drinking water uses pay type 5, and its new order sits at the top of userServiceOrders,
        // like the barrelled-water one.
        assertEquals(5, pay.getIntExtra("_type", 0));
        assertEquals(TestApp.server.table("userServiceOrders").getJSONObject(0).getIntValue("id"), pay.getIntExtra("_id", 0));
        assertEquals(90, pay.getIntExtra("_payMoney", 0));
    }
}
