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

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void fillContractForm(PostDataCCActivity a) {
        Ui.waitForAnswers();  // the fee and its tips are in before the date picker opens on top
        type(a, R.id.etMain, "园区新科技有限公司");
        type(a, R.id.etPhone, "13800000001");
        type(a, R.id.etName, "李新");
        type(a, R.id.etNum, "110101199003070011");
        Svc.tap(a, R.id.llTime);
        Svc.click(Svc.dialog(), "确定");
    }

    @Test
    public void contractChangeShowsItsTipsAndOpensTheChosenType() {
        Svc.login("13800000001");
        ChangeContractActivity a = Svc.open(ChangeContractActivity.class);
        Ui.waitFor(() -> Ui.texts(Svc.dialog()).contains("合同变更需提供相关证明材料"));
        Svc.tap(a, R.id.ll4);
        assertEquals(4, Svc.next(a, PostDataCCActivity.class).getIntent().getIntExtra("type", 0));
        Svc.tap(a, R.id.tvMenu);
        Svc.next(a, ApplyRecordCCActivity.class);
    }

    @Test
    public void otherChangeShowsItsFeeAndGoesToPayment() {
        Svc.login("13800000001");
        Svc.row("svcContractFees", 4).put("price", 350);
        PostDataCCActivity a = Svc.open(PostDataCCActivity.class, "type", 4);
        TextView price = a.findViewById(R.id.tvPrice);
        Ui.waitFor(() -> price.getText().toString().equals("金额350"));
        assertEquals(View.GONE, a.findViewById(R.id.upPhotoView).getVisibility());
        fillContractForm(a);
        Svc.tap(a, R.id.tvNext);
        Map<String, String> sent = Svc.sent("/app/parkService/contractApply/submitApplicationFee");
        assertEquals("4", sent.get("type"));
        assertEquals("350", sent.get("price"));
        assertEquals(350, Svc.next(a, PayPageActivity.class).getIntent().getIntExtra("_payMoney", 0));
        com.alibaba.fastjson.JSONObject order = TestApp.server.table("svcContracts").getJSONObject(0);
        assertEquals("C" + order.getString("id"), order.getString("orderNumber"));
        assertEquals(((TextView) a.findViewById(R.id.tvTime)).getText().toString(), order.getString("reserveTime"));
    }

    @Test
    public void contractFormChecksIdCardAndProofBeforeSending() throws Exception {
        Svc.login("13800000001");
        PostDataCCActivity a = Svc.open(PostDataCCActivity.class, "type", 1);
        Svc.tap(a, R.id.tvNext);
        Svc.toast("请输入新合同主体");
        fillContractForm(a);
        type(a, R.id.etNum, "11010119900307");
        Svc.tap(a, R.id.tvNext);
        Svc.toast("请输入正确的身份证");
        type(a, R.id.etNum, "110101199003070011");
        Svc.tap(a, R.id.tvNext);
        Svc.toast("请上传相关证明材料");
        assertTrue(Svc.requests("/app/parkService/contractApply/submitApplicationFee").isEmpty());
        Svc.pickPhoto(a, R.id.upPhotoView);
        Svc.tap(a, R.id.tvNext);
        assertTrue(Svc.sent("/app/parkService/contractApply/submitApplicationFee").get("proofMaterial").contains("/files/"));
        Svc.toast("提交成功");
        assertTrue(a.isFinishing());
    }

    @Test
    public void applyRecordsShowStatusAndResubmitARejectedOne() {
        Svc.login("13800000001");
        ApplyRecordCCActivity a = Svc.open(ApplyRecordCCActivity.class);
        Svc.waitText(a, "订单C603：改合同申请-其他类型");
        String shown = Ui.texts(a);
        assertTrue(shown, shown.contains("待办理") && shown.contains("被驳回") && shown.contains("材料不全"));
        Svc.click(a, "重新提交");
        assertEquals("603", Svc.sent("/app/parkService/contractApply/aNewApplicationFee").get("id"));
        Svc.next(a, ChangeContractActivity.class);
        assertEquals(0, Svc.row("svcContracts", 603).getIntValue("useStatus"));
    }

    @Test
    public void subletAppliesForTheChosenRoomsThenShowsTheRecords() {
        Svc.login("13800000001");
        Svc.row("svcLeases", 1).fluentPut("parkId", 2).put("roomNumbers", Arrays.asList("B201", "B202", "B203"));
        ZzsqActivity a = Svc.open(ZzsqActivity.class);
        Svc.waitText(a, "B202");
        Svc.tap(a, R.id.tvNext);
        Svc.toast("请选择房间");
        Svc.click(a, "B201");
        Svc.click(a, "B203");
        Svc.tap(a, R.id.tvNext);
        View alert = Svc.dialog();
        assertTrue(Ui.texts(alert).contains("您确定将房号为B201,B203的在租房做转租申请吗？"));
        Svc.tap(alert, R.id.btn_ok);
        assertEquals("2", Svc.sent("/app/parkService/subletApply/submit").get("parkId"));
        ZzsqRecordActivity records = Svc.next(a, ZzsqRecordActivity.class);
        Svc.waitText(records, "B201,B203");
        assertTrue(Ui.texts(records).contains("Beta Park"));
        assertTrue(TestApp.server.table("svcSublets").getJSONObject(0).getString("applyTime").startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }

    @Test
    public void subletRecordsListTheApplicationsAndCallService() {
        Svc.login("13800000001");
        ZzsqRecordActivity a = Svc.open(ZzsqRecordActivity.class);
        Svc.waitText(a, "A103");
        assertTrue(Ui.texts(a).contains("2024-04-20 14:00:00"));
        Svc.tap(a, R.id.vKefu);
        assertEquals("101", Svc.sent("/app/public/getMobile").get("key"));
        Ui.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("tel:4008001234", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void choosingTheCompanyUserTypeLeadsToTheCompanyForm() {
        SelectUserTypeActivity a = Svc.open(SelectUserTypeActivity.class);
        assertFalse(a.findViewById(R.id.tvNext).isEnabled());
        Svc.tap(a, R.id.ivQyyh);
        assertTrue(a.findViewById(R.id.tvNext).isEnabled());
        Svc.tap(a, R.id.tvNext);
        Svc.next(a, CompanyInformationFillingActivity2.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void companyFormSendsTheCompanyWithTheLoginPhone() {
        Svc.login("13800000001");
        Preferences.putString("PHONE", "13800000001");
        CompanyInformationFillingActivity2 a = Svc.open(CompanyInformationFillingActivity2.class);
        Svc.tap(a, R.id.tvFinish);
        Svc.toast("请选择你的园区");
        Svc.choosePark(a, R.id.tvXzyq, "1", "一号园区");
        type(a, R.id.etGsmc, "园区科技有限公司");
        type(a, R.id.etSrfh, "A101");
        type(a, R.id.etFrxm, "张园");
        Svc.tap(a, R.id.tvFinish);
        Map<String, String> sent = Svc.sent("/app/public/addCompany");
        assertEquals("1", sent.get("type"));
        assertEquals("13800000001", sent.get("legalPersonMobile"));
        assertEquals("一号园区", sent.get("regionParkName"));
        Svc.toast("升级企业用户成功");
    }

    @Test
    public void personalUpgradeFormNeedsTheLegalPersonsName() {
        Svc.login("13800000071");
        CompanyInformationFillingActivity a = Svc.open(CompanyInformationFillingActivity.class);
        Svc.choosePark(a, R.id.tvXzyq, "1", "一号园区");
        type(a, R.id.etGsmc, "园区科技有限公司");
        type(a, R.id.etSrfh, "A101");
        Svc.tap(a, R.id.tvFinish);
        Svc.toast("请输入法人姓名");
        type(a, R.id.etFrxm, "张园");
        Svc.tap(a, R.id.tvFinish);
        assertEquals("2", Svc.sent("/app/public/addCompany").get("type"));
        Svc.toast("升级企业用户成功");
        assertEquals("the user is now the company's", "1 园区科技有限公司", Svc.row("users", 71).getString("identityType") + " " + Svc.row("users", 71).getString("companyName"));
    }
}
