/*
 * Robolectric tests of the member shop: the goods list with its categories and cart badge, the
 * goods' detail page and the screens its buttons open, and the detail page closing on an unknown
 * goods id. Each test logs in, builds the activity under test and waits on TestApp.server's
 * answers before checking texts and the requests the server recorded, read through Screen.sent. A
 * page that one screen starts is built by hand from the intent that screen started, so the next
 * page gets exactly the extras that were passed on.
 */
package com.beldenex.app.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.common.manager.UriHandle;
import com.beldenex.app.member.activity.CouponCollectionActivity;
import com.beldenex.app.member.activity.DefaultCouponsActivity;
import com.beldenex.app.member.activity.DefaultShopCartActivity;
import com.beldenex.app.member.activity.MemberShopDetailActivity;
import com.beldenex.app.member.activity.OrderConfirmationActivity;
import com.beldenex.app.member.activity.ShopCartActivity;
import com.beldenex.app.member.model.MemberShopModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MemberShopTest {

    /** The goods' page as the shop's list opens it, for the member account of the seed. */
    static MemberShopDetailActivity openDetail(int id) {
        // Logging in comes first, because the page is built and set up right after and waits on
        // the server's answers.
        LoginAs.phone("13800000011");
        // Only the id is filled in, yet the detail test sees full prices and counts, so everything
        // else on the page comes from the server's answer for that id.
        MemberShopModel model = new MemberShopModel();
        model.id = id;
        MemberShopDetailActivity page = Robolectric.buildActivity(MemberShopDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberShopDetailActivity.class).putExtra("memberShopModel", model)).setup().get();
        // Callers can read the filled page at once. failedDetailClosesThePage builds the page
        // itself and waits for it to finish instead.
        Ui.waitForAnswers();
        return page;
    }

    @Test
    public void shopByCategoryAddsToCart() {
        LoginAs.phone("13800000011");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The jump URI only starts the shop page from main. Screen.started fetches that intent, so
        // the shop is built the way the link launched it.
        UriHandle.handleUri(main, "app://beldenex/jump?data={\"customAndroid\":\"com.beldenex.app.member.MemberShopActivity\"}");
        MemberShopActivity shop = Robolectric.buildActivity(MemberShopActivity.class, Screen.started(main, MemberShopActivity.class)).setup().get();
        // Waits for both the first goods row and a badge count of 1, which the add below compares
        // against.
        Ui.waitFor(() -> Screen.text(shop, "彩色打印套餐") != null && "1".contentEquals(shop.tvGwcfc.getText()));
        assertNotNull(Screen.text(shop, "财税代办"));
        // scope 0 shows the lower of the two member prices, scope 1 the personal one
        View colour = Screen.row(Screen.text(shop, "彩色打印套餐"));
        assertNotNull(Screen.text(colour, "¥85.00起"));
        assertNotNull(Screen.text(colour, "¥120"));
        assertNotNull(Screen.text(Screen.row(Screen.text(shop, "黑白复印卡")), "¥20.00"));

        // The row's add icon saves goods 1102 to the cart and the badge goes from 1 to 2. The
        // stored price 2000 is the ¥20.00 shown, in hundredths.
        Screen.row(Screen.text(shop, "黑白复印卡")).findViewById(R.id.ivGet).performClick();
        Ui.waitFor(() -> "2".contentEquals(shop.tvGwcfc.getText()));
        assertEquals("1102", Screen.sent("/app/userMemberShopCart/save").get("shopId"));
        assertEquals("the goods' name and price", "黑白复印卡 2000", TestApp.server.table("memberCart").getJSONObject(0).getString("tradeName")
                + " " + TestApp.server.table("memberCart").getJSONObject(0).getString("price"));

        // Each tap here is preceded by Ui.advance(10), which keeps it apart from the one before.
        Ui.advance(10);
        colour.performClick();
        Intent detail = Screen.started(shop, MemberShopDetailActivity.class);
        // The row hands its goods to the detail page in the memberShopModel extra, here the colour
        // package with id 1101.
        assertEquals(1101, ((MemberShopModel) detail.getSerializableExtra("memberShopModel")).id);

        Ui.advance(10);
        // Choosing another category reloads the list: its goods appear, the earlier category's
        // goods are gone, and the type request carries parentId 2.
        Screen.row(Screen.text(shop, "生活服务")).performClick();
        Ui.waitFor(() -> Screen.text(shop, "保洁") != null);
        assertNull(Screen.text(shop, "财税代办"));
        assertEquals("2", Screen.sent("/app/userMemberShop/getUserMemberType").get("parentId"));
    }

    @Test
    public void cartButtonOpensFilledOrEmptyCart() {
        LoginAs.phone("13800000011");
        MemberShopActivity shop = Robolectric.buildActivity(MemberShopActivity.class).setup().get();
        // A badge reading 1 shows the cart's answer has come, so the first tap sees a filled cart.
        Ui.waitFor(() -> "1".contentEquals(shop.tvGwcfc.getText()));
        shop.findViewById(R.id.flGwc).performClick();
        Screen.started(shop, ShopCartActivity.class);
        // With the cart table emptied, the same button opens the empty-cart page instead.
        TestApp.server.table("memberCart").clear();
        Ui.advance(10);
        shop.findViewById(R.id.flGwc).performClick();
        Intent empty = Screen.started(shop, DefaultShopCartActivity.class);
        DefaultShopCartActivity emptyCart = Robolectric.buildActivity(DefaultShopCartActivity.class, empty).setup().get();
        // The empty-cart page still offers a coupon, read from its tvType.
        Ui.waitFor(() -> "满50减10".equals(Screen.text(emptyCart, R.id.tvType)));
    }

    @Test
    public void detailShowsMemberPricesAndAddsChosenCount() {
        MemberShopDetailActivity page = openDetail(1101);
        // Both member prices come from the same 100.00 goods: 100.00 × 0.9 = 90.00 personal,
        // 100.00 × 0.85 = 85.00 company. The lower one is what the list shows as ¥85.00起.
        assertEquals("个人会员价: ¥90.00 (9折)", Screen.text(page, R.id.tvGrhyj));
        assertEquals("企业会员价: ¥85.00 (8.5折)", Screen.text(page, R.id.tvQyhyj));
        assertEquals("已下单: 5次", Screen.text(page, R.id.tvYxd));
        assertEquals("热卖", Screen.text(page, R.id.tvMark));
        Ui.waitFor(() -> "满50减10".equals(Screen.text(page, R.id.tvType)));
        // tvSzjb starts at 1 and must read 2 after the add below.
        assertEquals("1", Screen.text(page, R.id.tvSzjb));

        page.findViewById(R.id.tvJrgwc).performClick();
        // The add button opens a count dialog priced at the personal member price of 90.00.
        Ui.waitFor(() -> Screen.text(Screen.dialog(), "彩色打印套餐") != null);
        View dialog = Screen.dialog();
        assertEquals("90.00", ((android.widget.TextView) dialog.findViewById(R.id.tvPrice)).getText().toString());
        // Decreasing at the lowest count of 1 is refused with a toast and the count stays 1. One
        // increase then gives the 2 sent as tradeNum.
        dialog.findViewById(R.id.vJian).performClick();
        Ui.advance(10);
        assertEquals("最低数量为1", Screen.toast());
        dialog.findViewById(R.id.vJia).performClick();
        Ui.advance(10);
        dialog.findViewById(R.id.tvJrgwc).performClick();
        Ui.waitFor(() -> "2".equals(Screen.text(page, R.id.tvSzjb)));
        assertEquals("2", Screen.sent("/app/userMemberShopCart/save").get("tradeNum"));
        assertEquals("加入购物车成功", Screen.toast());
    }

    @Test
    public void detailOpensBuyCartCouponsAndService() {
        MemberShopDetailActivity page = openDetail(1101);
        // Buy now, the cart, coupon collection and customer service each start their own screen;
        // buy now hands on the same goods id.
        page.findViewById(R.id.tvGet).performClick();
        assertEquals(1101, ((MemberShopModel) Screen.started(page, OrderConfirmationActivity.class)
                .getSerializableExtra("memberShopModel")).id);
        Ui.advance(10);
        page.findViewById(R.id.tvGwc).performClick();
        Screen.started(page, ShopCartActivity.class);
        Ui.advance(10);
        page.findViewById(R.id.llLq).performClick();
        Screen.started(page, CouponCollectionActivity.class);
        Ui.advance(10);
        page.findViewById(R.id.tvKf).performClick();
        // The dial intent is waited for by peeking, which leaves it in place for
        // getNextStartedActivity to read its tel: data.
        Ui.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null && Intent.ACTION_DIAL.equals(shadowOf(page).peekNextStartedActivity().getAction()));
        assertEquals("tel:400-000-0000", shadowOf(page).getNextStartedActivity().getData().toString());

        // With no coupons on the server, the same coupon entry opens the empty-coupons page, so
        // the target depends on the server's coupons.
        TestApp.server.table("coupon").clear();
        Ui.advance(10);
        page.findViewById(R.id.llLq).performClick();
        Screen.started(page, DefaultCouponsActivity.class);
    }

    @Test
    public void failedDetailClosesThePage() {
        LoginAs.phone("13800000011");
        MemberShopModel model = new MemberShopModel();
        // 9999 matches no goods on the server. The page finishes itself, and waiting on
        // isFinishing is the whole check.
        model.id = 9999;
        MemberShopDetailActivity page = Robolectric.buildActivity(MemberShopDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberShopDetailActivity.class).putExtra("memberShopModel", model)).setup().get();
        Ui.waitFor(page::isFinishing);
    }
}
