/*
 * Drives the contract-change, sublet and company-registration screens end to end under
 * Robolectric, against the test server's tables. Each test logs in with a phone, may first edit
 * server rows, opens an activity, types and taps through its form, and then checks the request the
 * app sent along with the rows and screens that follow. The tests share the server tables and the
 * logged-in user, so each one puts in place the rows it relies on before it opens its first
 * screen.
 */
package com.beldenex.app.servicepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.common.utils.Preferences;
import com.beldenex.app.mine.view.PayPageActivity;
import com.beldenex.app.servicepage.ght.ApplyRecordCCActivity;
import com.beldenex.app.servicepage.ght.ChangeContractActivity;
import com.beldenex.app.servicepage.ght.PostDataCCActivity;
import com.beldenex.app.servicepage.qyrz.CompanyInformationFillingActivity;
import com.beldenex.app.servicepage.qyrz.CompanyInformationFillingActivity2;
import com.beldenex.app.servicepage.qyrz.SelectUserTypeActivity;
import com.beldenex.app.servicepage.zzsq.ZzsqActivity;
import com.beldenex.app.servicepage.zzsq.ZzsqRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Map;

/** Business applications: contract change (ght), sublet (zzsq) and company registration (qyrz). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Svc.TALL)
public class BusinessApplyTest {

    /**
     * Replaces the whole text of the view with the given id; the cast throws if that id names a
     * view that is not an EditText.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Fills every field the contract form checks with values that pass: the 18-digit number passes
     * where the 14-digit one in the ID-card test is refused. Callers that need one field to fail
     * overwrite it after this call.
     */
    private static void fillContractForm(PostDataCCActivity a) {
        Ui.waitForAnswers();  // the fee and its tips are in before the date picker opens on top
        type(a, R.id.etMain, "园区新科技有限公司");
        type(a, R.id.etPhone, "13800000001");
        type(a, R.id.etName, "李新");
        type(a, R.id.etNum, "110101199003070011");
        // Tapping llTime opens the date picker as a dialog, and confirming it puts a date in
        // tvTime; the paid-order test later requires reserveTime to equal that shown text.
        Svc.tap(a, R.id.llTime);
        Svc.click(Svc.dialog(), "确定");
    }

    @Test
    public void contractChangeShowsItsTipsAndOpensTheChosenType() {
        Svc.login("13800000001");
        ChangeContractActivity a = Svc.open(ChangeContractActivity.class);
        // The tips come up as a dialog on opening, and waiting for their text makes sure the
        // screen has loaded before ll4 is tapped.
        Ui.waitFor(() -> Ui.texts(Svc.dialog()).contains("合同变更需提供相关证明材料"));
        Svc.tap(a, R.id.ll4);
        // The chosen kind reaches the form as the int extra "type": ll4 gives 4, and the default 0
        // would show that no extra was set.
        assertEquals(4, Svc.next(a, PostDataCCActivity.class).getIntent().getIntExtra("type", 0));
        Svc.tap(a, R.id.tvMenu);
        Svc.next(a, ApplyRecordCCActivity.class);
    }

    @Test
    public void otherChangeShowsItsFeeAndGoesToPayment() {
        // The room is set on user 1 before login so that it can be read back from the new order's
        // roomNumbers.
        Svc.row("users", 1).put("roomNumber", "B-208");
        Svc.login("13800000001");
        // Fee row 4 matches the type 4 passed to the form, and its price appears in the amount
        // label, so 350 gives "金额350".
        Svc.row("svcContractFees", 4).put("price", 350);
        PostDataCCActivity a = Svc.open(PostDataCCActivity.class, "type", 4);
        TextView price = a.findViewById(R.id.tvPrice);
        Ui.waitFor(() -> price.getText().toString().equals("金额350"));
        Svc.row("svcContractFees", 4).put("price", 400);  // changed after the form showed its fee: the shown one is paid
        // Type 4 hides the proof upload, so unlike the type 2 test no photo is picked before
        // submitting.
        assertEquals(View.GONE, a.findViewById(R.id.upPhotoView).getVisibility());
        fillContractForm(a);
        Svc.tap(a, R.id.tvNext);
        Map<String, String> sent = Svc.sent("/app/parkService/contractApply/submitApplicationFee");
        assertEquals("4", sent.get("type"));
        assertEquals("350", sent.get("price"));
        // The payment screen receives the same 350 as the int extra _payMoney, not the 400 set
        // afterwards.
        android.content.Intent pay = Svc.next(a, PayPageActivity.class).getIntent();
        assertEquals(350, pay.getIntExtra("_payMoney", 0));
        com.alibaba.fastjson.JSONObject order = TestApp.server.table("svcContracts").getJSONObject(0);
        // The order number is "C" followed by the row id, so a row with id 6601 carries C6601, as
        // in the resubmit test.
        assertEquals("C" + order.getString("id"), order.getString("orderNumber"));
        // Both values are joined so that one assertion reports both on failure: 350 is the fee
        // shown on the form and B-208 is the room set on the user.
        assertEquals("350 B-208", order.getString("payMoney") + " " + order.getString("roomNumbers"));
        assertEquals(((TextView) a.findViewById(R.id.tvTime)).getText().toString(), order.getString("reserveTime"));
        // unpaid, neither the customer's records nor the staff's to-do list hold it; paid, both do
        String row = "订单" + order.getString("orderNumber") + "：改合同申请-其他类型";
        com.beldenex.app.Pay.pay(pay, false);
        ApplyRecordCCActivity unpaid = Svc.open(ApplyRecordCCActivity.class);
        Ui.waitForAnswers();
        assertFalse(Ui.texts(unpaid).contains(row));
        // For the unpaid order no to-do row exists, and the lookup returns null.
        assertEquals(null, Svc.row("svcTodoOrders", order.getIntValue("id")));
        com.beldenex.app.Pay.pay(pay, true);
        // A freshly opened record list is used because the earlier one loaded before the payment.
        Svc.waitText(Svc.open(ApplyRecordCCActivity.class), row);
        // Once the order is paid, its to-do row has status 0 and type 6, the same type the
        // contract to-do row in the resubmit test carries.
        assertEquals("0 6", Svc.row("svcTodoOrders", order.getIntValue("id")).getString("status") + " " + Svc.row("svcTodoOrders", order.getIntValue("id")).getString("type"));
    }

    @Test
    public void contractFormChecksIdCardAndProofBeforeSending() throws Exception {
        Svc.login("13800000001");
        // Type 2 is used here because its form asks for proof, unlike type 4.
        PostDataCCActivity a = Svc.open(PostDataCCActivity.class, "type", 2);
        Svc.tap(a, R.id.tvNext);
        // The empty form is refused with the contract-subject message first.
        Svc.toast("请输入新合同主体");
        fillContractForm(a);
        // Only the ID number is made invalid: fourteen digits instead of eighteen, with every
        // other field still valid.
        type(a, R.id.etNum, "11010119900307");
        Svc.tap(a, R.id.tvNext);
        Svc.toast("请输入正确的身份证");
        type(a, R.id.etNum, "110101199003070011");
        Svc.tap(a, R.id.tvNext);
        Svc.toast("请上传相关证明材料");
        // None of the three refused taps reached the submit endpoint.
        assertTrue(Svc.requests("/app/parkService/contractApply/submitApplicationFee").isEmpty());
        Svc.pickPhoto(a, R.id.upPhotoView);
        Svc.tap(a, R.id.tvNext);
        // The uploaded photo is sent in proofMaterial as a path that contains /files/.
        assertTrue(Svc.sent("/app/parkService/contractApply/submitApplicationFee").get("proofMaterial").contains("/files/"));
        Svc.toast("提交成功");
        // A successful submit for this type finishes the form instead of going to payment.
        assertTrue(a.isFinishing());
        // the customer's records name the kind as the app does
        Svc.waitText(Svc.open(ApplyRecordCCActivity.class), "订单C" + TestApp.server.table("svcContracts").getJSONObject(0).getString("id") + "：改合同申请-股东关系变更(内部员工)");
    }

    @Test
    public void applyRecordsShowStatusAndResubmitARejectedOne() {
        // the staff turn down the customer's own application with a reason ...
        TestApp.server.table("svcContracts").clear();
        // The table is emptied first, so this contract is the only one the staff screen and the
        // customer's list can show. userId 1 is the user row the other tests edit before logging
        // in as 13800000001.
        TestApp.server.table("svcContracts").add(com.alibaba.fastjson.JSON.parseObject("{\"id\": 6601, \"orderNumber\": \"C6601\", \"goodsName\": \"股东关系变更(内部员工)\","
                + " \"useStatus\": 0, \"status\": 0, \"type\": 2, \"userId\": 1, \"newContractSubject\": \"青禾文化有限公司\"}"));
        // The staff to-do row shares id 6601 and the order number, and it starts at status 0.
        TestApp.server.table("svcTodoOrders").add(com.alibaba.fastjson.JSON.parseObject("{\"id\": 6601, \"status\": 0, \"type\": 6, \"orderNumber\": \"C6601\", \"useStatus\": 0}"));
        Svc.login("13800000050");
        // The staff screen is opened with the contract id and status 0 as extras.
        com.beldenex.app.servicepage.view.HandleContractActivity staff = Svc.open(com.beldenex.app.servicepage.view.HandleContractActivity.class, "id", 6601, "status", 0);
        Svc.waitText(staff, "青禾文化有限公司");
        // The reject button becomes visible only after the detail has loaded, so the tap waits for
        // it.
        Ui.waitFor(() -> staff.findViewById(R.id.btnNo).getVisibility() == View.VISIBLE);
        Svc.tap(staff, R.id.btnNo);
        // The reason typed into the answer dialog is what the customer's list must show
        // afterwards.
        Svc.answer("缺少股东会决议");
        Svc.toast("操作成功");
        // ... the customer's list shows it turned down with that reason, and a resubmission is waiting for the staff again
        Svc.login("13800000001");
        ApplyRecordCCActivity a = Svc.open(ApplyRecordCCActivity.class);
        Svc.waitText(a, "订单C6601：改合同申请-股东关系变更(内部员工)");
        String shown = Ui.texts(a);
        assertTrue(shown, shown.contains("被驳回") && shown.contains("缺少股东会决议"));
        // Rejection moves the staff to-do row to status 1.
        assertEquals(1, Svc.row("svcTodoOrders", 6601).getIntValue("status"));
        Svc.click(a, "重新提交");
        // Resubmitting sends the rejected contract's id and leads back to the screen where the
        // kind of change is chosen.
        assertEquals("6601", Svc.sent("/app/parkService/contractApply/aNewApplicationFee").get("id"));
        Svc.next(a, ChangeContractActivity.class);
        // After resubmission the contract and the to-do row are both back at 0, so the staff see
        // it waiting again.
        assertEquals(0, Svc.row("svcContracts", 6601).getIntValue("useStatus"));
        assertEquals("0 0", Svc.row("svcTodoOrders", 6601).getString("status") + " " + Svc.row("svcTodoOrders", 6601).getString("useStatus"));
    }

    @Test
    public void subletAppliesForTheChosenRoomsThenShowsTheRecords() {
        Svc.login("13800000001");
        // The lease is moved to park 2 with three rooms, and the records later show that park's
        // name.
        Svc.row("svcLeases", 1).fluentPut("parkId", 2).put("roomNumbers", Arrays.asList("B201", "B202", "B203"));
        ZzsqActivity a = Svc.open(ZzsqActivity.class);
        // Seeing the middle room shows that the room list has loaded.
        Svc.waitText(a, "B202");
        Svc.tap(a, R.id.tvNext);
        // Next with no room chosen is refused.
        Svc.toast("请选择房间");
        Svc.click(a, "B201");
        Svc.click(a, "B203");
        Svc.tap(a, R.id.tvNext);
        View alert = Svc.dialog();
        // The chosen rooms appear comma-joined in list order, B201 then B203, and the unchosen
        // B202 is left out.
        assertTrue(Ui.texts(alert).contains("您确定将房号为B201,B203的在租房做转租申请吗？"));
        Svc.tap(alert, R.id.btn_ok);
        // Confirming sends the lease's parkId, 2, with the application.
        assertEquals("2", Svc.sent("/app/parkService/subletApply/submit").get("parkId"));
        ZzsqRecordActivity records = Svc.next(a, ZzsqRecordActivity.class);
        Svc.waitText(records, "B201,B203");
        assertTrue(Ui.texts(records).contains("Beta Park"));
        // applyTime must begin with today's date in yyyy-MM-dd form, taken from the JVM's default
        // time zone.
        assertTrue(TestApp.server.table("svcSublets").getJSONObject(0).getString("applyTime").startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }

    @Test
    public void subletRecordsListTheApplicationsAndCallService() {
        Svc.login("13800000001");
        ZzsqRecordActivity a = Svc.open(ZzsqRecordActivity.class);
        Svc.waitText(a, "A103");
        assertTrue(Ui.texts(a).contains("2024-04-20 14:00:00"));
        Svc.tap(a, R.id.vKefu);
        // Tapping the service button first fetches the number with key 101, and only then is the
        // dial started.
        assertEquals("101", Svc.sent("/app/public/getMobile").get("key"));
        Ui.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the started intent off the queue; its data is the tel: URI
        // built from the fetched number.
        assertEquals("tel:400-000-0000", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void choosingTheCompanyUserTypeLeadsToTheCompanyForm() {
        SelectUserTypeActivity a = Svc.open(SelectUserTypeActivity.class);
        // Next stays disabled until a user type is tapped.
        assertFalse(a.findViewById(R.id.tvNext).isEnabled());
        Svc.tap(a, R.id.ivQyyh);
        assertTrue(a.findViewById(R.id.tvNext).isEnabled());
        Svc.tap(a, R.id.tvNext);
        // Next opens the company form and finishes the chooser behind it.
        Svc.next(a, CompanyInformationFillingActivity2.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void companyFormSendsTheCompanyWithTheLoginPhone() {
        Svc.login("13800000001");
        // The stored PHONE preference is what the form sends as legalPersonMobile.
        Preferences.putString("PHONE", "13800000001");
        CompanyInformationFillingActivity2 a = Svc.open(CompanyInformationFillingActivity2.class);
        Svc.tap(a, R.id.tvFinish);
        // Finishing before a park is chosen is refused first.
        Svc.toast("请选择你的园区");
        // The park is chosen by id 1 with its display name, and that name is sent as
        // regionParkName.
        Svc.choosePark(a, R.id.tvXzyq, "1", "一号园区");
        type(a, R.id.etGsmc, "园区科技有限公司");
        type(a, R.id.etSrfh, "A101");
        type(a, R.id.etFrxm, "张园");
        Svc.tap(a, R.id.tvFinish);
        Map<String, String> sent = Svc.sent("/app/public/addCompany");
        // This form sends type 1, while CompanyInformationFillingActivity in the next test sends
        // type 2.
        assertEquals("1", sent.get("type"));
        assertEquals("13800000001", sent.get("legalPersonMobile"));
        assertEquals("一号园区", sent.get("regionParkName"));
        Svc.toast("升级企业用户成功");
    }

    @Test
    public void personalUpgradeFormNeedsTheLegalPersonsName() {
        // A copy of user 71 with a new id and phone gives a user that no other test touches. me is
        // the very object added to the table, so its fields can be read after the upgrade.
        com.alibaba.fastjson.JSONObject me = (com.alibaba.fastjson.JSONObject) Svc.row("users", 71).clone();
        TestApp.server.table("users").add(me.fluentPut("id", 7101).fluentPut("mobile", "13811117101").fluentPut("realname", "林一").fluentPut("nickName", "林一"));
        Svc.login("13811117101");
        CompanyInformationFillingActivity a = Svc.open(CompanyInformationFillingActivity.class);
        Svc.choosePark(a, R.id.tvXzyq, "2", "Beta Park");
        type(a, R.id.etGsmc, "青禾文化有限公司");
        type(a, R.id.etSrfh, "B-208");
        // Every field except the legal person's name is filled, so that check is the one that
        // fails.
        Svc.tap(a, R.id.tvFinish);
        Svc.toast("请输入法人姓名");
        type(a, R.id.etFrxm, "林一");
        Svc.tap(a, R.id.tvFinish);
        assertEquals("2", Svc.sent("/app/public/addCompany").get("type"));
        Svc.toast("升级企业用户成功");
        // the user is now the company's, in the chosen park, and the mine tab shows the company part
        com.beldenex.app.MainActivity main = Svc.tab(4);
        Ui.waitFor(() -> Ui.texts(main).contains("林一(Beta Park)"));
        assertTrue(Ui.texts(main).contains("青禾文化有限公司"));
        // After the upgrade the added user row must hold identityType 1, the role name of its
        // first identity entry, and the room typed into the form.
        assertEquals("1 企业用户 B-208", me.getString("identityType") + " " + me.getJSONArray("identityTypeArrs").getJSONObject(0).getString("roleName") + " " + me.getString("roomNumber"));
    }
}
