/*
 * Takes complaints about the park service or a named staff member from submission through
 * acceptance, assignment, response, handling and the complainant's feedback, with a different
 * logged-in phone for each role. Most tests open ComplaintListActivity through list, which waits
 * for complaint 951 so that the list has loaded before any button is clicked. Each step is checked
 * by the request the app sent, the changed svcTousu row or the dial intent the screen started. A
 * click goes to the first row that offers the button, so the status each row already has on the
 * server decides which complaint the request names.
 */
package com.beldenex.app.servicepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.servicepage.complaint.BusinessComplaintsActivity;
import com.beldenex.app.servicepage.complaint.ComplaintCompletedActivity;
import com.beldenex.app.servicepage.complaint.ComplaintDetailActivity;
import com.beldenex.app.servicepage.complaint.ComplaintFeedBack;
import com.beldenex.app.servicepage.complaint.ComplaintListActivity;
import com.beldenex.app.servicepage.complaint.ComplaintParkServiceActivity;
import com.beldenex.app.servicepage.complaint.ComplaintStaffActivity;
import com.beldenex.app.servicepage.complaint.ContentSubmittedSuccessfullyActivity;
import com.beldenex.app.servicepage.complaint.ProcessingContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Complaints about the park's service or staff, and the complaint work orders of each role. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Svc.TALL)
public class ComplaintOrdersTest {

    /**
     * Logs in as the given phone and opens the complaint list, returning only once the text of
     * complaint 951 is shown; every role in these tests sees that complaint.
     */
    private static ComplaintListActivity list(String phone) {
        Svc.login(phone);
        ComplaintListActivity a = Svc.open(ComplaintListActivity.class);
        Svc.waitText(a, "物业响应太慢951");
        return a;
    }

