package com.beldenex.app.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.beldenex.app.R;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.AddActivity1;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.activity.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ScoreTest {

    private static void click(View view) {
        view.performClick();
        Ui.advance(10);
    }

    @Test
    public void myScoreTasksAndEntries() {
        LoginAs.phone("13800000001");
        MyScoreActivity page = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        Ui.waitFor(() -> Screen.text(page, "每日签到") != null);
        assertEquals("520", page.tvScore.getText().toString());
        assertNull(Screen.text(page, "完善个人资料"));
        View daily = Screen.row(Screen.text(page, "每日签到"));
        assertNotNull(Screen.text(daily, "已完成1/1"));
        click(daily.findViewById(R.id.tvGo));
        Ui.waitFor(() -> Screen.text(Screen.dialog(), "完成任务+5积分") != null);
        assertEquals("1", Screen.sent("/app/user/scoreTask/drawTaskScore").get("taskId"));

        click(Screen.row(Screen.text(page, "发起一次活动")).findViewById(R.id.tvGo));
        Screen.started(page, AddActivity1.class);
        click(page.tvMenu);
        assertEquals("520", Screen.started(page, ScoreDetailActivity.class).getStringExtra("score"));
        click(page.tvCheck);
        Screen.started(page, CheckInActivity.class);
        click(page.llshangcheng);
        Screen.started(page, ScoreShopActivity.class);
        click(page.llChoujiang);
        Screen.started(page, ScoreWinActivity.class);
        click(page.llAct);
        assertEquals("暂未开放,敬请期待!", Screen.toast());
    }

    @Test
    public void scoreRecordsByKind() {
        LoginAs.phone("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreDetailActivity.class).putExtra("score", "520");
        ScoreDetailActivity page = Robolectric.buildActivity(ScoreDetailActivity.class, intent).setup().get();
        Ui.waitFor(() -> Screen.text(page, "-20") != null);
        assertNotNull(Screen.text(page, "+5"));
        assertEquals("520", page.tvScore.getText().toString());
        assertEquals("0", Screen.sent("/app/user/scoreTask/getScoreRecord").get("queryType"));
        click(page.tv2);
        Ui.waitFor(() -> "1".equals(Screen.sent("/app/user/scoreTask/getScoreRecord").get("queryType")));
    }

    @Test
    public void checksInTodayAndTakesTheWeekPack() {
        LoginAs.phone("13800000001");
        CheckInActivity page = Robolectric.buildActivity(CheckInActivity.class).setup().get();
        Ui.waitFor(() -> "您已连续签到3天".equals(page.tvCount.getText().toString()));
        assertEquals("立即签到", page.tvCheck.getText().toString());
        assertEquals("累计签到7天获得10积分", page.tvWeekCheck.getText().toString());
        assertEquals("未达标", page.tvWeekCheckGet.getText().toString());
        click(page.tvWeekCheckGet);
        assertNull(Screen.sent("/app/user/sign/getGiftPack"));

        click(page.tvCheck);
        Ui.waitFor(() -> "已签到".equals(page.tvCheck.getText().toString()));
        assertNotNull(Screen.text(Screen.dialog(), "签到奖励+5积分"));
        assertEquals("领取", page.tvWeekCheckGet.getText().toString());
        click(page.tvWeekCheckGet);
        Ui.waitFor(() -> "已领取".equals(page.tvWeekCheckGet.getText().toString()));
        assertEquals("0", Screen.sent("/app/user/sign/getGiftPack").get("type"));
        assertNotNull(Screen.text(Screen.dialog(), "领取礼包+10积分"));
    }
}
