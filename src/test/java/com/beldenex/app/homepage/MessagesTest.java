package com.beldenex.app.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.homepage.view.MessageDetailActivity;
import com.beldenex.app.homepage.view.MessageListActivity;
import com.beldenex.app.other.view.MessagePrivateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Messages (the home tab's message button): system and public messages with their read state, private letters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MessagesTest {

    private static MessageListActivity messages() {
        LoginAs.phone("13800000001");
        return Home.open(MessageListActivity.class, new Intent());
    }

    /** The unread dot of the shown message row with that title. */
    private static int dot(MessageListActivity page, String title) {
        Home.waitText(page, title);
        return Screen.row(Screen.text(page, title)).findViewById(R.id.llPoint).getVisibility();
    }

    @Test
    public void systemMessagesShowReadStateAndOpenTheirDetail() {
        MessageListActivity page = messages();
        assertEquals(View.VISIBLE, dot(page, "系统升级通知"));
        assertEquals(View.GONE, dot(page, "账户安全提醒"));
        Ui.waitFor(() -> page.findViewById(R.id.tvSystemPoint).getVisibility() == View.VISIBLE);
        Ui.click(Screen.row(Screen.text(page, "系统升级通知")));
        assertEquals(View.GONE, dot(page, "系统升级通知"));
        MessageDetailActivity detail = Home.next(MessageDetailActivity.class);
        Home.waitText(detail, "本周六凌晨系统升级。");
        assertEquals("系统消息", Screen.text(detail, R.id.tvType));
        assertEquals("801", Home.sent("/app/user/message/updateRead").get("id"));
    }

    @Test
    public void markingAllReadClearsTheDotsOfThatKindOnly() {
        MessageListActivity page = messages();
        Ui.click(page.findViewById(R.id.rlPublic));
        assertEquals(View.VISIBLE, dot(page, "园区停水公告"));
        Ui.waitFor(() -> page.findViewById(R.id.tvPublicPoint).getVisibility() == View.VISIBLE);
        Ui.click(page.findViewById(R.id.tvMenu));
        assertEquals("2", Home.sent("/app/user/message/updateAllRead").get("type"));
        Ui.waitFor(() -> page.findViewById(R.id.tvPublicPoint).getVisibility() == View.GONE);
        Ui.waitFor(() -> dot(page, "园区停水公告") == View.GONE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvSystemPoint).getVisibility());
    }

    @Test
    public void deletingAsksFirstThenRemovesTheMessage() {
        MessageListActivity page = messages();
        Home.waitText(page, "账户安全提醒");
        Ui.click(Screen.row(Screen.text(page, "账户安全提醒")).findViewById(R.id.tvDelete));
        // "取消" closes the question and nothing is deleted
        Ui.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(Ui.sent("/app/user/message/deleteMessage"));
        Ui.click(Screen.row(Screen.text(page, "账户安全提醒")).findViewById(R.id.tvDelete));
        Ui.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("802", Home.sent("/app/user/message/deleteMessage").get("id"));
        Ui.waitFor(() -> Screen.text(page, "账户安全提醒") == null);
        assertEquals("删除成功", Screen.toast());
    }

    @Test
    public void theLettersDotFollowsTheUnreadLetters() {
        LoginAs.phone("13800000001");
        JSONObject letter = TestApp.server.table("privateLetters").getJSONObject(0);
        letter.put("unReadCount", 0);
        ActivityController<MessageListActivity> screen = Robolectric.buildActivity(MessageListActivity.class).setup();
        View dot = screen.get().findViewById(R.id.tvPrivateLetterPoint);
        Ui.waitFor(() -> dot.getVisibility() == View.GONE);
        letter.put("unReadCount", 2);
        screen.pause().resume();
        Ui.waitFor(() -> dot.getVisibility() == View.VISIBLE);
    }

    @Test
    public void privateLettersShowUnreadCountsAndOpenTheChat() {
        MessageListActivity page = messages();
        Ui.click(page.findViewById(R.id.rlPrivateLetter));
        Home.waitText(page, "园区招商中心");
        assertEquals(View.GONE, page.findViewById(R.id.tvMenu).getVisibility());
        ListView letters = page.findViewById(R.id.lvDatas);
        View row = letters.getChildAt(0);
        assertEquals("1", Screen.text(row, "1").getText().toString());
        letters.performItemClick(row, 0, letters.getItemIdAtPosition(0));
        Intent chat = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(MessagePrivateActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1", chat.getStringExtra("id"));
        Ui.waitFor(() -> Screen.text(letters.getChildAt(0), "1") == null);
    }
}
