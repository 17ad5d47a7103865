/*
 * Tests the message list's three kinds: system messages, public messages and private letters, all
 * logged in as a seeded user. Unread state is read from each row's llPoint and from the tab dots
 * tvSystemPoint, tvPublicPoint and tvPrivateLetterPoint. Marking read and deleting are checked
 * both on screen and through the requests sent, then checked again as a newly created user to show
 * they apply to one user only. Private letters are seeded into the "letters" table with letter()
 * and opened by house id through chat(), and answers are written straight into the stored rows.
 */
package com.beldenex.app.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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

    /**
     * Logging in before the page is built means the list loads that user's messages on its first
     * fetch.
     */
    private static MessageListActivity messages() {
        LoginAs.phone("13800000001");
        return Home.open(MessageListActivity.class, new Intent());
    }

    /** The unread dot of the shown message row with that title. */
    private static int dot(MessageListActivity page, String title) {
        // The row lookup needs the title on screen first, and the result is a View visibility
        // constant, VISIBLE or GONE, compared directly by the callers.
        Home.waitText(page, title);
        return Screen.row(Screen.text(page, title)).findViewById(R.id.llPoint).getVisibility();
    }

    @Test
    public void systemMessagesShowReadStateAndOpenTheirDetail() {
        MessageListActivity page = messages();
        // The first seeded system message starts unread and the second starts read.
        assertEquals(View.VISIBLE, dot(page, "系统升级通知"));
        assertEquals(View.GONE, dot(page, "账户安全提醒"));
        Ui.waitFor(() -> page.findViewById(R.id.tvSystemPoint).getVisibility() == View.VISIBLE);
        Ui.click(Screen.row(Screen.text(page, "系统升级通知")));
        // The row's dot is already gone when the click returns, before the detail page is checked,
        // so the list clears it itself rather than waiting for a reload.
        assertEquals(View.GONE, dot(page, "系统升级通知"));
        MessageDetailActivity detail = Home.next(MessageDetailActivity.class);
        Home.waitText(detail, "本周六凌晨系统升级。");
        assertEquals("系统消息", Screen.text(detail, R.id.tvType));
        // updateRead carries the clicked message's id as a string, and 801 is that seeded
        // message's id.
        assertEquals("801", Home.sent("/app/user/message/updateRead").get("id"));
    }

    @Test
    public void markingAllReadClearsTheDotsOfThatKindOnly() {
        MessageListActivity page = messages();
        Ui.click(page.findViewById(R.id.rlPublic));
        assertEquals(View.VISIBLE, dot(page, "园区停水公告"));
        Ui.waitFor(() -> page.findViewById(R.id.tvPublicPoint).getVisibility() == View.VISIBLE);
        // On the public tab tvMenu marks all as read. Type "2" names the public kind, which is why
        // the system dot checked below stays visible.
        Ui.click(page.findViewById(R.id.tvMenu));
        assertEquals("2", Home.sent("/app/user/message/updateAllRead").get("type"));
        Ui.waitFor(() -> page.findViewById(R.id.tvPublicPoint).getVisibility() == View.GONE);
        Ui.waitFor(() -> dot(page, "园区停水公告") == View.GONE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvSystemPoint).getVisibility());
        // read by that user only: another user's notice is still unread
        LoginAs.newUser(8821, "13900008821", "冯新");
        LoginAs.phone("13900008821");
        // A freshly built activity loads the new user's list from the server, so nothing the first
        // page changed locally can show through.
        MessageListActivity other = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        Ui.click(other.findViewById(R.id.rlPublic));
        Ui.waitFor(() -> other.findViewById(R.id.tvPublicPoint).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dot(other, "园区停水公告"));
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
        // In this dialog the negative button is the one that deletes, the opposite of the positive
        // button clicked above.
        Ui.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        // 802 is the seeded id of the message whose delete button was tapped.
        assertEquals("802", Home.sent("/app/user/message/deleteMessage").get("id"));
        Ui.waitFor(() -> Screen.text(page, "账户安全提醒") == null);
        assertEquals("删除成功", Screen.toast());
        // gone from that user's messages only
        LoginAs.newUser(8821, "13900008821", "冯新");
        LoginAs.phone("13900008821");
        // The new user still sees the message that was deleted for the first user.
        Home.waitText(Robolectric.buildActivity(MessageListActivity.class).setup().get(), "账户安全提醒");
    }

    /**
     * The id is userId*100 plus the table's current size, so letters added one at a time get
     * distinct ids. For example, user 8811 with an empty table gets 881100 and then 881101.
     * contentProductId ties the letter to house 6601.
     */
    private static JSONObject letter(int userId, String question) {
        return new JSONObject().fluentPut("id", userId * 100 + TestApp.server.table("letters").size()).fluentPut("userId", userId)
                .fluentPut("contentProductId", "6601").fluentPut("sourceType", 1).fluentPut("questionContent", question).fluentPut("time", "2024-06-01 09:00:00");
    }

    /**
     * The house id goes in as a String extra, the same form the letter list's started intent
     * carries it in.
     */
    private static MessagePrivateActivity chat(String houseId) {
        return Home.open(MessagePrivateActivity.class, new Intent().putExtra("id", houseId));
    }

    @Test
    public void eachUserReadsTheirOwnWholeConversationNewestLast() {
        // The house row gives the conversation its title, which the letter list shows later.
        TestApp.server.table("houses").add(new JSONObject().fluentPut("id", 6601).fluentPut("title", "七号楼701室"));
        LoginAs.newUser(8811, "13900008811", "孙一");
        LoginAs.newUser(8812, "13900008812", "孙二");
        // Ten letters from the first user and one from another user, all about the same house. The
        // chat must show exactly the first user's ten.
        for (int i = 1; i <= 10; i++) TestApp.server.table("letters").add(letter(8811, "问题" + i));
        TestApp.server.table("letters").add(letter(8812, "别人的问题"));
        LoginAs.phone("13900008811");
        MessagePrivateActivity chat = chat("6601");
        RecyclerView list = chat.findViewById(R.id.rvMessage);
        // The count comes from the adapter and not the screen, because a RecyclerView lays out
        // only the rows that fit.
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 10);
        ((TextView) chat.findViewById(R.id.etContent)).setText("第十一问");
        Ui.click(chat.findViewById(R.id.tvSubmit));
        // the eleventh letter is shown too, last, and is stored with its sender
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 11);
        // Index 10 is the eleventh row, so it is scrolled into view before its text is looked up.
        list.scrollToPosition(10);
        Home.waitText(chat, "第十一问");
        assertNull(Screen.text(chat, "别人的问题"));
        // The last row of the table is the letter just submitted.
        JSONObject stored = TestApp.server.table("letters").getJSONObject(TestApp.server.table("letters").size() - 1);
        assertEquals("第十一问", stored.getString("questionContent"));
        assertEquals(8811, stored.getIntValue("userId"));
        // the other user reads only their own letter about the house
        LoginAs.phone("13900008812");
        MessagePrivateActivity other = chat("6601");
        Home.waitText(other, "别人的问题");
        // The other user's chat about the same house holds one item, their own letter.
        assertEquals(1, ((RecyclerView) other.findViewById(R.id.rvMessage)).getAdapter().getItemCount());
    }

    @Test
    public void theLetterListHoldsOnesConversationsAndReadingClearsTheCountAndTheDot() {
        TestApp.server.table("houses").add(new JSONObject().fluentPut("id", 6601).fluentPut("title", "七号楼701室"));
        LoginAs.newUser(8811, "13900008811", "孙一");
        LoginAs.phone("13900008811");
        MessagePrivateActivity ask = chat("6601");
        ((TextView) ask.findViewById(R.id.etContent)).setText("周末能看房吗？");
        Ui.click(ask.findViewById(R.id.tvSubmit));
        Ui.waitFor(() -> ((RecyclerView) ask.findViewById(R.id.rvMessage)).getAdapter().getItemCount() == 1);
        // the park's staff answer the letter
        JSONObject sent = TestApp.server.table("letters").getJSONObject(TestApp.server.table("letters").size() - 1);
        // Setting an answer and its time on the stored row makes the letter count as answered the
        // next time the list loads it.
        sent.put("answerContent", "周六上午可以。");
        sent.put("answerTime", "2024-06-01 10:00:00");
        // The controller is kept so the list can be paused and resumed later, the way returning
        // from the chat would.
        ActivityController<MessageListActivity> screen = Robolectric.buildActivity(MessageListActivity.class).setup();
        MessageListActivity page = screen.get();
        // The dot view is captured once and checked again after the resume, so both checks look at
        // the same view.
        View dot = page.findViewById(R.id.tvPrivateLetterPoint);
        Ui.waitFor(() -> dot.getVisibility() == View.VISIBLE);
        Ui.click(page.findViewById(R.id.rlPrivateLetter));
        Home.waitText(page, "七号楼701室");
        // Only the conversation's own house is listed, and the empty-state text is absent.
        assertNull(Screen.text(page, "一号楼805室"));
        assertNull(Screen.text(page, "暂无数据"));
        ListView letters = page.findViewById(R.id.lvDatas);
        View row = letters.getChildAt(0);
        assertEquals("周六上午可以。", Screen.text(row, "周六上午可以。").getText().toString());
        // "1" is the unread answer count shown on the only conversation row.
        assertEquals(View.VISIBLE, Screen.text(row, "1").getVisibility());
        // performItemClick fires the list's item listener as a tap would, and the intent it starts
        // carries the house id as a String.
        letters.performItemClick(row, 0, letters.getItemIdAtPosition(0));
        Intent open = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals("6601", open.getStringExtra("id"));
        MessagePrivateActivity read = Home.open(MessagePrivateActivity.class, open);
        Home.waitText(read, "周六上午可以。");
        // Reading the chat is the step that is expected to clear the unread answer.
        Ui.waitForAnswers();
        // back on the list: the count and, with no unread letter left, the dot are gone
        screen.pause().resume();
        Ui.waitFor(() -> dot.getVisibility() == View.GONE);
        Home.waitText(page, "七号楼701室");
        Ui.waitForAnswers();
        // The row no longer shows the count "1".
        assertNull(Screen.text(letters.getChildAt(0), "1"));
    }
}
