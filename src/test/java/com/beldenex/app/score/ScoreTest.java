/*
 * Covers the user's score pages. These are the task list and its claim, the links to the other
 * score screens, the record list with its gain and spend filters, and daily check-in with the
 * weekly gift pack. Each test seeds the first users row or other server tables before logging in
 * and building the page. Each click advances the clock 10 ms so that posted work runs. Changes the
 * server makes are read back from the same seeded objects.
 */
package com.beldenex.app.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ScoreTest {

    private static void click(View view) {
        view.performClick();
        Ui.advance(10);
    }

    @Test
    public void myScoreTasksAndEntries() {
        me().put("score", 300);
        // The task's progress equals its count and its status is 1, so it is complete but not yet
        // claimed; it is worth 15.
        JSONObject task = JSON.parseObject("{\"id\": 7091, \"userId\": 1, \"taskId\": \"21\", \"title\": \"邀请好友\", \"score\": \"15\", "
                + "\"taskType\": 1, \"taskStatus\": 1, \"progress\": \"2\", \"count\": \"2\"}");
        TestApp.server.table("scoreTask").add(task);
        LoginAs.phone("13800000001");
        MyScoreActivity page = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        Ui.waitFor(() -> Screen.text(page, "邀请好友") != null);
        assertEquals("300", page.tvScore.getText().toString());
        // That task is not in this user's list.
        assertNull(Screen.text(page, "完善个人资料"));
        View invite = Screen.row(Screen.text(page, "邀请好友"));
        assertNotNull(Screen.text(invite, "已完成2/2"));
        click(invite.findViewById(R.id.tvGo));
        // Claiming adds the task's 15 to the 300 for 315, removes the row and sets the task's
        // status to 2 on the server.
        Ui.waitFor(() -> "315".equals(page.tvScore.getText().toString()));
        assertNotNull(Screen.text(Screen.dialog(), "完成任务+15积分"));
        assertNull(Screen.text(page, "邀请好友"));
        assertEquals(2, task.getIntValue("taskStatus"));

        click(Screen.row(Screen.text(page, "发起一次活动")).findViewById(R.id.tvGo));
        Screen.started(page, AddActivity1.class);
        click(page.tvMenu);
        // The detail screen is passed the current score as a string extra.
        assertEquals("315", Screen.started(page, ScoreDetailActivity.class).getStringExtra("score"));
        click(page.tvCheck);
        Screen.started(page, CheckInActivity.class);
        click(page.llshangcheng);
        Screen.started(page, ScoreShopActivity.class);
        click(page.llChoujiang);
        Screen.started(page, ScoreWinActivity.class);
        click(page.llAct);
        // This entry only shows a not-yet-open toast.
        assertEquals("暂未开放,敬请期待!", Screen.toast());
    }

    @Test
    public void scoreRecordsByKind() {
        TestApp.server.table("scoreRecord").add(JSON.parseObject("{\"id\": 7191, \"userId\": 1, \"info\": \"兑换雨伞\", \"scoreType\": 2, "
                + "\"time\": \"2030-04-01 09:00:00\", \"scoreNumber\": -35}"));
        // This record belongs to user 61, so its +9 must not appear; the +5 shown below comes from
        // the server's existing data.
        TestApp.server.table("scoreRecord").add(JSON.parseObject("{\"id\": 7192, \"userId\": 61, \"info\": \"他人签到\", \"scoreType\": 1, "
                + "\"time\": \"2030-04-01 09:00:00\", \"scoreNumber\": 9}"));
        LoginAs.phone("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreDetailActivity.class).putExtra("score", "520");
        ScoreDetailActivity page = Robolectric.buildActivity(ScoreDetailActivity.class, intent).setup().get();
        Ui.waitFor(() -> Screen.text(page, "-35") != null);
        assertNotNull(Screen.text(page, "+5"));
        assertNull(Screen.text(page, "+9"));
        assertEquals("520", page.tvScore.getText().toString());
        click(page.tv2);
        // The tv2 filter keeps gains only, so the -35 spend disappears while the +5 stays.
        Ui.waitFor(() -> Screen.text(page, "-35") == null);
        assertNotNull(Screen.text(page, "+5"));
        click(page.tv3);
        // The tv3 filter keeps spends only: the -35 returns and the +5 goes.
        Ui.waitFor(() -> Screen.text(page, "-35") != null);
        assertNull(Screen.text(page, "+5"));
    }

    @Test
    public void checksInTodayAndTakesTheWeekPack() {
        // six days of this month signed, today not
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // One character per day of the month. From day 1 to 7 it keeps seven days with today's
        // position cleared; later in the month it keeps days 1 to 6. For example, on the 4th the
        // history is 1110111, and on the 20th it is 111111.
        StringBuilder days = new StringBuilder("1111111");
        if (today <= 7) days.setCharAt(today - 1, '0');
        else days.setLength(6);
        JSONObject me = me();
        me.putAll(JSON.parseObject("{\"score\": 100, \"signHistory\": \"" + days + "\", \"repairCount\": 0, \"gift1\": 0, \"gift2\": 0}"));
        // The history is marked as this month's, so it is read against the current month.
        me.put("signMonth", new SimpleDateFormat("yyyy-MM").format(new Date()));
        // The weekly pack is worth 12, as the caption then shows.
        TestApp.server.values().getJSONObject("signRule").put("gift1Score", 12);
        LoginAs.phone("13800000001");
        CheckInActivity page = Robolectric.buildActivity(CheckInActivity.class).setup().get();
        Ui.waitFor(() -> "您已连续签到6天".equals(page.tvCount.getText().toString()));
        assertEquals("立即签到", page.tvCheck.getText().toString());
        assertEquals("累计签到7天获得12积分", page.tvWeekCheck.getText().toString());
        assertEquals("未达标", page.tvWeekCheckGet.getText().toString());
        click(page.tvWeekCheckGet);
        // While the pack is not yet earned, tapping it sends no claim request.
        assertNull(Screen.sent("/app/user/sign/getGiftPack"));

        click(page.tvCheck);
        Ui.waitFor(() -> "已签到".equals(page.tvCheck.getText().toString()));
        // Checking in today gives 5 points and makes the weekly pack claimable.
        assertNotNull(Screen.text(Screen.dialog(), "签到奖励+5积分"));
        assertEquals("领取", page.tvWeekCheckGet.getText().toString());
        click(page.tvWeekCheckGet);
        Ui.waitFor(() -> "已领取".equals(page.tvWeekCheckGet.getText().toString()));
        // The weekly pack is claimed with type "0".
        assertEquals("0", Screen.sent("/app/user/sign/getGiftPack").get("type"));
        assertNotNull(Screen.text(Screen.dialog(), "领取礼包+12积分"));
        // 100 plus 5 for the check-in plus 12 for the pack gives 117.
        assertEquals(117, me.getIntValue("score"));

        // A fresh screen reads the state back from the server: seven days signed, today signed,
        // and the pack claimed.
        CheckInActivity again = Robolectric.buildActivity(CheckInActivity.class).setup().get();
        Ui.waitFor(() -> "您已连续签到7天".equals(again.tvCount.getText().toString()));
        assertEquals("已签到", again.tvCheck.getText().toString());
        assertEquals("已领取", again.tvWeekCheckGet.getText().toString());
    }

    private static JSONObject me() {
        // Row 0 of the server's users table is the account that LoginAs.phone logs in with here.
        return TestApp.server.table("users").getJSONObject(0);
    }
}
