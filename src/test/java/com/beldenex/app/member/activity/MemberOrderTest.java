/*
 * Walks the member-goods purchase through its screens under Robolectric: the order-confirmation
 * page, the address page it opens for a result, the coupon chooser and the pay flow. Each page is
 * built by hand from the intent the previous one started, and results are handed back with
 * receiveResult, because activities built separately are not linked to one another. Prices come
 * from TestApp.server's tables in cents, and the tests compare shown totals, pay-intent extras and
 * stored rows. addAddress is shared with ShopCartTest and must be called right after the tap that
 * opens the address page.
 */
package com.beldenex.app.member.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beldenex.app.Pay;
import com.alibaba.fastjson.JSON;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.servicepage.Svc;
import com.beldenex.app.member.model.MemberShopModel;
import com.beldenex.app.mine.view.PayPageActivity;
import com.beldenex.app.mine.view.PaySuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MemberOrderTest {

    /** Buy-now from the goods' page, which hands on its server copy of the goods. */
    private static OrderConfirmationActivity openOrder() {
        return openOrder("13800000011");
    }

    /**
     * Copies the first memberShop row from the server into the model, so the page is given the
     * same values the server holds.
     */
    private static OrderConfirmationActivity openOrder(String phone) {
        LoginAs.phone(phone);
        MemberShopModel model = TestApp.server.table("memberShop").getJSONObject(0).toJavaObject(MemberShopModel.class);
        OrderConfirmationActivity order = Robolectric.buildActivity(OrderConfirmationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderConfirmationActivity.class).putExtra("memberShopModel", model)).setup().get();
        // the coupon count, the totals (setData names the goods) and the address have each answered
        Ui.waitFor(() -> Screen.text(order, R.id.tvUse).startsWith("有") && model.tradeName.equals(Screen.text(order, R.id.tvRegister))
                && "无收货地址，去添加".equals(Screen.text(order, R.id.tvDeAddress)));
        return order;
    }

    /**
     * After the tap, Ui.advance(10) runs before returning, so callers assert on a toast or text
     * directly after.
     */
    private static void click(Activity page, int id) {
        page.findViewById(id).performClick();
        Ui.advance(10);
    }

    /** Fills and saves the address page the order opened for a result, and hands the result back. */
    static void addAddress(Activity order) {
        // Consumes the next for-result start, so nothing else may start an activity between the
        // caller's tap and this call.
        ShadowActivity.IntentForResult open = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(AddShippingAddressActivity.class.getName(), open.intent.getComponent().getClassName());
        AddShippingAddressActivity page = Robolectric.buildActivity(AddShippingAddressActivity.class, open.intent).setup().get();
        ((EditText) page.findViewById(R.id.etName)).setText("王会员");
        ((EditText) page.findViewById(R.id.etPhone)).setText("13800000011");
        ((EditText) page.findViewById(R.id.etJdmpxx)).setText("一号园区A座101");
        click(page, R.id.tvBcbsy);
        Ui.waitFor(page::isFinishing);
        // Feeds the address page's result code and intent into the order page, as onActivityResult
        // would, then waits for the new address to be shown.
        shadowOf(order).receiveResult(open.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        Ui.waitFor(() -> "一号园区A座101".equals(Screen.text(order, R.id.tvDeAddress)));
    }

    @Test
    public void needsAnAddressThenPays() {
        // Price 15000 in cents is 150.00, and personalDiscount "8" means 80%: 150 - 30 = 120.00,
        // the figures asserted below.
        TestApp.server.table("memberShop").getJSONObject(0).fluentPut("price", 15000).put("personalDiscount", "8");
        OrderConfirmationActivity order = openOrder();
        assertEquals("彩色打印套餐", Screen.text(order, R.id.tvRegister));
        assertEquals("150.00", Screen.text(order, R.id.tvReMoney));
        assertEquals("150 -30 120.00", Screen.text(order, R.id.tvMoney) + " " + Screen.text(order, R.id.tvMoney2) + " " + Screen.text(order, R.id.tvPay));
        assertEquals("有1张可用", Screen.text(order, R.id.tvUse));
        assertEquals("无收货地址，去添加", Screen.text(order, R.id.tvDeAddress));
        // Paying without an address is refused with a toast; no pay page is started.
        click(order, R.id.tvLjzf);
        assertEquals("请填写收货地址", Screen.toast());

        click(order, R.id.rlGd_ddqr);
        addAddress(order);
        assertEquals("13800000011", Screen.text(order, R.id.tvMobile));
        click(order, R.id.tvLjzf);
        Intent pay = Screen.started(order, PayPageActivity.class);
        // The pay page gets _type 7 and the whole-yuan amount 120 in _payMoney.
        assertEquals(7, pay.getIntExtra("_type", 0));
        assertEquals(120, pay.getIntExtra("_payMoney", 0));
        assertEquals("1101", Screen.sent("/app/memberOrder/goPayment").get("id"));

        // unpaid, the order is not in My mall orders; paid, it is there with its goods, number and pickup code
        Pay.pay(pay, false);
        MyOrderActivity2 unpaid = Robolectric.buildActivity(MyOrderActivity2.class).setup().get();
        Ui.waitForAnswers();
        assertEquals(null, Screen.text(unpaid, "商城订单M" + pay.getIntExtra("_id", 0)));
        PaySuccessActivity result = Pay.pay(pay, true);
        assertEquals("下单成功，请凭取货码取货", Screen.text(result, R.id.tvInfo));
        // The stored order's distribution field is the pickup code that the dialog must show
        // further down.
        com.alibaba.fastjson.JSONObject stored = TestApp.server.table("userServiceOrders").getJSONObject(0);
        result.finish();
        // The test expects the result page, once finished, to have started MyOrderActivity2, and
        // builds the order list from that very intent.
        MyOrderActivity2 orders = Robolectric.buildActivity(MyOrderActivity2.class, Screen.started(result, MyOrderActivity2.class)).setup().get();
        Ui.waitFor(() -> Screen.text(orders, "商城订单M" + pay.getIntExtra("_id", 0)) != null);
        View row = Screen.row(Screen.text(orders, "商城订单M" + pay.getIntExtra("_id", 0)));
        assertEquals("彩色打印套餐", ((TextView) row.findViewById(R.id.tvType)).getText().toString());
        row.findViewById(R.id.tvBtn).performClick();
        Ui.advance(10);
        assertEquals(stored.getString("distribution"), ((TextView) Screen.dialog().findViewById(R.id.tvCode)).getText().toString());
        // the address is the user's own: another user is asked for theirs
        TestApp.server.table("users").add(JSON.parseObject("{\"id\":9011,\"mobile\":\"13900009011\",\"password\":\"123456\",\"realname\":\"林新\",\"identityType\":0,\"memberInfo\":{}}"));
        OrderConfirmationActivity other = openOrder("13900009011");
        assertEquals("将邮寄至此地址", Screen.text(other, R.id.tvMobile));
    }

    @Test
    public void addressPageChecksEachField() {
        LoginAs.phone("13800000011");
        AddShippingAddressActivity page = Robolectric.buildActivity(AddShippingAddressActivity.class).setup().get();
        // Each step holds name, phone, address and the expected toast, filled in one field further
        // each time; "1380000" is too short to pass as a phone.
        String[][] steps = {{"", "", "", "请输入收货人"}, {"王会员", "", "", "请输入联系电话"}, {"王会员", "1380000", "", "请输入正确的联系电话"},
                {"王会员", "13800000011", "", "请输入详细地址"}};
        for (String[] step : steps) {
            ((EditText) page.findViewById(R.id.etName)).setText(step[0]);
            ((EditText) page.findViewById(R.id.etPhone)).setText(step[1]);
            ((EditText) page.findViewById(R.id.etJdmpxx)).setText(step[2]);
            click(page, R.id.tvBcbsy);
            assertEquals(step[3], Screen.toast());
        }
        // Every step was refused on the page, so no save request reached the server.
        assertEquals(null, Screen.sent("/app/user-member/saveOrUpdateUserAddress"));
    }

    @Test
    public void choosesAnAvailableCoupon() {
        // the user's own coupons that this 90 order of 彩色打印套餐 doesn't meet: too high a threshold, another goods
        TestApp.server.table("myCoupon").add(JSON.parseObject("{\"id\":9701,\"userId\":11,\"name\":\"满8000减800\",\"value\":80000,\"reach\":800000,\"type\":1,\"status\":\"0\",\"useStatus\":0,\"validTime\":\"30\"}"));
        TestApp.server.table("myCoupon").add(JSON.parseObject("{\"id\":9702,\"userId\":11,\"name\":\"复印专用券\",\"value\":500,\"reach\":0,\"type\":0,\"status\":\"0\",\"useStatus\":0,\"validTime\":\"30\",\"productName\":\"黑白复印卡\"}"));
        // nor those for company members only (the user is a personal member) or past their end
        TestApp.server.table("myCoupon").add(JSON.parseObject("{\"id\":9703,\"userId\":11,\"name\":\"企业专享券\",\"value\":500,\"reach\":0,\"type\":3,\"status\":\"0\",\"useStatus\":0,\"validTime\":\"30\"}"));
        // This coupon's endDate has passed, so it belongs in the unusable tab even though its
        // status is "0".
        TestApp.server.table("myCoupon").add(JSON.parseObject("{\"id\":9704,\"userId\":11,\"name\":\"去年的券\",\"value\":500,\"reach\":0,\"type\":0,\"status\":\"0\",\"useStatus\":0,\"startDate\":\"2020-01-01 00:00:00\",\"endDate\":\"2020-12-31 23:59:59\"}"));
        OrderConfirmationActivity order = openOrder();
        // The four added coupons leave the count at one usable coupon.
        assertEquals("有1张可用", Screen.text(order, R.id.tvUse));
        assertEquals(View.GONE, order.findViewById(R.id.tvType).getVisibility());
        click(order, R.id.llLq);
        Ui.waitFor(() -> shadowOf(order).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult open = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(AvailableCouponsActivity.class.getName(), open.intent.getComponent().getClassName());
        AvailableCouponsActivity coupons = Robolectric.buildActivity(AvailableCouponsActivity.class, open.intent).setup().get();
        Ui.waitFor(() -> Screen.text(coupons, "满50减10") != null && Screen.text(coupons, "满8000减800") != null);
        // getFragments order puts the usable tab first and the unusable tab second.
        List<Fragment> tabs = coupons.getSupportFragmentManager().getFragments();
        String usable = Ui.texts(tabs.get(0).getView()), unusable = Ui.texts(tabs.get(1).getView());
        assertTrue(usable, usable.contains("满50减10") && !usable.contains("满8000减800") && !usable.contains("复印专用券"));
        assertTrue(unusable, unusable.contains("满8000减800") && unusable.contains("复印专用券") && unusable.contains("企业专享券")
                && unusable.contains("去年的券") && !unusable.contains("满50减10"));
        assertEquals("1101", Screen.sent("/app/coupon/usableList").get("shopIds"));
        // Tapping a usable row sets RESULT_OK on the chooser, which receiveResult then passes to
        // the order page.
        Screen.row(Screen.text(coupons, "满50减10")).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).getResultCode());
        shadowOf(order).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        Ui.waitFor(() -> order.findViewById(R.id.tvType).getVisibility() == View.VISIBLE);
        assertEquals("满50减10", Screen.text(order, R.id.tvType));
        // 90 less the coupon's 10 gives 80.00 to pay.
        assertEquals("90 less the coupon's 10", "-10 80.00", Screen.text(order, R.id.tvMoney3) + " " + Screen.text(order, R.id.tvPay));
        // 1701 is the id of the 满50减10 coupon in the myCoupon table, also used for the checks
        // below.
        assertEquals("1701", Screen.sent("/app/memberOrder/calcPrice").get("couponId"));
        // unpaid the coupon stays usable; paid with it, it is used
        click(order, R.id.rlGd_ddqr);
        addAddress(order);
        click(order, R.id.tvLjzf);
        Intent pay = Screen.started(order, PayPageActivity.class);
        Pay.pay(pay, false);
        // Status "0" stays after an unpaid payment; only a paid one sets it to "1".
        assertEquals("0", Svc.row("myCoupon", 1701).getString("status"));
        Pay.pay(pay, true);
        assertEquals("1", Svc.row("myCoupon", 1701).getString("status"));
        // Paying again from the same page with the used coupon charges the full 90.
        click(order, R.id.tvLjzf);
        assertEquals("a used coupon takes nothing off", 90, Screen.started(order, PayPageActivity.class).getIntExtra("_payMoney", 0));
        // A new page built from the same intent recounts and shows no usable coupon.
        OrderConfirmationActivity next = Robolectric.buildActivity(OrderConfirmationActivity.class, order.getIntent()).setup().get();
        Ui.waitFor(() -> "有0张可用".equals(Screen.text(next, R.id.tvUse)));
        // pulled to refresh when the request fails (the login has expired), the list stops spinning
        AvailableCouponsActivity again = Robolectric.buildActivity(AvailableCouponsActivity.class, open.intent).setup().get();
        Ui.waitForAnswers();
        // The refresh layout lives inside the first (usable) tab's fragment view, not the
        // activity's own layout.
        assertTrue(Screen.pullFailsAndStops(again.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.swipeRefreshLayout)));
    }
}
