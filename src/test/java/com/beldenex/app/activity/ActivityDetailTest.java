/*
 * Tests ActivityDetail, the screen for one activity. It covers a visitor joining through the
 * sign-up dialog and that dialog's field checks. It also covers an owner taking a showing activity
 * offline, viewing its photos and applicants, and revoking one under review and reopening it for
 * editing. open logs in with LoginAs and waits until activityModel is set from the load answer.
 * The tests seed or read rows in the server's activity, activityJoin and users tables and check
 * what the app sent through Screen.sent.
 */
package com.beldenex.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.model.AddActivityModel;
import com.beldenex.app.servicepage.view.LookDetailPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ActivityDetailTest {

    /** Opened as the list and the home page open it: the activity's id, type 0 for the user's own, -1 otherwise. */
    private ActivityDetail open(int id, int type) {
        LoginAs.phone("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDetail.class).putExtra("id", id).putExtra("type", type);
        ActivityDetail detail = Robolectric.buildActivity(ActivityDetail.class, intent).setup().get();
        // activityModel is set only once the detail answer has been handled, so waiting on it
        // means the views are filled.
        Ui.waitFor(() -> detail.activityModel != null);
        return detail;
    }

    /**
     * Fills contact name, phone and head count in the sign-up dialog, taps tvNext, and gives the
     * looper 100 ms so the check's toast or request is posted.
     */
    private static void fill(View dialog, String people, String phone, String num) {
        ((EditText) dialog.findViewById(R.id.etPeople)).setText(people);
        ((EditText) dialog.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) dialog.findViewById(R.id.etNum)).setText(num);
        dialog.findViewById(R.id.tvNext).performClick();
        Ui.advance(100);
    }

    @Test
    @Config(qualifiers = "h1500dp")
    public void visitorJoinsAndSeesJoined() {
        // Activity 391 copies the first seeded row and overrides id, name, a cost of 7 points and
        // 4 registered; the place and contact lines come from the copied row.
        JSONObject game = (JSONObject) TestApp.server.table("activity").getJSONObject(0).clone();
        game.putAll(JSON.parseObject("{\"id\": 391, \"activityName\": \"园区羽毛球赛\", \"consume\": \"7\", \"registered\": 4}"));
        TestApp.server.table("activity").add(game);
        JSONObject me = TestApp.server.table("users").getJSONObject(0);
        // The user starts with 30 points, so joining at a cost of 7 leaves the 23 checked below.
        me.put("score", 30);
        ActivityDetail detail = open(391, -1);
        String shown = Ui.texts(detail);
        assertTrue(shown, shown.contains("4人参加") && shown.contains("一号园区体育馆") && shown.contains("李青(13900000002)"));
        detail.tvBtn1.performClick();
        Ui.waitFor(() -> Screen.text(Screen.dialog(), "温馨提示：参加活动需消耗7积分") != null);
        // Three people are signed up, so the shown count goes from 4 to 7 after the join.
        fill(Screen.dialog(), "王小明", "13700000009", "3");
        Ui.waitFor(() -> "已报名".equals(detail.tvBtn1.getText().toString()));
        assertFalse(detail.tvBtn1.isEnabled());
        assertTrue(Ui.texts(detail).contains("7人参加"));
        JSONObject signUp = TestApp.server.table("activityJoin").getJSONObject(0);
        assertEquals("391", signUp.getString("rid"));
        // The sign-up row links the activity by rid and the user by the seeded user's id.
        assertEquals(me.get("id"), signUp.get("userId"));
        assertEquals("王小明", signUp.getString("telName"));
        assertEquals(23, me.getIntValue("score"));

        // The joined activity then appears in MyActivity's list.
        MyActivity mine = Robolectric.buildActivity(MyActivity.class).setup().get();
        Ui.waitFor(() -> Screen.text(mine, "园区羽毛球赛") != null);
    }

    @Test
    public void joinChecksEachFieldBeforeSending() {
        ActivityDetail detail = open(301, -1);
        detail.tvBtn1.performClick();
        Ui.waitFor(() -> Screen.text(Screen.dialog(), "温馨提示：参加活动需消耗10积分") != null);
        View dialog = Screen.dialog();
        // Each fill leaves one field wrong in turn (empty contact, a 7-digit phone, empty count, a
        // count of 0), and each gets its own toast.
        fill(dialog, "", "13700000009", "2");
        assertEquals("请输入报名联系人", Screen.toast());
        fill(dialog, "王小明", "1370000", "2");
        assertEquals("请输入正确的联系电话", Screen.toast());
        fill(dialog, "王小明", "13700000009", "");
        assertEquals("请输入报名人数", Screen.toast());
        fill(dialog, "王小明", "13700000009", "0");
        assertEquals("报名人数不能为0", Screen.toast());
        // None of the four attempts reached the register endpoint.
        assertEquals(null, Screen.sent("/app/user/activity/register"));
    }

    @Test
    public void ownerTakesShowingActivityOfflineAndSeesApplicants() {
        ActivityDetail detail = open(302, 0);
        // Owner view (type 0) of showing activity 302: the main button offers taking it offline.
        assertEquals("下线", detail.tvBtn1.getText().toString());
        assertEquals("展示中", detail.tvStatus.getText().toString());
        // Ten ms of looper time lets the photo list lay out its children before the second one is
        // tapped.
        Ui.advance(10);
        detail.recyclerView.getChildAt(1).performClick();
        Intent photo = Screen.started(detail, LookDetailPhotoActivity.class);
        assertEquals(1, photo.getIntExtra("position", 0));
        // The tapped photo opens LookDetailPhotoActivity at its position, 1, together with the
        // activity's photo names.
        assertEquals("act-302-2.png", photo.getStringArrayListExtra("photos").get(1));
        detail.tvBtn2.performClick();
        Intent apply = shadowOf(detail).getNextStartedActivity();
        assertEquals(ApplyInfoActivity.class.getName(), apply.getComponent().getClassName());
        ApplyInfoActivity applicants = Robolectric.buildActivity(ApplyInfoActivity.class, apply).setup().get();
        Ui.waitFor(() -> Screen.text(applicants, "王小明") != null);
        assertNotNull(Screen.text(applicants, "2人"));
        assertNotNull(Screen.text(applicants, "13700000002"));
        assertNull(Screen.text(applicants, "张园"));

        detail.tvBtn1.performClick();
        Ui.waitFor(() -> Screen.text(Screen.dialog(), "下线提示") != null);
        // The confirm button is found by its label, and the offline request carries aId 302.
        Screen.text(Screen.dialog(), "下线").performClick();
        Ui.waitFor(() -> "已下线".equals(detail.tvBtn1.getText().toString()));
        assertFalse(detail.tvBtn1.isEnabled());
        assertEquals("302", Screen.sent("/app/user/activity/offline").get("aId"));
        // Once offline, the status reads as ended and the main button stays disabled.
        assertEquals("已结束", detail.tvStatus.getText().toString());
    }

    @Test
    public void ownerRevokesReviewAndEditsRejected() {
        ActivityDetail detail = open(303, 0);
        // Activity 303 is under review: the owner's button offers revoking, and the photo list and
        // second button are gone.
        assertEquals("撤销", detail.tvBtn1.getText().toString());
        assertEquals(View.GONE, detail.recyclerView.getVisibility());
        assertEquals(View.GONE, detail.tvBtn2.getVisibility());
        detail.tvBtn1.performClick();
        Ui.waitFor(() -> Screen.text(Screen.dialog(), "撤销提示") != null);
        Screen.text(Screen.dialog(), "撤销").performClick();
        Ui.waitFor(() -> "修改".equals(detail.tvBtn1.getText().toString()));
        // Revoking sends a fixed reason, which then shows as the rejection reason, and the main
        // button turns into edit.
        assertEquals("用户主动撤销申请", Screen.sent("/app/user/activity/revoke").get("reason"));
        assertEquals("未通过原因：用户主动撤销申请", detail.tvReason.getText().toString());

        detail.tvBtn1.performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddActivity1.class.getName(), edit.getComponent().getClassName());
        // Edit passes the loaded activity as the serializable addActivityModel extra, so
        // AddActivity1 opens with its id, start time and name.
        AddActivityModel model = (AddActivityModel) edit.getSerializableExtra("addActivityModel");
        assertEquals(Integer.valueOf(303), model.getId());
        assertEquals("2030-08-05 19:00:00", model.getStartTime());
        assertEquals("园区读书会", model.getActivityName());
    }

    @Test
    public void failedLoadClosesTheScreen() {
        // The load for id 999 fails, and the screen finishes itself rather than staying open
        // empty.
        ActivityDetail detail = Robolectric.buildActivity(ActivityDetail.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityDetail.class).putExtra("id", 999)).setup().get();
        Ui.waitFor(detail::isFinishing);
    }
}
