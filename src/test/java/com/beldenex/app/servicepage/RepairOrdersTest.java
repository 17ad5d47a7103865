/*
 * Tests the repair work-order list as seen by each role: the worker accepts, responds to and
 * handles orders; the dispatcher assigns them; the supervisors phone the staff; and the reporter
 * views the result and sends feedback. Every test opens the list through list(), which logs a
 * phone in and waits for repair 801's row so that the first page has loaded before anything is
 * clicked. Row buttons are found by their labels. Each step is checked twice: by the request it
 * sent and by the repairStatus that the server row ends with.
 */
package com.beldenex.app.servicepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.servicepage.complaint.ContentSubmittedSuccessfullyActivity;
import com.beldenex.app.servicepage.repair.ProcessingContentActivity;
import com.beldenex.app.servicepage.repair.RepairDetailActivity;
import com.beldenex.app.servicepage.repair.RepairFeedBack;
import com.beldenex.app.servicepage.repair.RepairListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Repair work orders, each role with the steps its row offers, and their detail and feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Svc.TALL)
public class RepairOrdersTest {

    /**
     * Logs the phone in and opens the list with the optional extras given as key, value pairs. It
     * returns only once repair 801's row text is shown.
     */
    private static RepairListActivity list(String phone, Object... extras) {
        Svc.login(phone);
        RepairListActivity a = Svc.open(RepairListActivity.class, extras);
        Svc.waitText(a, "卫生间水管漏水801");
        return a;
    }

    @Test
    public void workerAcceptsAnOrderAssignedToThem() {
        RepairListActivity a = list("13800000060");
        assertTrue(Ui.texts(a).contains("报修服务工单"));
        java.util.Set<String> statuses = new java.util.HashSet<>();
        // Gathers the status parameter of every list request so far, since the first tabs each
        // load a page as soon as the list opens.
        for (Map<String, String> r : Svc.requests("/app/service/repair/list")) statuses.add(r.get("status"));
        assertTrue("the first two tabs: all and waiting", statuses.containsAll(java.util.Arrays.asList("-2", "-1,0")));
        assertTrue(Ui.texts(a).contains("周调度(13800000064)将此工单分配给你"));
        assertTrue("802 was assigned late", Ui.texts(a).contains("分配超时"));
        // The 接受 button belongs to repair 802's row, the order assigned to this worker.
        Svc.click(a, "接受");
        assertEquals("802", Svc.sent("/app/service/repair/receive").get("reportId"));
        // The row is updated after the request is answered, so the test waits for repairStatus 1.
        Ui.waitFor(() -> Svc.row("svcRepairs", 802).getIntValue("repairStatus") == 1);
    }

    @Test
    public void workerRespondsWithAnEstimatedTime() {
        RepairListActivity a = list("13800000060");
        Svc.click(a, "响应客户");
        // The chosen entry goes out as time "3", and the server stores 一天 as the handling timeout
        // together with a fixed visit time.
        Svc.chooseInList(2);
        Svc.answer("今天下午上门");
        Map<String, String> sent = Svc.sent("/app/service/repair/accept");
        assertEquals("803", sent.get("reportId"));
        assertEquals("3", sent.get("time"));
        assertEquals("今天下午上门", sent.get("mark"));
        Ui.waitFor(() -> Svc.row("svcRepairs", 803).getIntValue("repairStatus") == 2);
        assertEquals("今天下午上门 一天 2024-05-06 10:00:00", Svc.row("svcRepairs", 803).getString("acceptMark") + " "
                + Svc.row("svcRepairs", 803).getString("handleTimeout") + " " + Svc.row("svcRepairs", 803).getString("time"));
    }

    @Test
    public void workerHandlesAnOrderWithTextAndPhoto() throws Exception {
        RepairListActivity a = list("13800000060");
        Svc.click(a, "处理工单");
        ProcessingContentActivity p = Svc.next(a, ProcessingContentActivity.class);
        // The checks run in order: missing text is refused first, then a missing photo, and only
        // the third tap sends anything.
        Svc.tap(p, R.id.tvFinish);
        Svc.toast("请用文字描述（200字内）");
        ((EditText) p.findViewById(R.id.etContent)).setText("已更换水龙头");
        Svc.tap(p, R.id.tvFinish);
        Svc.toast("请选择至少一张图片");
        Svc.pickPhoto(p, R.id.upPhotoView);
        Svc.tap(p, R.id.tvFinish);
        Map<String, String> sent = Svc.sent("/app/service/repair/handle");
        assertEquals("804", sent.get("reportId"));
        // The uploaded photo is sent as repairImgs, a path under /files/.
        assertTrue(sent.get("repairImgs").contains("/files/"));
        Svc.next(p, ContentSubmittedSuccessfullyActivity.class);
        assertEquals(3, Svc.row("svcRepairs", 804).getIntValue("repairStatus"));
        assertEquals("已更换水龙头", Svc.row("svcRepairs", 804).getString("repairMark"));
    }

