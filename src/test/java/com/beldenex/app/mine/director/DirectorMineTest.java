/*
 * Signs in as a park director and checks the director's mine tab: its count badges, the bill page
 * link, switching between the user's roles, and sending a message to a whole region and to chosen
 * rooms. Sending passes through three activities in turn: the message form, the object choice and
 * the room choice. Each activity's result is handed back to its opener through Roles.back. The
 * test then follows the stored message into two recipients' message lists, and users are seeded
 * before the tab opens because the lists read them when they load.
 */
package com.beldenex.app.mine.director;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.homepage.view.MessageListActivity;
import com.beldenex.app.homepage.view.YqhH5Activity;
import com.beldenex.app.mine.pop.PopSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Map;

/** A tall screen, so that every row of the seeded lists is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class DirectorMineTest {

    @Test
    public void directorPageOpensBillAndSwitchesRole() {
        MainActivity main = Roles.mineTab("13800000801");
        // The name with its role and the phone appear once the user info has answered, so this
        // wait comes before any badge is read.
        Ui.waitFor(() -> Screen.text(main, "周主任(园区主任)") != null && Screen.text(main, "13800000801") != null);
        // the badges count the complaints waiting to be accepted or answered (num3) and the opinions waiting to be assigned or accepted (num2)
        Ui.waitFor(() -> "2".equals(((TextView) main.findViewById(R.id.tvCount3)).getText().toString()));
        // Waiting for tvCount3 to read "2" makes sure the counts have loaded; tvCount1 then reads
        // 4.
        assertEquals("4", ((TextView) main.findViewById(R.id.tvCount1)).getText().toString());

        Roles.tap(main.findViewById(R.id.llPayList));
        // The bill row opens YqhH5Activity with a url on the bill page's address.
        assertTrue(Roles.started(YqhH5Activity.class).getStringExtra("url").startsWith("http://bill.test/bill?"));

        Roles.tap(Screen.text(main, "周主任(园区主任)"));
        // Tapping the name opens the picker with one entry for each of the user's roles, in the
        // order shown.
        Intent pick = Roles.started(PopSelectActivity.class);
        assertEquals(Arrays.asList("周主任(园区主任)", "周主任(大区经理)"), pick.getStringArrayListExtra("names"));
        // Position 1 picks the second role: the switch sends roleId 6, and the header then shows
        // only the new role.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("position", 1));
        Ui.waitFor(() -> Screen.text(main, "周主任(大区经理)") != null);
        assertEquals("6", Ui.sent("/app/user/userInfo/switchRole").get("roleId"));
        assertNull(Screen.text(main, "周主任(园区主任)"));
    }

    @Test
    public void sendMessageToAWholeRegionAndChosenRooms() {
        // tenants of Beta Park: one in the chosen room B201, one in another room
        TestApp.server.table("users").add(JSON.parseObject("{\"id\":9021,\"mobile\":\"13900009021\",\"password\":\"123456\",\"identityType\":0,\"parkRegionId\":\"2\",\"roomNumber\":\"B201\"}"));
        // User 9021 sits in room B201 of region 2 and user 9022 in B202, so only the first should
        // receive a message sent to that one room.
        TestApp.server.table("users").add(JSON.parseObject("{\"id\":9022,\"mobile\":\"13900009022\",\"identityType\":1,\"parkRegionId\":\"2\",\"roomNumber\":\"B202\"}"));
        MainActivity main = Roles.mineTab("13800000801");
        Ui.waitFor(() -> Screen.text(main, "周主任(园区主任)") != null);
        Roles.tap(main.findViewById(R.id.llSendMessage));
        SendMessageActivity send = Roles.open(SendMessageActivity.class);
        Roles.tap(send.findViewById(R.id.btnSubmit));
        // Submitting with no recipients is refused before the title and content are checked.
        assertEquals("请选择发送对象", Roles.toast());

        Roles.tap(send.findViewById(R.id.llChooseObject));
        Intent toObjects = Roles.started(ChooseSendMessageObjectActivity.class);
        ChooseSendMessageObjectActivity objects = Roles.open(ChooseSendMessageObjectActivity.class, toObjects);
        Ui.waitFor(() -> Screen.text(objects, "Beta Park") != null);
        // The choose icon on the first region's row selects that whole region, while tapping the
        // second region's row itself opens the room picker with that region's id, 2.
        Roles.tap(Screen.row(Screen.text(objects, "一号园区")).findViewById(R.id.ivChoose));
        Roles.tap(Screen.row(Screen.text(objects, "Beta Park")));
        Intent toRooms = Roles.started(ChooseParkHouseActivity.class);
        assertEquals(2, toRooms.getIntExtra("id", 0));
        ChooseParkHouseActivity rooms = Roles.open(ChooseParkHouseActivity.class, toRooms);
        Ui.waitFor(() -> Screen.text(rooms, "B201") != null);
        // Only region 2's rooms are listed; A101 from the other region is absent.
        assertNull(Screen.text(rooms, "A101"));
        Roles.tap(Screen.row(Screen.text(rooms, "B201")));
        Roles.tap(rooms.findViewById(R.id.btnFinish));
        // Once the room result is handed back, the second region's row counts one chosen room,
        // while the first region reads as all chosen.
        Roles.back(objects, toRooms, rooms);
        Ui.waitFor(() -> Screen.text(objects, "已选择1") != null);
        assertTrue(Screen.text(objects, "已全选") != null);
        Roles.tap(objects.findViewById(R.id.btnFinish));
        Roles.back(send, toObjects, objects);
        // The summary joins each region's name with either the all-chosen mark or the chosen
        // count, separated by commas.
        assertEquals("一号园区:全选,Beta Park:已选择1", ((TextView) send.findViewById(R.id.tvObject)).getText().toString());

        Roles.tap(send.findViewById(R.id.btnSubmit));
        // After recipients, the title and then the content are checked, each with its own toast.
        assertEquals("请填写标题", Roles.toast());
        ((EditText) send.findViewById(R.id.etTitle)).setText("停水通知");
        Roles.tap(send.findViewById(R.id.btnSubmit));
        assertEquals("请填写内容", Roles.toast());
        ((EditText) send.findViewById(R.id.etContent)).setText("明日9点停水");
        Roles.tap(send.findViewById(R.id.btnSubmit));
        Ui.waitFor(send::isFinishing);
        assertEquals("发送成功", Roles.toast());
        Map<String, String> sent = Ui.sent("/app/user/userInfo/sendMessage");
        // sendIds lists each region as ";regionId:" followed by its chosen room ids, with nothing
        // after the colon for a whole region, so region 1 whole plus room 8201 of region 2 give
        // ";1:;2:8201". sendNames has the same shape with names.
        assertEquals(";1:;2:8201", sent.get("sendIds"));
        assertEquals(";一号园区:;Beta Park:B201", sent.get("sendNames"));
        assertEquals("停水通知", TestApp.server.table("messages").getJSONObject(0).getString("title"));
        // each chosen recipient has it among their own messages: the chosen room's tenant and the whole park's, not the other room's
        java.util.List<String> to = new java.util.ArrayList<>();
        for (Object o : TestApp.server.table("userMessages")) {
            if ("停水通知".equals(((JSONObject) o).getString("title"))) to.add(((JSONObject) o).getString("userId"));
        }
        // Users 71 and 72 of the whole region and 9021 in the chosen room receive a copy; 9022 in
        // the other room does not, and neither does user 801.
        assertTrue(to.toString(), to.contains("9021") && to.contains("71") && to.contains("72") && !to.contains("9022") && !to.contains("801"));
        // the room's tenant reads it in their messages under its dot; marking all read there leaves another recipient's dot
        Roles.login("13900009021");
        // The list is built right after logging in as the room's tenant, so it loads that user's
        // messages, and tvSystemPoint shows while one of them is unread.
        MessageListActivity inbox = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        Ui.waitFor(() -> Screen.text(inbox, "停水通知") != null && inbox.findViewById(R.id.tvSystemPoint).getVisibility() == View.VISIBLE);
        // tvMenu marks all as read, which hides this user's dot.
        Roles.tap(inbox.findViewById(R.id.tvMenu));
        Ui.waitFor(() -> inbox.findViewById(R.id.tvSystemPoint).getVisibility() == View.GONE);
        Roles.login("13800000072");
        MessageListActivity other = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        Ui.waitFor(() -> Screen.text(other, "停水通知") != null);
        Ui.waitForAnswers();
        // After logging in as another recipient and waiting for every answer, that user's dot is
        // still visible, so marking read changed only the first user's copies.
        assertEquals(View.VISIBLE, other.findViewById(R.id.tvSystemPoint).getVisibility());
    }
}
