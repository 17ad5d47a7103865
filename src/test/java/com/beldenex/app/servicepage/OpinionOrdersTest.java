/*
 * Takes opinion work orders through each role against the svcOpinions rows: a dispatcher assigns,
 * a worker accepts, responds and handles, supervisors call the worker and read the result, and the
 * reporter gives feedback. Each step is checked by the request sent to the complaint endpoints and
 * by the row it changed. A click goes to the first row that offers the button, so the statuses
 * already on the server decide which opinion each request names.
 */
package com.beldenex.app.servicepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.TestApp;
import com.beldenex.app.R;
import com.beldenex.app.Ui;
import com.beldenex.app.servicepage.complaint.ContentSubmittedSuccessfullyActivity;
import com.beldenex.app.servicepage.opinion.OpinionDetailActivity;
import com.beldenex.app.servicepage.opinion.OpinionFeedBack;
import com.beldenex.app.servicepage.opinion.OpinionListActivity;
import com.beldenex.app.servicepage.opinion.ProcessingContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Opinion (feedback) work orders of each role, their detail and the reporter's feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Svc.TALL)
public class OpinionOrdersTest {

    /**
     * Logs in and opens the opinion list, returning once opinion 901 is shown.
     */
    private static OpinionListActivity list(String phone) {
        Svc.login(phone);
        OpinionListActivity a = Svc.open(OpinionListActivity.class);
        Svc.waitText(a, "门禁经常失灵901");
        return a;
    }

    @Test
    public void dispatcherAssignsAnOpinionToAWorker() {
        OpinionListActivity a = list("13800000064");
        // The names are removed only after the list has loaded, so the wait below can only pass
        // once the assignment writes them again.
        Svc.row("svcOpinions", 901).fluentRemove("clrName").fluentRemove("fprName");
        assertTrue(Ui.texts(a).contains("意见服务工单"));
        assertTrue(Ui.texts(a).contains("意见人: 张园(13800000001)"));
        Svc.click(a, "分配");
        // Assign first loads the candidate workers for opinion 901.
        assertEquals("901", Svc.sent("/app/service/complaint/assignUsers").get("userComplaintId"));
        Svc.click(Svc.popup(), "李师傅 13800000060");
        Svc.click(Svc.dialog(), "确定");
        // Choosing a worker and confirming sends userId 60.
        assertEquals("60", Svc.sent("/app/service/complaint/assignRepair").get("userId"));
        Ui.waitFor(() -> Svc.row("svcOpinions", 901).containsKey("clrName"));
        // Assignment leaves the status at -1.
        assertEquals(-1, Svc.row("svcOpinions", 901).getIntValue("complaintStatus"));
        assertEquals("the worker and the dispatcher", "李师傅 周调度", Svc.row("svcOpinions", 901).getString("clrName") + " " + Svc.row("svcOpinions", 901).getString("fprName"));
    }

    @Test
    public void workerAcceptsThenRespondsWithAnEstimatedTime() {
        OpinionListActivity a = list("13800000060");
        Svc.click(a, "接受");
        assertEquals("902", Svc.sent("/app/service/complaint/receive").get("userComplaintId"));
        // Waits for more than six list requests, so the lists have been fetched again after the
        // accept before settling.
        Ui.waitFor(() -> Svc.requests("/app/service/complaint/list").size() > 6);
        Svc.settle();
        Svc.click(a, "响应客户");
        // Index 3 is sent as time "4", one more than the index as in the complaint tests, and is
        // stored as a three-day time-out.
        Svc.chooseInList(3);
        Svc.answer("三天内更换门禁");
        Map<String, String> sent = Svc.sent("/app/service/complaint/accept");
        assertEquals("the opinion just accepted now waits for a response", "902", sent.get("userComplaintId"));
        assertEquals("4", sent.get("time"));
        // Responding moves 902 to status 2.
        Ui.waitFor(() -> Svc.row("svcOpinions", 902).getIntValue("complaintStatus") == 2);
        JSONObject row = Svc.row("svcOpinions", 902);
        assertEquals("三天内更换门禁 三天 2024-05-06 10:00:00", row.getString("acceptMark") + " " + row.getString("handleTimeout") + " " + row.getString("time"));
    }