    @Test
    public void dispatcherAssignsAnOrderToAChosenWorker() {
        RepairListActivity a = list("13800000064");
        Svc.click(a, "分配");
        assertEquals("801", Svc.sent("/app/service/repair/getAssignUsers").get("reportId"));
        // Picking a worker from the popup only raises a confirmation dialog; the assign request
        // goes out after 确定.
        Svc.click(Svc.popup(), "赵师傅 13800000066");
        View warn = Svc.dialog();
        assertTrue(Ui.texts(warn).contains("您确定将此任务分配给赵师傅吗？"));
        Svc.click(warn, "确定");
        assertEquals("66", Svc.sent("/app/service/repair/assignRepairUser").get("userId"));
        // After assignment the row holds repairStatus -1 together with the worker's name and
        // mobile.
        Ui.waitFor(() -> Svc.row("svcRepairs", 801).getIntValue("repairStatus") == -1);
        assertEquals("赵师傅(13800000066)", Svc.row("svcRepairs", 801).getString("clrName") + "(" + Svc.row("svcRepairs", 801).getString("clrMobile") + ")");
    }

    @Test
    public void supervisorsCallTheStaffOfEachStep() {
        for (String phone : new String[]{"13800000061", "13800000062", "13800000063"}) {
            RepairListActivity a = list(phone);
            Svc.click(a, "联系分配人员");
            Ui.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
            // The phone is the failure message, so a failing run shows which supervisor login
            // broke.
            assertEquals(phone, "tel:13800000064", shadowOf(a).getNextStartedActivity().getDataString());
            Svc.click(a, "查看处理结果");
            // The result button belongs to repair 805's row, and the detail screen receives that
            // id.
            assertEquals(805, Svc.next(a, RepairDetailActivity.class).getIntent().getIntExtra("id", 0));
        }
    }

    @Test
    public void reporterSeesTheResultAndSendsFeedback() {
        // the reporter's list holds their own repairs only
        com.alibaba.fastjson.JSONObject template = Svc.row("svcRepairs", 801);
        // Both copies are built from row 801 and put at the front: 8901 is moved to user 66, while
        // 8902 keeps the template's user. The reporter's list should therefore show 8902 only.
        TestApp.server.table("svcRepairs").add(0, ((com.alibaba.fastjson.JSONObject) template.clone()).fluentPut("id", 8901).fluentPut("userId", 66).fluentPut("reportContent", "三楼空调不制冷"));
        TestApp.server.table("svcRepairs").add(0, ((com.alibaba.fastjson.JSONObject) template.clone()).fluentPut("id", 8902).fluentPut("reportContent", "阳台地漏堵塞"));
        RepairListActivity a = list("13800000001", "type", 1);
        assertTrue(Ui.texts(a).contains("我的报修"));
        // the 全部 page (with the done repair) answers apart from the 待分配 page next to it, which may come first
        Svc.waitText(a, "李师傅(13800000060)已经处理了你的报修");
        assertTrue(Ui.texts(a).contains("阳台地漏堵塞") && !Ui.texts(a).contains("三楼空调不制冷"));
        Svc.click(a, "查看处理结果");
        RepairDetailActivity detail = Svc.next(a, RepairDetailActivity.class);
        Svc.waitText(detail, "已更换水管");
        assertTrue(Ui.texts(detail).contains("处理人员: 李师傅"));
        Svc.click(detail, "反馈");
        RepairFeedBack feedback = Svc.next(detail, RepairFeedBack.class);
        // Feedback checks the result choice before the opinion text, so the two toasts come in
        // this order.
        Svc.tap(feedback, R.id.tvFinish);
        Svc.toast("请选择反馈结果");
        Svc.tap(feedback, R.id.tvWjj);
        Svc.tap(feedback, R.id.tvFinish);
        Svc.toast("请填写意见");
        ((EditText) feedback.findViewById(R.id.etContent)).setText("还在漏水");
        Svc.tap(feedback, R.id.tvFinish);
        Map<String, String> sent = Svc.sent("/app/service/repair/feebback");
        assertEquals("805", sent.get("reportId"));
        // Choosing tvWjj sends fdResults "2", and after the feedback the row holds repairStatus 4.
        assertEquals("2", sent.get("fdResults"));
        assertEquals(4, Svc.row("svcRepairs", 805).getIntValue("repairStatus"));
    }

    @Test
    public void detailOfAFinishedOrderShowsTheFeedback() {
        Svc.login("13800000060");
        // The detail for finished order 806 is opened directly with type 0, as the worker.
        RepairDetailActivity a = Svc.open(RepairDetailActivity.class, "id", 806, "type", 0);
        Svc.waitText(a, "已解决，但还需要改进");
        assertTrue(Ui.texts(a).contains("修好了, 但来得慢"));
        assertTrue(Ui.texts(a).contains("园区名称: 一号园区"));
        // 返回 finishes the detail screen.
        Svc.click(a, "返回");
        assertTrue(a.isFinishing());
    }
}
