/*
 * Exercises the shopping cart under Robolectric: counts, selection, checkout through
 * ShopCartPaymentActivity and PayPageActivity, and deletion down to the empty-cart page. Each test
 * logs in through openCart, waits for the 彩色打印套餐 entry, and then steers the rows found by their
 * text, checking shown totals, request parameters and the memberCart table. Rows are looked up
 * again after each change because the list rebinds its views. The click helper advances the clock
 * after each tap, so a toast can be checked right after.
 */
package com.beldenex.app.member.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.beldenex.app.Pay;
import com.alibaba.fastjson.JSON;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.mine.view.PayPageActivity;
import com.beldenex.app.mine.view.PaySuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShopCartTest {

    private static ShopCartActivity openCart() {
        LoginAs.phone("13800000011");
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        Ui.waitFor(() -> Screen.text(cart, "彩色打印套餐") != null);
        return cart;
    }

    /**
     * Found again on each call, since a rebound or scrolled list can put the entry in another
     * view.
     */
    private static View row(Activity page) {
        return Screen.row(Screen.text(page, "彩色打印套餐"));
    }

    private static void click(View view) {
        view.performClick();
        Ui.advance(10);
    }

    @Test
    public void changesCountChoosesAndPaysUnpaid() {
        ShopCartActivity cart = openCart();
        assertNotNull(Screen.text(row(cart), "¥ 90.00"));
        // One more brings the entry to 3, both on screen and in the memberCart table.
        click(row(cart).findViewById(R.id.vAdd));
        Ui.waitFor(() -> Screen.text(row(cart), "3") != null);
        assertEquals(3, TestApp.server.table("memberCart").getJSONObject(0).getIntValue("tradeNum"));
        click(row(cart).findViewById(R.id.tvNumber));
        ((EditText) Screen.dialog().findViewById(R.id.ed_text)).setText("100");
        click(Screen.dialog().findViewById(R.id.btn_ok));
        assertEquals("数量需为1-99", Screen.toast());

        // Checking out with nothing selected is refused first.
        click(cart.tvGet);
        assertEquals("请选择商品", Screen.toast());
        click(row(cart).findViewById(R.id.ivSelected));
        // any calcPrice of this row (a cart page of an earlier test, not yet collected, may also re-price on the notice)
        Ui.waitFor(() -> {
            synchronized (TestApp.server.requests) {
                return TestApp.server.requests.stream().anyMatch(r -> "/app/memberOrder/calcPrice".equals(r.get("path")) && "1501".equals(r.get("ids")));
            }
        });
        // 3 × 100.00 at the member's 9/10 gives 270 once the selection is priced.
        Ui.waitFor(() -> "270".contentEquals(cart.tvPrice.getText()));
        // Checking the one row also checks the select-all box, so this entry is the only one in
        // this cart.
        assertTrue(cart.allSelected.isChecked());
        // rlItem opens a price-detail dialog holding tvPriceTotal.
        click(cart.rlItem);
        assertNotNull(Screen.dialog().findViewById(R.id.tvPriceTotal));

        click(cart.tvGet);
        Intent pay = Screen.started(cart, ShopCartPaymentActivity.class);
        ShopCartPaymentActivity payment = Robolectric.buildActivity(ShopCartPaymentActivity.class, pay).setup().get();
        Ui.waitFor(() -> "有1张可用".equals(Screen.text(payment, R.id.tvUse)) && "270.00".equals(Screen.text(payment, R.id.tvPay))
                && "无收货地址，去添加".equals(Screen.text(payment, R.id.tvDeAddress)));
        assertNotNull(Screen.text(payment, "彩色打印套餐"));
        click(payment.findViewById(R.id.tvLjzf));
        assertEquals("请填写收货地址", Screen.toast());
        click(payment.findViewById(R.id.rlGd_ddqr));
        // The address step is the same as on the single-goods order, so MemberOrderTest's helper
        // is reused.
        MemberOrderTest.addAddress(payment);
        click(payment.findViewById(R.id.tvLjzf));
        Intent page = Screen.started(payment, PayPageActivity.class);
        // The whole cart selection is sent as ids on shopcartPayment.
        assertEquals("1501", Screen.sent("/app/memberOrder/shopcartPayment").get("ids"));
        assertEquals("3 x 100.00 at the member's 9/10", 270, page.getIntExtra("_payMoney", 0));

        // the billing stand-in answers as an unpaid payment would: cancelled, no success page
        PayPageActivity payPage = Robolectric.buildActivity(PayPageActivity.class, page).setup().get();
        Ui.waitFor(() -> Screen.sent("/app/parkService/orderPayProcess/getPayType") != null);
        // Waits for the pay types to be fetched and advances the clock so the pay button acts on
        // them.
        Ui.advance(100);
        click(payPage.findViewById(R.id.btnPay));
        Ui.waitFor(() -> "支付取消".equals(Screen.toast()));
        // Drains every started intent; an intent with no component is compared as "" so the
        // success page is never among them.
        for (Intent next; (next = shadowOf(payPage).getNextStartedActivity()) != null; ) {
            assertNotEquals(PaySuccessActivity.class.getName(), next.getComponent() == null ? "" : next.getComponent().getClassName());
        }
        // paid, the cart's order is in My mall orders under the cart's goods
        PaySuccessActivity result = Pay.pay(page, true);
        result.finish();
        MyOrderActivity2 orders = Robolectric.buildActivity(MyOrderActivity2.class, Screen.started(result, MyOrderActivity2.class)).setup().get();
        Ui.waitFor(() -> Screen.text(orders, "商城订单M" + page.getIntExtra("_id", 0)) != null);
        assertNotNull(Screen.text(Screen.row(Screen.text(orders, "商城订单M" + page.getIntExtra("_id", 0))), "彩色打印套餐"));
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void aCountAnsweredAfterItsRowWasScrolledAwayGoesToItsOwnEntry() {
        // Nine extra entries, ids 9511 to 9519, make the cart longer than the h800dp screen, so
        // scrolling recycles rows.
        for (int i = 1; i <= 9; i++) {
            TestApp.server.table("memberCart").add(JSON.parseObject("{\"id\":" + (9510 + i) + ",\"userId\":11,\"shopId\":\"1101\",\"tradeName\":\"装订服务" + i
                    + "\",\"price\":3000,\"tradeNum\":1,\"personalDiscount\":\"9\",\"companyDiscount\":\"9\",\"onOffShelf\":1}"));
        }
        ShopCartActivity cart = openCart();
        RecyclerView.ViewHolder first = cart.recyclerView.findViewHolderForAdapterPosition(0);
        // one more of the first entry, and the list scrolled to its end before the answer comes
        first.itemView.findViewById(R.id.vAdd).performClick();
        cart.recyclerView.scrollBy(0, 10000);
        // A position above 0 shows the holder has been rebound to another entry.
        int now = first.getAdapterPosition();
        assertTrue("the first row's holder shows another entry now: " + now, now > 0);
        Ui.waitForAnswers();
        // The answer still updates the first entry in the store, while the reused holder keeps the
        // count of the entry it shows now, whose tradeNum is 1.
        assertEquals(3, TestApp.server.table("memberCart").getJSONObject(0).getIntValue("tradeNum"));
        assertEquals("1", ((TextView) first.itemView.findViewById(R.id.tvNumber)).getText().toString());
        cart.recyclerView.scrollBy(0, -10000);
        // Scrolled back, the 彩色打印套餐 row shows the stored 3.
        Ui.waitFor(() -> "3".equals(((TextView) row(cart).findViewById(R.id.tvNumber)).getText().toString()));
        // pulled to refresh when the request fails (the login has expired), the cart stops spinning
        assertTrue(Screen.pullFailsAndStops(cart.swipeRefreshLayout));
    }

    @Test
    public void deletingAllCheckedItemsShowsTheEmptyCart() {
        TestApp.server.table("memberCart").add(JSON.parseObject("{\"id\":9501,\"userId\":11,\"shopId\":\"1101\",\"tradeName\":\"装订服务\",\"price\":3000,"
                + "\"tradeNum\":1,\"personalDiscount\":\"9\",\"companyDiscount\":\"9\",\"onOffShelf\":1}"));
        ShopCartActivity cart = openCart();
        Ui.waitFor(() -> Screen.text(cart, "装订服务") != null);
        // tvRight2 turns on edit mode: the button reads 删除 and the price is hidden.
        click(cart.tvRight2);
        assertEquals("删除", cart.tvGet.getText().toString());
        assertEquals(View.GONE, cart.tvPrice.getVisibility());
        click(cart.allSelected);
        assertTrue(((CheckBox) row(cart).findViewById(R.id.ivSelected)).isChecked());
        // One delete request carries both ids; it empties the table, starts the empty-cart page
        // and finishes the cart.
        click(cart.tvGet);
        Intent empty = Screen.started(cart, DefaultShopCartActivity.class);
        assertTrue(cart.isFinishing());
        assertEquals("1501,9501", Screen.sent("/app/userMemberShopCart/delete").get("ids"));
        assertEquals(0, TestApp.server.table("memberCart").size());

        DefaultShopCartActivity emptyCart = Robolectric.buildActivity(DefaultShopCartActivity.class, empty).setup().get();
        // The empty-cart page shows a coupon and opens CouponCollectionActivity2 when llLq is
        // tapped.
        Ui.waitFor(() -> "满50减10".equals(Screen.text(emptyCart, R.id.tvType)));
        click(emptyCart.findViewById(R.id.llLq));
        CouponCollectionActivity2 coupons = Robolectric.buildActivity(CouponCollectionActivity2.class,
                Screen.started(emptyCart, CouponCollectionActivity2.class)).setup().get();
        Ui.waitFor(() -> Screen.text(coupons, "新会员礼券") != null);
        assertTrue(Screen.pullFailsAndStops(coupons.srlRefresh));
    }
}
