/*
 * Tests publishing an activity over two screens: AddActivity1 collects name, times, place, contact
 * and a cover photo, and AddActivity2 collects the description and sends. pickTime and pickCover
 * act as the user on the time picker and the system image picker. The tests check the toast from
 * each field check, the publish or modify parameters the server received, and the server's
 * activity and scoreTask tables. They also check that editing an existing activity sends modify
 * and no score task update.
 */
package com.beldenex.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.model.AddActivityModel;
import com.beldenex.app.common.widget.UpPhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddActivityTest {

    /** Picks the first time the picker offers (now) and confirms it. */
    private static void pickTime(AddActivity1 page, int row) {
        page.findViewById(row).performClick();
        // Confirming straight away keeps the picker's preset time, so the start and stop both get
        // the current time.
        Screen.text(Screen.dialog(), "确定").performClick();
        Ui.advance(10);
    }

    /** Taps the photo view's add tile and hands back a picked picture, as the system picker would. */
    private static void pickCover(Activity page, UpPhotoView photoView) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView grid = photoView.findViewById(R.id.rvPhoto);
        grid.getChildAt(0).performClick();
        // The picker is started for a result; the same start is also taken off the plain started
        // list so it can't be mistaken for the next screen's intent later.
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).getNextStartedActivity();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8×8 PNG in the cache dir is the picked picture, returned as a file Uri with
            // RESULT_OK to the page's pending request.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // getStringList fills once the picture has been handled; the coverImg sent later contains
        // /files/, the server's file path.
        Ui.waitFor(() -> photoView.getStringList().length() > 0);
    }

    @Test
    public void publishesInTwoStepsWithCover() throws IOException {
        LoginAs.phone("13800000001");
        AddActivity1 step1 = Robolectric.buildActivity(AddActivity1.class).setup().get();
        // At least 4 characters, with only Chinese characters, letters and digits, so it passes
        // the name checks shown in firstStepChecksFieldsInOrder.
        step1.etName.setText("园区羽毛球赛2030");
        pickTime(step1, R.id.llStartTime);
        pickTime(step1, R.id.llStopTime);
        step1.etPlace.setText("一号园区体育馆");
        step1.etPeople.setText("张园");
        step1.etPhone.setText("13800000001");
        pickCover(step1, step1.upPhotoView);
        step1.tvNext.performClick();
        Intent next = shadowOf(step1).getNextStartedActivity();
        assertEquals(AddActivity2.class.getName(), next.getComponent().getClassName());

        AddActivity2 step2 = Robolectric.buildActivity(AddActivity2.class, next).setup().get();
        step2.tvNext.performClick();
        Ui.advance(10);
        assertEquals("请描述活动内容", Screen.toast());
        step2.etContent.setText("欢迎各企业报名");
        // The counter shows the content length against 1600; the typed text is 7 characters.
        assertEquals("7/1600", step2.tvNumber.getText().toString());
        step2.tvNext.performClick();
        Ui.waitFor(() -> "提交活动申请成功".equals(Screen.toast()));
        assertTrue(step2.isFinishing());
        Map<String, String> sent = Screen.sent("/app/user/activity/publish");
        assertEquals("园区羽毛球赛2030", sent.get("activityName"));
        assertEquals("欢迎各企业报名", sent.get("activityDesc"));
        assertTrue(sent.get("coverImg"), sent.get("coverImg").contains("/files/"));
        // Both times came from confirming the picker at the current time, so they share a date.
        assertEquals(sent.get("startTime").substring(0, 10), sent.get("endTime").substring(0, 10));
        // the score page's publishing task (14) can now be claimed
        Ui.waitFor(() -> TestApp.server.table("scoreTask").stream().map(t -> (com.alibaba.fastjson.JSONObject) t)
                .anyMatch(t -> "14".equals(t.getString("taskId")) && t.getIntValue("taskStatus") == 1));
        // The new activity ends up at index 0 of the server's activity table.
        assertEquals("园区羽毛球赛2030", TestApp.server.table("activity").getJSONObject(0).getString("activityName"));
    }

    @Test
    public void firstStepChecksFieldsInOrder() {
        // The model prefills place and contact and sets an end time in 2020, so a start picked now
        // comes after it and trips the order check.
        AddActivityModel model = new AddActivityModel();
        model.setEndTime("2020-01-01 00:00:00");
        model.setActivityAddr("一号园区");
        model.setContactName("张园");
        model.setContactMobile("13800000001");
        AddActivity1 page = Robolectric.buildActivity(AddActivity1.class,
                new Intent(RuntimeEnvironment.getApplication(), AddActivity1.class).putExtra("addActivityModel", model)).setup().get();
        // Each pair is the typed name and the expected toast: empty, too short, containing a
        // space, then a valid name that moves the check on to the missing start time.
        String[][] steps = {{"", "请输入活动名称"}, {"球赛", "活动名称至少4个字"}, {"羽毛 球赛", "标题只能包含中英文数字"},
                {"羽毛球赛", "请选择活动开始时间"}};
        for (String[] step : steps) {
            page.etName.setText(step[0]);
            page.tvNext.performClick();
            Ui.advance(10);
            assertEquals(step[0], step[1], Screen.toast());
        }
        pickTime(page, R.id.llStartTime);
        page.tvNext.performClick();
        Ui.advance(10);
        // A start of now against the 2020 end fails the order check; picking the stop time now
        // then puts the end at or after the start.
        assertEquals("结束时间不能小于开始时间", Screen.toast());
        pickTime(page, R.id.llStopTime);
        page.etPlace.setText("");
        page.tvNext.performClick();
        Ui.advance(10);
        assertEquals("请输入活动地点", Screen.toast());
        page.etPlace.setText("一号园区");
        page.tvNext.performClick();
        Ui.advance(10);
        assertEquals("请上传活动封面", Screen.toast());
        // No failing check started the next screen.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void editingSendsModifyWithoutTask() {
        LoginAs.phone("13800000001");
        AddActivityModel model = new AddActivityModel();
        // A model with id 304 puts the page into editing: the description comes from the model and
        // the send goes to modify.
        model.setId(304);
        model.setActivityName("周末亲子手工课");
        model.setActivityDesc("亲子手工制作。");
        AddActivity2 page = Robolectric.buildActivity(AddActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), AddActivity2.class).putExtra("addActivityModel", model)).setup().get();
        assertEquals("亲子手工制作。", page.etContent.getText().toString());
        page.tvNext.performClick();
        Ui.waitFor(() -> "提交活动申请成功".equals(Screen.toast()));
        assertEquals("304", Screen.sent("/app/user/activity/modify").get("id"));
        // Modifying puts the edited row's inStatus back to 0, the under-review state.
        assertEquals(0, TestApp.server.table("activity").getJSONObject(3).getIntValue("inStatus"));
        assertNull(Screen.sent("/app/user/activity/publish"));
        // An edit neither publishes nor updates the score task schedule.
        assertNull(Screen.sent("/app/user/scoreTask/taskSchedule"));
    }
}