    /**
     * The peek leaves the started intent in place while waiting; getNextStartedActivity then
     * removes it, so a later check on the same activity cannot see this dial again.
     */
    private static void dialed(android.app.Activity a, String phone) {
        Ui.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("tel:" + phone, shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void complaintAboutTheParkServiceIsSubmitted() {
        Svc.login("13800000001");
        BusinessComplaintsActivity start = Svc.open(BusinessComplaintsActivity.class);
        // ivYqfw leads to the park-service complaint form.
        Svc.tap(start, R.id.ivYqfw);
        ComplaintParkServiceActivity a = Svc.next(start, ComplaintParkServiceActivity.class);
        ((EditText) a.findViewById(R.id.etContent)).setText("电梯经常停运");
        Svc.tap(a, R.id.tvFinish);
        // Content alone is not enough: the contact phone is checked next.
        Svc.toast("请输入你的联系方式");
        ((EditText) a.findViewById(R.id.etPhone)).setText("13800000001");
        Svc.tap(a, R.id.tvFinish);
        Map<String, String> sent = Svc.sent("/app/service/tousu/submit");
        // Park-service complaints go out with type 2, and the phone is sent under the key moblie.
        assertEquals("2", sent.get("type"));
        assertEquals("13800000001", sent.get("moblie"));
        ComplaintCompletedActivity done = Svc.next(a, ComplaintCompletedActivity.class);
        // Reaching the completed screen finishes both the form and the screen the complaint
        // started from.
        assertTrue(a.isFinishing() && start.isFinishing());
        TextView content = done.findViewById(R.id.tvContent);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The first clickable span covers exactly the text shown here, and clicking it opens the
        // complaint list.
        assertEquals("-企业投诉", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(content);
        Svc.next(done, ComplaintListActivity.class);
        // tvFinish on the completed screen only closes that screen.
        Svc.tap(done, R.id.tvFinish);
        assertTrue(done.isFinishing());
        // a complainant without a company: the director's row names no company
        ComplaintListActivity director = list("13800000061");
        Svc.waitText(director, "电梯经常停运");
        // With no company, nothing stands between the complainant's name and the bracketed phone;
        // the staff test shows a company name in that place.
        assertTrue(Ui.texts(director).contains("投诉人: 张园的(13800000001)"));
    }

    @Test
    public void complaintAboutStaffNamesThePersonChosen() {
        // own staff member, and the complainant's own company
        TestApp.server.table("svcStaff").add(0, com.alibaba.fastjson.JSON.parseObject("{\"id\": 9, \"type\": \"1\", \"realname\": \"吴保洁\", \"roleName\": \"保洁\", \"userId\": \"7201\", \"mobile\": \"13800007201\"}"));
        TestApp.server.table("companyInfos").add(com.alibaba.fastjson.JSON.parseObject("{\"id\": 7301, \"name\": \"青禾文化有限公司\"}"));
        // Linking user 1 to company 7301 makes that company name appear in the complainant line.
        Svc.row("users", 1).put("companyId", 7301);
        Svc.login("13800000001");
        BusinessComplaintsActivity start = Svc.open(BusinessComplaintsActivity.class);
        Svc.tap(start, R.id.ivGzry);
        ComplaintStaffActivity a = Svc.next(start, ComplaintStaffActivity.class);
        Svc.tap(a, R.id.tvTsdx);
        // Opening the person list before a position is chosen is refused.
        Svc.toast("请选择他的职位");
        Svc.tap(a, R.id.tvZw);
        Svc.chooseInList(0);
        Svc.tap(a, R.id.tvFinish);
        // With a position chosen but no person, finishing is refused.
        Svc.toast("请选择您要投诉的对象");
        Svc.tap(a, R.id.tvTsdx);
        // After the first position is chosen, the person list is requested with type 1.
        assertEquals("1", Svc.sent("/app/service/tousu/userList").get("type"));
        assertTrue(Ui.texts(Svc.dialog()).contains("吴保洁(保洁)"));
        Svc.chooseInList(0);
        Svc.tap(a, R.id.tvFinish);
        ComplaintParkServiceActivity form = Svc.next(a, ComplaintParkServiceActivity.class);
        // The staff complaint uses the same form as the park-service one and is told apart by its
        // extras: type 1, sub_type 1, and the person's userId as a string.
        assertEquals(1, form.getIntent().getIntExtra("type", 0));
        assertEquals(1, form.getIntent().getIntExtra("sub_type", 0));
        assertEquals("7201", form.getIntent().getStringExtra("userId"));
        ((EditText) form.findViewById(R.id.etContent)).setText("保洁态度恶劣");
        ((EditText) form.findViewById(R.id.etPhone)).setText("13912345678");
        Svc.tap(form, R.id.tvFinish);
        Svc.next(form, ComplaintCompletedActivity.class);
        // the park's director, who accepts it, sees the person, the complainant's company, and is named as its operator
        ComplaintListActivity director = list("13800000061");
        Svc.waitText(director, "保洁态度恶劣");
        String shown = Ui.texts(director);
        // The person's line shows a role label rather than the roleName stored for that staff row.
        assertTrue(shown, shown.contains("被投诉人员: 吴保洁(基层人员)") && shown.contains("投诉人: 张园的青禾文化有限公司(13912345678)"));
        // Name and mobile are joined the way the list shows them, so one assertion checks both.
        assertEquals("孙主任(13800000061)", TestApp.server.table("svcTousu").getJSONObject(0).getString("operUserName") + "("
                + TestApp.server.table("svcTousu").getJSONObject(0).getString("operUserMobile") + ")");
    }

    @Test
    public void directorAcceptsThenAssignsAComplaint() {
        ComplaintListActivity a = list("13800000061");
        // The tab title shows this list as the complaint work orders.
        assertTrue(Ui.texts(a).contains("投诉服务工单"));
        Svc.waitText(a, "物业响应太慢953");
        Ui.waitForAnswers();  // every tab's list is in
        String shown = Ui.texts(a);
        // Splitting on a marker gives one more piece than there are matches, so length minus one
        // counts them: 953 twice and 952 once make 3.
        assertEquals("953 (responding) in all and waiting, 952 (accepted) only in all", 2 + 1,
                shown.split("物业响应太慢953").length - 1 + shown.split("物业响应太慢952").length - 1);
        Svc.click(a, "接受");
        // Accept goes to the first row that offers it, 951.
        assertEquals("951", Svc.sent("/app/service/tousu/receive").get("id"));
        Svc.click(a, "分配");
        // The popup lists workers as name and phone, and the one chosen is sent as userId 66.
        Svc.click(Svc.popup(), "赵师傅 13800000066");
        Svc.click(Svc.dialog(), "确定");
        Map<String, String> sent = Svc.sent("/app/service/tousu/assign");
        assertEquals("66", sent.get("userId"));
        // The assigned row is looked up by the id the request carried, not by a fixed id.
        com.alibaba.fastjson.JSONObject row = Svc.row("svcTousu", Integer.parseInt(sent.get("id")));
        // Waits until the row reaches status 1 before it reads the names.
        Ui.waitFor(() -> row.getIntValue("complaintStatus") == 1);
        assertEquals("赵师傅 孙主任", row.getString("handleUserName") + " " + row.getString("operUserName"));
    }

    @Test
    public void directorRespondsToTheCustomer() {
        ComplaintListActivity a = list("13800000061");
        Svc.click(a, "响应客户");
        // Index 0 in the time choice is sent as time "1", and the typed answer completes the
        // request.
        Svc.chooseInList(0);
        Svc.answer("已联系客户");
        Map<String, String> sent = Svc.sent("/app/service/tousu/accept");
        assertEquals("953", sent.get("id"));
        assertEquals("1", sent.get("time"));
        // Responding moves 953 to status 2.
        assertEquals(2, Svc.row("svcTousu", 953).getIntValue("complaintStatus"));
    }

    @Test
    public void workerTakesOnAndHandlesAComplaint() throws Exception {
        // Removing the handler's name and phone from 953 means the final assertion can only pass
        // if they are written for the worker who answers.
        Svc.row("svcTousu", 953).fluentRemove("handleUserName").remove("handleUserMobile");  // taken on without a handler's name
        ComplaintListActivity a = list("13800000060");
        Svc.click(a, "受理");
        // Index 1 is sent as time "2" and is stored as the half-day time-out checked below.
        Svc.chooseInList(1);
        Svc.answer("半天内处理");
        assertEquals("2", Svc.sent("/app/service/tousu/accept").get("time"));
        // the list reloads after the answer
        Svc.settle();
        // The handle button is clicked only after the reload has settled, so it belongs to the
        // refreshed rows.
        Svc.click(a, "处理工单");
        ProcessingContentActivity p = Svc.next(a, ProcessingContentActivity.class);
        ((EditText) p.findViewById(R.id.etContent)).setText("已约谈保安");
        Svc.tap(p, R.id.tvFinish);
        // Text alone is refused; at least one photo is required.
        Svc.toast("请选择至少一张图片");
        Svc.pickPhoto(p, R.id.upPhotoView);
        Svc.tap(p, R.id.tvFinish);
        Map<String, String> sent = Svc.sent("/app/service/tousu/finish");
        assertEquals("the complaint just taken on, listed again as waiting to be handled", "953", sent.get("id"));
        assertEquals("已约谈保安", sent.get("content"));
        ContentSubmittedSuccessfullyActivity done = Svc.next(p, ContentSubmittedSuccessfullyActivity.class);
        // Three fields are joined: the handling text, the complaint content left unchanged, and
        // the time-out chosen when the complaint was taken on.
        assertEquals("已约谈保安 物业响应太慢953 半天", Svc.row("svcTousu", 953).getString("handleContent") + " "
                + Svc.row("svcTousu", 953).getString("content") + " " + Svc.row("svcTousu", 953).getString("handleTimeout"));
        Svc.tap(done, R.id.tvFinish);
        assertTrue(done.isFinishing());
        // After handling, the complaint is at status 3.
        assertEquals(3, Svc.row("svcTousu", 953).getIntValue("complaintStatus"));
        assertEquals("the one who answers is its handler", "李师傅(13800000060)", Svc.row("svcTousu", 953).getString("handleUserName") + "(" + Svc.row("svcTousu", 953).getString("handleUserMobile") + ")");
    }

    @Test
    public void managersAcceptComplaintsAboutSupervisorsAndCallTheHandler() {
        ComplaintListActivity a = list("13800000062");
        // This phone's list shows complaints about people with the management label.
        assertTrue(Ui.texts(a).contains("被投诉人员: 钱保安(管理人员)"));
        Svc.click(a, "接受");
        assertEquals("951", Svc.sent("/app/service/tousu/receive").get("id"));
        Svc.click(a, "联系处理人员");
        // Contacting the handler dials the worker's phone, 13800000060.
        dialed(a, "13800000060");
    }

    @Test
    public void reviewAndServiceCentreCallStaffAndOpenResults() {
        // Both phones get the same buttons; each pass logs in again and opens a fresh list.
        for (String phone : new String[]{"13800000063", "13800000065"}) {
            ComplaintListActivity a = list(phone);
            Svc.click(a, "联系分配人员");
            // Both phones call the director, 13800000061, as the one who assigned the complaint.
            dialed(a, "13800000061");
            Svc.click(a, "查看反馈内容");
            ComplaintDetailActivity detail = Svc.next(a, ComplaintDetailActivity.class);
            Svc.waitText(detail, "未解决不满意");
            assertTrue(Ui.texts(detail).contains("仍不满意"));
            assertTrue(Ui.texts(detail).contains("用户的反馈"));
        }
    }

    @Test
    public void complainantGivesFeedbackOnTheResult() {
        // the complainant's list holds their own complaints only
        TestApp.server.table("svcTousu").add(0, ((com.alibaba.fastjson.JSONObject) Svc.row("svcTousu", 955).clone()).fluentPut("id", 9551).fluentPut("userId", 66).fluentPut("content", "外人投诉9551"));
        Svc.login("13800000001");
        ComplaintListActivity list = Svc.open(ComplaintListActivity.class);
        Svc.waitText(list, "李师傅(13800000060)已经处理了您的投诉!");
        assertTrue(Ui.texts(list).contains("物业响应太慢955") && !Ui.texts(list).contains("外人投诉9551"));
        assertTrue(Ui.texts(list).contains("我的投诉"));
        Svc.click(list, "查看处理结果");
        ComplaintDetailActivity detail = Svc.next(list, ComplaintDetailActivity.class);
        Svc.waitText(detail, "已约谈相关人员");
        assertTrue(Ui.texts(detail).contains("处理人员: 李师傅"));
        Svc.click(detail, "反馈");
        ComplaintFeedBack feedback = Svc.next(detail, ComplaintFeedBack.class);
        Svc.tap(feedback, R.id.tvWmjj);
        // Choosing tvWmjj hides llItem, so no further detail is asked for.
        assertEquals(View.GONE, feedback.findViewById(R.id.llItem).getVisibility());
        Svc.tap(feedback, R.id.tvFinish);
        Map<String, String> sent = Svc.sent("/app/service/tousu/feedback");
        assertEquals("955", sent.get("id"));
        // That choice sends fdResults 0, with its label as fdContent.
        assertEquals("0", sent.get("fdResults"));
        assertEquals("完美解决", sent.get("fdContent"));
        // Sending feedback finishes the detail screen and moves 955 to status 4.
        Ui.waitFor(detail::isFinishing);
        assertEquals(4, Svc.row("svcTousu", 955).getIntValue("complaintStatus"));
    }

    @Test
    public void serviceCentreMinePageCountsComplaintsAndOpensThem() {
        Svc.login("13800000065");
        // The table is cleared and refilled, so the mine page can count only the five rows added
        // here.
        com.alibaba.fastjson.JSONArray complaints = com.beldenex.app.TestApp.server.table("svcTousu");
        complaints.clear();
        // Each id comes from the table's size just before the add, so the rows get ids 970 to 974.
        for (int status : new int[]{-1, -1, 1, 2, 4}) complaints.add(new com.alibaba.fastjson.JSONObject().fluentPut("id", 970 + complaints.size()).fluentPut("complaintStatus", status));
        MainActivity main = Svc.tab(4);
        Svc.waitText(main, "郑客服(客服中心)");
        // Three of the five statuses must be counted.
        Ui.waitFor(() -> ((TextView) main.findViewById(R.id.tvCount)).getText().toString().equals("3"));
        // llComplaint opens the complaint list.
        Svc.tap(main, R.id.llComplaint);
        Svc.next(main, ComplaintListActivity.class);
    }
}
