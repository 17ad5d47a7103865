/*
 * Covers the score shop and the lucky draw. The user's score is set on the test server's first
 * users row. Goods are opened from the shop grid and exchanged through the quantity popup, and
 * both exchange records and wins are listed. Screens started from a page are rebuilt from the
 * intent Screen.started returns, and the server's updates are read back from the same row objects.
 * Each click advances the clock 10 ms so that work posted by the handler runs before the next
 * check.
 */
package com.beldenex.app.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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

/**
 * A 2000dp-tall screen lays out more rows of the lists, so rows further down can be found by their
 * text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ScoreShopTest {

    private static void click(View view) {
        view.performClick();
        Ui.advance(10);
    }

    /** The user's record in the store, with the score a test gives it. */
    private static JSONObject scored(int score) {
        // Row 0 of users is the logged-in account; it is changed in place, and returned so that
        // tests can read the score the server leaves.
        JSONObject me = TestApp.server.table("users").getJSONObject(0);
        me.put("score", score);
        return me;
    }

    /** The goods' page as the shop's grid opens it. */
    private static ShopDetailActivity openGoods(String name, int score) {
        LoginAs.phone("13800000001");
        ScoreShopActivity shop = Robolectric.buildActivity(ScoreShopActivity.class).setup().get();
        Ui.waitFor(() -> Screen.text(shop, name) != null);
        click(Screen.row(Screen.text(shop, name)));
        // Builds the detail page from the intent the shop started, as the grid tap would open it.
        ShopDetailActivity goods = Robolectric.buildActivity(ShopDetailActivity.class, Screen.started(shop, ShopDetailActivity.class)).setup().get();
        // Waits for the score line, so the page has loaded before the test uses it.
        Ui.waitFor(() -> ("当前可用积分：" + score + "积分").equals(goods.tvScore.getText().toString()));
        return goods;
    }

    @Test
    public void exchangesGoodsAndListsRecords() {
        JSONObject me = scored(450);
        LoginAs.phone("13800000001");
        ScoreShopActivity shop = Robolectric.buildActivity(ScoreShopActivity.class).setup().get();
        Ui.waitFor(() -> Screen.text(shop, "保温杯") != null);
        assertNotNull(Screen.text(shop, "办公用品"));
        assertNotNull(Screen.text(Screen.row(Screen.text(shop, "保温杯")), "200积分"));

        ShopDetailActivity goods = openGoods("保温杯", 450);
        // The button shows the unit price and the action together.
        assertEquals("200积分|立即兑换", goods.tvGet.getText().toString());
        click(goods.tvGet);
        View pop = Screen.dialog();
        assertNotNull(Screen.text(pop, "消耗200积分"));
        click(pop.findViewById(R.id.vAdd));
        // Each tap on the add control raises the quantity by one: two of the 200-point item cost
        // 400.
        assertNotNull(Screen.text(pop, "消耗400积分"));
        click(pop.findViewById(R.id.btn_ok));
        // 450 minus 400 leaves 50, shown on the page and stored on the user row.
        Ui.waitFor(() -> "当前可用积分：50积分".equals(goods.tvScore.getText().toString()));
        assertEquals(50, me.getIntValue("score"));

        click(shop.findViewById(R.id.tvMenu));
        Intent records = Screen.started(shop, ExchangeRecordActivity.class);
        ExchangeRecordActivity page = Robolectric.buildActivity(ExchangeRecordActivity.class, records).setup().get();
        Ui.waitFor(() -> Screen.text(page, "兑换2个保温杯") != null);
        assertNotNull(Screen.text(Screen.row(Screen.text(page, "兑换2个保温杯")), "400积分"));
        // The second record comes from the server's existing data, not from this exchange.
        assertNotNull(Screen.text(page, "兑换2个笔记本"));
    }

    @Test
    public void notEnoughScoreStopsTheExchange() {
        scored(450);
        ShopDetailActivity dear = openGoods("电动牙刷", 450);
        // This item costs more than the 450 available, so its exchange button is disabled.
        assertFalse(dear.tvGet.isEnabled());

        ShopDetailActivity cup = openGoods("保温杯", 450);
        click(cup.tvGet);
        View pop = Screen.dialog();
        click(pop.findViewById(R.id.vAdd));
        click(pop.findViewById(R.id.vAdd));
        // Three cups cost 600, which is over 450, so the exchange is refused locally.
        click(pop.findViewById(R.id.btn_ok));
        assertEquals("您的积分不足，暂不能兑换", Screen.toast());
        assertTrue(pop.isShown());
        // The popup stays open and no trade request is sent.
        assertNull(Screen.sent("/app/user/scoreShop/addTradeInfo"));
    }

    @Test
    public void drawsAPrizeAndListsWins() {
        JSONObject me = scored(100);
        // One draw costs 30, and the only prize is worth 15, so the outcome is fixed.
        TestApp.server.values().getJSONObject("luckyDraw").put("score", 30);
        TestApp.server.table("prize").clear();
        TestApp.server.table("prize").add(JSON.parseObject("{\"id\": 7, \"name\": \"15积分\", \"prizeImg\": \"\", \"score\": 15}"));
        LoginAs.phone("13800000001");
        ScoreWinActivity page = Robolectric.buildActivity(ScoreWinActivity.class).setup().get();
        Ui.waitFor(() -> "我的积分：100".equals(page.tvScore.getText().toString()) && page.recyclerView.getAdapter() != null);
        assertEquals("每次抽奖将消耗30积分", page.tvScore2.getText().toString());
        Ui.advance(100);
        // Another winner's phone is shown masked, from the server's existing wins.
        assertNotNull(Screen.text(page, "139****0002"));

        click(page.view5);
        // The score shows 100 minus 30 plus 15, which is 85, before the 3.5 s spin ends and the
        // prize dialog appears.
        Ui.waitFor(() -> "我的积分：85".equals(page.tvScore.getText().toString()));
        Ui.advance(3500);
        Ui.waitFor(() -> Screen.text(Screen.dialog(), "恭喜您抽中了:15积分，好手气!") != null);
        assertEquals(85, me.getIntValue("score"));

        click(page.findViewById(R.id.tvWinRecord));
        WinRecordActivity records = Robolectric.buildActivity(WinRecordActivity.class, Screen.started(page, WinRecordActivity.class)).setup().get();
        Ui.waitFor(() -> Screen.text(records, "奖品名称：15积分") != null);
        assertNotNull(Screen.text(Screen.row(Screen.text(records, "奖品名称：15积分")), "30积分"));
        // An older win from existing data is listed beside the new one.
        assertNotNull(Screen.text(records, "奖品名称：保温杯"));
    }
}
