/*
 * Drives the company user's mine tab through service orders, the membership page and the pay page
 * in Robolectric, checking both the screens and the requests the server records. Each test seeds
 * or edits a server table before it opens the screen that reads that table. The membership and pay
 * tests chain together: membership() opens the buying page, payPage() seeds an unpaid order and
 * opens the pay page for it, and the paid test goes back to membership() to see the purchase.
 * PayAPI's test answer is static state shared by all tests, so it is reset after each one.
 */
package com.beldenex.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldenex.app.FeedBack;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.mine.view.MyMembershipActivity;
import com.beldenex.app.mine.view.MyOrderActivity;
import com.beldenex.app.mine.view.PayPageActivity;
import com.beldenex.app.mine.view.PaySuccessActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pellera.lib.pay.PayAPI;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Service orders, buying a membership and the pay page: paying ends unpaid through the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OrdersPayTest {

    /**
     * Runs after every test, failed ones included, so the answer set by aPaidOrderShowsItsResult
     * never reaches a later test; with both values null, paying ends in the cancel toast that
     * payingEndsUnpaid waits for.
     */
    @After
    public void unpaidAgain() {
        PayAPI.setTestAnswer(null, null);
    }

    @Test
    public void ordersInProgressShowDeliveryAndFeedback() {
        // the order list's route and table belong to 11-member.json; water orders (type 1) are added as the park would
        TestApp.server.table("userServiceOrders").add(0, JSON.parseObject("{\"id\":7951,\"userId\":72,\"type\":\"1\",\"status\":\"0\",\"orderNumber\":\"W7951\","
                + "\"goodsName\":\"农夫山泉\",\"amount\":2,\"time\":\"2024-05-01 10:00\",\"useStatus\":1,\"distribution\":\"835214\","
                + "\"serviceName\":\"王师傅\",\"serviceMobile\":\"13900000009\"}"));
        // Both orders are inserted at index 0, so W7952 ends up ahead of W7951. The first has
        // useStatus 1, a distribution code and a courier, and the second has useStatus 2 and no
        // delivery details; the second is the row whose button opens feedback.
        TestApp.server.table("userServiceOrders").add(0, JSON.parseObject("{\"id\":7952,\"userId\":72,\"type\":\"1\",\"status\":\"0\",\"orderNumber\":\"W7952\","
                + "\"goodsName\":\"农夫山泉\",\"amount\":3,\"time\":\"2024-05-02 10:00\",\"useStatus\":2}"));
        Mine.tap(Mine.tab(Mine.COMPANY), R.id.llOrder);
        MyOrderActivity orders = Mine.open(MyOrderActivity.class);
        // Waiting for the order number's text makes sure the list request has been answered before
        // its parameters and the row texts are read.
        Mine.waitText(orders, "企业服务订单W7951");
        // The list is requested by type, and "1" is the type the seeded water orders carry, so
        // they match the query.
        Map<String, String> asked = Mine.request("/app/parkService/orderOperation/getUserOrderServiceList");
        assertEquals("1", asked.get("type"));
        // The goods name and amount 2 make the quantity text; useStatus 1 together with a
        // distribution code gives the in-delivery status and the sentence with the code and the
        // courier's phone.
        assertNotNull(Screen.text(orders, "农夫山泉/2桶"));
        assertNotNull(Screen.text(orders, "配送中"));
        assertNotNull(Screen.text(orders, "配送码835214，员工王师傅(13900000009)正在配送中"));
        // The button is looked up inside the row found by W7952's text, so it is that order's own
        // button and not the first row's.
        Mine.press(Screen.row(Mine.waitText(orders, "企业服务订单W7952")).findViewById(R.id.tvBtn));
        Intent feedback = Mine.started();
        assertEquals(FeedBack.class.getName(), feedback.getComponent().getClassName());
        // The order id reaches the feedback screen as the int extra "id"; 0 is only the fallback
        // when the extra is missing.
        assertEquals(7952, feedback.getIntExtra("id", 0));
    }

    /**
     * Each call opens a fresh membership page from the company tab and waits for its outstanding
     * answers, so callers can read plan frames and prices at once, and they see any table edits
     * made before the call.
     */
    private static MyMembershipActivity membership() {
        Mine.tap(Mine.tab(Mine.COMPANY), R.id.tvHykt);
        MyMembershipActivity page = Mine.open(MyMembershipActivity.class);
        Ui.waitForAnswers();
        return page;
    }

    @Test
    public void membershipNeedsAChoiceAndOpensThePayPage() {
        // The price is changed before the page opens because the page reads prices when it loads:
        // 12800 in fen becomes the ¥128 in the monthly frame and the total, and 128 in whole yuan
        // as _payMoney.
        TestApp.server.table("memberPrices").getJSONObject(4).put("price", 12800);
        MyMembershipActivity page = membership();
        assertNotNull(Screen.text(page, "¥9.9"));
        assertEquals(View.GONE, page.findViewById(R.id.flTenYearMember).getVisibility());
        // a company member can't take the company trial again
        assertFalse(page.findViewById(R.id.flMonthTry2).isEnabled());
        // Paying before a plan is chosen is refused with a toast, and the null request shows that
        // no goPayment call went out.
        Mine.click(page, R.id.tvLjzf);
        assertEquals("请选择一个会员", Screen.toast());
        assertNull(Mine.request("/app/memberOrder/goPayment"));
        // the plan's frame shows its price, which the tap makes the total
        assertNotNull(Screen.text(page.findViewById(R.id.flMonthMember2), "¥128"));
        Mine.click(page, R.id.flMonthMember2);
        assertEquals("¥128", ((TextView) page.findViewById(R.id.tvZj2)).getText().toString());
        Mine.click(page, R.id.tvLjzf);
        // The chosen plan goes out as id "12"; the order the server creates from it is the first
        // memberOrder row, and that row's id is what the pay page receives as _id.
        assertEquals("12", Mine.awaitRequest("/app/memberOrder/goPayment").get("id"));
        Intent pay = Mine.started();
        assertEquals(PayPageActivity.class.getName(), pay.getComponent().getClassName());
        // Type 10 marks a membership payment, the same value payPage() passes to
        // PayPageActivity.start.
        assertEquals(10, pay.getIntExtra("_type", 0));
        assertEquals(TestApp.server.table("memberOrder").getJSONObject(0).getIntValue("id"), pay.getIntExtra("_id", 0));
        assertEquals(128, pay.getIntExtra("_payMoney", 0));
    }

    /** The pay page for a membership order of the company user's own (personal monthly, 99). */
    private static PayPageActivity payPage() {
        // Seeds order 7961 as the company user's own (userId 72) personal plan of one month at 99,
        // so the pay page has a real order to pay and the paid test can later find a personal
        // membership.
        TestApp.server.table("memberOrder").add(JSON.parseObject("{\"id\":7961,\"userId\":72,\"orderNumber\":\"V7961\",\"goodsName\":\"个人月度会员\","
                + "\"kind\":\"personal\",\"months\":1,\"payMoney\":99,\"status\":\"-1\"}"));
        // The arguments 7961, 99 and 10 match the _id, _payMoney and _type extras that the
        // membership test reads from the started intent.
        PayPageActivity.start(Mine.tab(Mine.COMPANY), 7961, 99, 10);
        PayPageActivity pay = Mine.open(PayPageActivity.class);
        // Waiting for getPayType and then advancing 100 lets the pay-type rows load before a test
        // taps them.
        Mine.awaitRequest("/app/parkService/orderPayProcess/getPayType");
        Ui.advance(100);
        return pay;
    }

    @Test
    public void payingEndsUnpaid() {
        PayPageActivity pay = payPage();
        // Choosing the llWeiXin row makes the orderPay call carry payType "2".
        Mine.click(pay, R.id.llWeiXin);
        Mine.click(pay, R.id.btnPay);
        Map<String, String> sent = Mine.awaitRequest("/app/parkService/orderPayProcess/orderPay");
        assertEquals("7961", sent.get("id"));
        assertEquals("2", sent.get("payType"));
        // With no payment answer set, the pay call ends in the cancel toast. Advancing 100
        // afterwards gives any result screen time to start, and startedOrNull then confirms that
        // none did.
        Ui.waitFor(() -> "支付取消".equals(Screen.toast()));
        Ui.advance(100);
        assertNull(Mine.startedOrNull());
        // the membership stays unbought
        assertEquals(View.GONE, membership().findViewById(R.id.tvPersonTime).getVisibility());
    }

    @Test
    public void aPaidOrderShowsItsResult() {
        // The successful answer is set before the page opens so that the pay call succeeds; the
        // @After method clears it again.
        PayAPI.setTestAnswer(true, "");
        PayPageActivity pay = payPage();
        // No pay row is tapped here, so the result screen receives payType 1, unlike the "2" sent
        // when llWeiXin is chosen.
        Mine.click(pay, R.id.btnPay);
        Intent next = Mine.started();
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("payType", 0));
        // The result screen is built by hand from the recorded intent, since Robolectric only
        // records started activities and does not create them.
        PaySuccessActivity result = Robolectric.buildActivity(PaySuccessActivity.class, next).setup().get();
        Ui.waitForAnswers();
        // On opening, the result screen asks for the order's pay status by id. For a paid
        // membership order it shows the membership-opened text, with button visible and exit
        // hidden.
        assertEquals("7961", Mine.request("/app/parkService/orderPayProcess/queryOrderPayStatus").get("id"));
        assertEquals("会员开通成功", Screen.text(result, R.id.tvInfo));
        assertEquals(View.VISIBLE, result.findViewById(R.id.button).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.exit).getVisibility());
        // the membership bought is the user's: the mine tab's membership page shows it
        MyMembershipActivity page = membership();
        // The expected expiry is today plus one month, matching the seeded order's months value of
        // 1, so the check holds on whatever day the test runs.
        Mine.waitText(page, "您的个人会员将于 " + java.time.LocalDate.now().plusMonths(1) + " 到期");
    }
}
