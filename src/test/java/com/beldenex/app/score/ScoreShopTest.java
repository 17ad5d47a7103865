package com.beldenex.app.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ScoreShopTest {

    private static void click(View view) {
        view.performClick();
        Ui.advance(10);
    }

    /** The goods' page as the shop's grid opens it. */
    private static ShopDetailActivity openGoods(String name) {
        LoginAs.phone("13800000001");
        ScoreShopActivity shop = Robolectric.buildActivity(ScoreShopActivity.class).setup().get();
        Ui.waitFor(() -> Screen.text(shop, name) != null);
        click(Screen.row(Screen.text(shop, name)));
        ShopDetailActivity goods = Robolectric.buildActivity(ShopDetailActivity.class, Screen.started(shop, ShopDetailActivity.class)).setup().get();
        Ui.waitFor(() -> "当前可用积分：520积分".equals(goods.tvScore.getText().toString()));
        return goods;
    }

    @Test
    public void exchangesGoodsAndListsRecords() {
        LoginAs.phone("13800000001");
        ScoreShopActivity shop = Robolectric.buildActivity(ScoreShopActivity.class).setup().get();
        Ui.waitFor(() -> Screen.text(shop, "保温杯") != null);
        assertNotNull(Screen.text(shop, "办公用品"));
        assertNotNull(Screen.text(Screen.row(Screen.text(shop, "保温杯")), "200积分"));

        ShopDetailActivity goods = openGoods("保温杯");
        assertEquals("200积分|立即兑换", goods.tvGet.getText().toString());
        click(goods.tvGet);
        View pop = Screen.dialog();
        assertNotNull(Screen.text(pop, "消耗200积分"));
        click(pop.findViewById(R.id.vAdd));
        assertNotNull(Screen.text(pop, "消耗400积分"));
        click(pop.findViewById(R.id.btn_ok));
        Ui.waitFor(() -> Screen.sent("/app/user/scoreShop/addTradeInfo") != null);
        assertEquals("2", Screen.sent("/app/user/scoreShop/addTradeInfo").get("number"));
        assertEquals("7201", Screen.sent("/app/user/scoreShop/addTradeInfo").get("id"));
        assertEquals(2, TestApp.server.table("scoreShopRecord").size());

        click(shop.findViewById(R.id.tvMenu));
        Intent records = Screen.started(shop, ExchangeRecordActivity.class);
        ExchangeRecordActivity page = Robolectric.buildActivity(ExchangeRecordActivity.class, records).setup().get();
        Ui.waitFor(() -> Screen.text(page, "兑换2个笔记本") != null);
        assertNotNull(Screen.text(page, "2030-04-20 15:30"));
        assertNotNull(Screen.text(page, "100积分"));
    }

    @Test
    public void notEnoughScoreStopsTheExchange() {
        ShopDetailActivity dear = openGoods("电动牙刷");
        assertFalse(dear.tvGet.isEnabled());

        ShopDetailActivity cup = openGoods("保温杯");
        click(cup.tvGet);
        View pop = Screen.dialog();
        click(pop.findViewById(R.id.vAdd));
        click(pop.findViewById(R.id.vAdd));
        click(pop.findViewById(R.id.btn_ok));
        assertEquals("您的积分不足，暂不能兑换", Screen.toast());
        assertTrue(pop.isShown());
        assertNull(Screen.sent("/app/user/scoreShop/addTradeInfo"));
    }

    @Test
    public void drawsAPrizeAndListsWins() {
        LoginAs.phone("13800000001");
        ScoreWinActivity page = Robolectric.buildActivity(ScoreWinActivity.class).setup().get();
        Ui.waitFor(() -> "我的积分：520".equals(page.tvScore.getText().toString()) && page.recyclerView.getAdapter() != null);
        assertEquals("每次抽奖将消耗20积分", page.tvScore2.getText().toString());
        Ui.advance(100);
        assertNotNull(Screen.text(page, "139****0002"));

        click(page.view5);
        Ui.waitFor(() -> Screen.sent("/app/user/scorePrize/luckyDraw") != null);
        Ui.advance(3500);
        Ui.waitFor(() -> Screen.text(Screen.dialog(), "恭喜您抽中了:雨伞，好手气!") != null);

        click(page.findViewById(R.id.tvWinRecord));
        WinRecordActivity records = Robolectric.buildActivity(WinRecordActivity.class, Screen.started(page, WinRecordActivity.class)).setup().get();
        Ui.waitFor(() -> Screen.text(records, "奖品名称：保温杯") != null);
        assertNotNull(Screen.text(records, "20积分"));
    }
}
