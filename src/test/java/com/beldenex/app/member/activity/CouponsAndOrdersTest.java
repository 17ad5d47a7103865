/*
 * Tests the coupon pages and the shop-order list by building each activity directly with
 * Robolectric after LoginAs, all at a height of 2000dp. Each test waits for the shown text, then
 * checks the rows' views and the parameters of the requests in TestApp.server's log. The local
 * sent returns every request on a path in arrival order, so a test can tell a first load from a
 * reload, unlike Screen.sent, which keeps only the last match.
 */
package com.beldenex.app.member.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.member.model.MemberShopModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CouponsAndOrdersTest {

    /**
     * Locks TestApp.server.requests while copying, as Screen.sent does, and keeps each match in
     * log order, so index 0 is the first request on that path.
     */
    private static List<Map<String, String>> sent(String path) {
        List<Map<String, String>> found = new ArrayList<>();
        synchronized (TestApp.server.requests) {
            for (Map<String, String> r : TestApp.server.requests) if (path.equals(r.get("path"))) found.add(r);
        }
        return found;
    }

    /**
     * Passes a MemberShopModel with id 1101 as the "memberShopModel" extra; the coupon list
     * request then carries shopIds "1101".
     */
    private static CouponCollectionActivity openCollection() {
        LoginAs.phone("13800000011");
        MemberShopModel model = new MemberShopModel();
        model.id = 1101;
        return Robolectric.buildActivity(CouponCollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponCollectionActivity.class).putExtra("memberShopModel", model)).setup().get();
    }

    @Test
    public void collectsACouponOfTheGoods() {
        CouponCollectionActivity page = openCollection();
        Ui.waitFor(() -> Screen.text(page, "新会员礼券") != null);
        View gift = Screen.row(Screen.text(page, "新会员礼券"));
        assertNotNull(Screen.text(gift, "满50可用"));
        assertNotNull(Screen.text(gift, "2030-01-01~2030-12-31"));
        View print = Screen.row(Screen.text(page, "打印九折券"));
        assertNotNull(Screen.text(print, "9.0折"));
        assertNotNull(Screen.text(print, "有效期30天"));
        assertNotNull(Screen.text(print, "仅限彩色打印套餐使用"));
        assertEquals("1101", sent("/app/coupon/getList").get(0).get("shopIds"));

        gift.findViewById(R.id.tvGet).performClick();
        // A second getList request shows that claiming reloads the list; the toast is checked only
        // after that.
        Ui.waitFor(() -> sent("/app/coupon/getList").size() >= 2);
        assertEquals("领取成功", Screen.toast());
        assertEquals("1601", sent("/app/coupon/get").get(0).get("id"));
        MyCouponsActivity mine = Robolectric.buildActivity(MyCouponsActivity.class).setup().get();
        Ui.waitFor(() -> Screen.text(mine, "新会员礼券") != null);
        // pulled to refresh when the request fails (the login has expired), the coupons stop spinning
        assertTrue(Screen.pullFailsAndStops(page.srlRefresh));
    }

    @Test
    public void noCouponsLeadsToTheEmptyPage() {
        TestApp.server.table("coupon").clear();
        CouponCollectionActivity page = openCollection();
        // started waits for DefaultCouponsActivity to be launched and consumes that intent; with
        // no coupons the page also finishes itself.
        Screen.started(page, DefaultCouponsActivity.class);
        assertTrue(page.isFinishing());
    }

    @Test
    public void myCouponsShowUsableAndSpent() {
        LoginAs.phone("13800000011");
        MyCouponsActivity page = Robolectric.buildActivity(MyCouponsActivity.class).setup().get();
        // The page asks twice: first with status "0" (usable), then "1,2" (used and expired), one
        // request per tab.
        Ui.waitFor(() -> sent("/app/coupon/list").size() >= 2 && Screen.text(page, "已过期") != null && Screen.text(page, "满50减10") != null);
        assertEquals("0", sent("/app/coupon/list").get(0).get("status"));
        assertEquals("1,2", sent("/app/coupon/list").get(1).get("status"));
        // split yields one piece more than the number of matches; e.g. "x满50减10y" gives 2 pieces,
        // so one occurrence.
        assertEquals("the usable coupon in its tab only", 1, Ui.texts(page).split("满50减10").length - 1);
        // The expired coupon's row is shown but its flCoupon is disabled.
        assertFalse(Screen.row(Screen.text(page, "已过期")).findViewById(R.id.flCoupon).isEnabled());
    }

    @Test
    public void shopOrdersByStateWithPickupCode() {
        LoginAs.phone("13800000011");
        MyOrderActivity2 page = Robolectric.buildActivity(MyOrderActivity2.class).setup().get();
        Ui.waitFor(() -> Screen.text(page, "商城订单M20300501001") != null && Screen.text(page, "商城订单M20300401002") != null);
        View going = Screen.row(Screen.text(page, "商城订单M20300501001"));
        assertNotNull(Screen.text(going, "已分配服务商"));
        assertNotNull(Screen.text(going, "支付:90元"));
        assertEquals("2", sent("/app/parkService/orderOperation/getUserOrderServiceList").get(0).get("type"));

        going.findViewById(R.id.tvBtn).performClick();
        // Tapping tvBtn on the going order opens a dialog with the pickup code as text and a drawn
        // image in ivCode.
        Ui.waitFor(() -> Screen.text(Screen.dialog(), "835214") != null);
        assertNotNull(((ImageView) Screen.dialog().findViewById(R.id.ivCode)).getDrawable());
    }
}