    @Test
    public void workerHandlesAnOpinion() {
        OpinionListActivity a = list("13800000060");
        Svc.click(a, "处理工单");
        ProcessingContentActivity p = Svc.next(a, ProcessingContentActivity.class);
        Svc.tap(p, R.id.tvFinish);
        // Finishing with no text is refused.
        Svc.toast("请用文字描述（200字内）");
        ((EditText) p.findViewById(R.id.etContent)).setText("门禁已更换");
        Svc.tap(p, R.id.tvFinish);
        Map<String, String> sent = Svc.sent("/app/service/complaint/handle");
        assertEquals("904", sent.get("userComplaintId"));
        assertEquals("门禁已更换", sent.get("content"));
        Svc.next(p, ContentSubmittedSuccessfullyActivity.class);
        // Handling moves 904 to status 3; the text goes to operMark and the opinion's own content
        // stays unchanged.
        assertEquals(3, Svc.row("svcOpinions", 904).getIntValue("complaintStatus"));
        assertEquals("门禁已更换 门禁经常失灵904", Svc.row("svcOpinions", 904).getString("operMark") + " " + Svc.row("svcOpinions", 904).getString("complaintContent"));
    }

    @Test
    public void supervisorsCallTheStaffAndOpenResults() {
        // Each of the three supervisor phones must dial the worker, 13800000060; the phone is the
        // failure message.
        for (String phone : new String[]{"13800000061", "13800000062", "13800000063"}) {
            OpinionListActivity a = list(phone);
            Svc.click(a, "联系处理人员");
            Ui.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
            assertEquals(phone, "tel:13800000060", shadowOf(a).getNextStartedActivity().getDataString());
            Svc.click(a, "查看处理结果");
            OpinionDetailActivity detail = Svc.next(a, OpinionDetailActivity.class);
            Svc.waitText(detail, "已维修门禁");
            assertTrue(Ui.texts(detail).contains("处理人员: 李师傅"));
        }
    }

    @Test
    public void reporterGivesFeedbackOnTheResult() {
        // the reporter's list holds their own opinions only
        TestApp.server.table("svcOpinions").add(0, ((JSONObject) Svc.row("svcOpinions", 905).clone()).fluentPut("id", 9051).fluentPut("userId", 66).fluentPut("complaintContent", "外人意见9051"));
        Svc.login("13800000001");
        // The int extra type 1 opens the reporter's own list.
        OpinionListActivity list = Svc.open(OpinionListActivity.class, "type", 1);
        Svc.waitText(list, "门禁经常失灵905");
        assertFalse(Ui.texts(list).contains("外人意见9051"));
        assertTrue(Ui.texts(list).contains("我的意见"));
        // The rows are the children of llTips' grandparent, so each child checked in the loop is
        // one list row.
        ViewGroup rows = (ViewGroup) ((View) list.findViewById(R.id.llTips).getParent()).getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            assertFalse("the reporter's rows show no time-out or schedule", row.findViewById(R.id.tvTimeout).isShown() || row.findViewById(R.id.llSchedule).isShown());
        }
        Svc.click(list, "查看处理结果");
        OpinionDetailActivity detail = Svc.next(list, OpinionDetailActivity.class);
        Svc.waitText(detail, "已维修门禁");
        Svc.click(detail, "反馈");
        OpinionFeedBack feedback = Svc.next(detail, OpinionFeedBack.class);
        // Choosing tvWjj with added text sends fdResults 2, with the text as fdContent.
        Svc.tap(feedback, R.id.tvWjj);
        ((EditText) feedback.findViewById(R.id.etContent)).setText("仍会失灵");
        Svc.tap(feedback, R.id.tvFinish);
        Map<String, String> sent = Svc.sent("/app/service/complaint/feebback");
        assertEquals("905", sent.get("userComplaintId"));
        assertEquals("2", sent.get("fdResults"));
        assertEquals("仍会失灵", sent.get("fdContent"));
        // Feedback finishes the detail screen and moves 905 to status 4.
        Ui.waitFor(detail::isFinishing);
        assertEquals(4, Svc.row("svcOpinions", 905).getIntValue("complaintStatus"));
    }
}
