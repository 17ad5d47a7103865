/*
 * Covers the company part of the mine tab for the seeded company user: the member list with its
 * add, edit and delete flows, and the company info page with edit mode, industry picker and tag
 * chooser. A screen opened for a result is caught with Mine.asked and built from a parceled copy
 * of its intent. Its result is then handed back to the caller with shadowOf(...).receiveResult, in
 * place of the system's return. Each save is checked in the request the screen sent, in
 * TestApp.server's tables, and where it matters in a fresh screen that reads the record back.
 */
package com.beldenex.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.homepage.view.CompanyDetailActivity;
import com.beldenex.app.homepage.view.RecommendCompanyActivity;
import com.beldenex.app.mine.view.AddPersonActivity;
import com.beldenex.app.mine.view.ChooseTagCompanyActivity;
import com.beldenex.app.mine.view.CompanyInfoActivity2;
import com.beldenex.app.mine.view.CompanyPersonListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

/** The company part's members (list, add, edit, delete) and company info (view, edit, industry, save). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CompanyTest {

    /**
     * Opens the member list from the company part and waits for a seeded member, so callers always
     * start from a loaded list.
     */
    private static CompanyPersonListActivity members() {
        Mine.tap(Mine.tab(Mine.COMPANY), R.id.tvYgjg);
        CompanyPersonListActivity list = Mine.open(CompanyPersonListActivity.class);
        Mine.waitText(list, "Amy");
        return list;
    }

    /**
     * The request caught by form, kept so the form's result can later be delivered back to the
     * list against the same intent.
     */
    private ShadowActivity.IntentForResult asked;

    /**
     * Fails unless the list asked with request code 123, then builds the form from a parceled copy
     * so its extras arrive as the system would deliver them.
     */
    private AddPersonActivity form(CompanyPersonListActivity list) {
        asked = Mine.asked(list, AddPersonActivity.class);
        assertEquals(123, asked.requestCode);
        return Robolectric.buildActivity(AddPersonActivity.class, Mine.parceled(asked.intent)).setup().get();
    }

    @Test
    public void addingAMemberChecksThePhoneAndReloadsTheList() {
        // a member of the user's other company is not in this company's list
        TestApp.server.table("companyUsers").add(JSON.parseObject("{\"id\":7601,\"userInfoId\":7601,\"companyId\":702,\"realname\":\"钱七\",\"mobile\":\"13900007601\"}"));
        CompanyPersonListActivity list = members();
        assertNull(Screen.text(list, "钱七"));
        // The add icon's visibility is asserted before the click because performClick fires the
        // listener even on a hidden view.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ivRight).getVisibility());
        Mine.click(list, R.id.ivRight);
        AddPersonActivity add = form(list);
        ((EditText) add.findViewById(R.id.etName)).setText("王五");
        ((EditText) add.findViewById(R.id.etPhone)).setText("1390000");
        Mine.click(add, R.id.btnSure);
        // A seven-digit number is refused with a toast and nothing is sent.
        assertEquals("请输入正确的电话号码", Screen.toast());
        ((EditText) add.findViewById(R.id.etPhone)).setText("13900007503");
        // The permission rows load asynchronously; waiting for one makes sure serverIds is filled
        // when the form is submitted.
        Mine.waitText(add, "报事报修");
        Mine.click(add, R.id.btnSure);
        Map<String, String> sent = Mine.awaitRequest("/app/user/company/addCompanyUser");
        assertEquals("王五", sent.get("realName"));
        assertEquals("31", sent.get("serverIds"));
        Ui.waitFor(add::isFinishing);
        // The form only finishes; its result is delivered to the list by hand, and the list then
        // reloads to show the new member.
        shadowOf(list).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        Mine.waitText(list, "13900007503");
        // the new member is stored under their own id, with the permissions chosen
        JSONObject added = TestApp.server.table("companyUsers").getJSONObject(0);
        assertEquals("王五", added.getString("realname"));
        // The server stores the new member with id equal to userInfoId and under the current
        // company 701, not the other company 702 seeded above.
        assertEquals(added.getString("id"), added.getString("userInfoId"));
        assertEquals("31", added.getString("serverIds"));
        assertEquals("701", added.getString("companyId"));
    }

    @Test
    public void tappingAMemberEditsItButNotTheAdmin() {
        CompanyPersonListActivity list = members();
        // The admin row opens nothing, so Mine.asked finds no form request.
        Mine.press(Screen.row(Screen.text(list, "周企")));
        assertNull(Mine.asked(list, AddPersonActivity.class));
        // Other members are edited through the row's edit button, which opens the same form in
        // edit mode with the member's data filled in.
        Mine.press(Screen.row(Screen.text(list, "Amy")).findViewById(R.id.tvEdit));
        AddPersonActivity edit = form(list);
        assertNotNull(Screen.text(edit, "编辑成员"));
        assertEquals("13900007502", ((EditText) edit.findViewById(R.id.etPhone)).getText().toString());
        ((EditText) edit.findViewById(R.id.etDuty)).setText("财务主管");
        Mine.waitText(edit, "报事报修");
        Mine.click(edit, R.id.btnSure);
        Map<String, String> sent = Mine.awaitRequest("/app/user/company/updateCompanyUser");
        assertEquals("7502", sent.get("userInfoId"));
        assertEquals("财务主管", sent.get("workPositon"));
        // the form showed this member's own permissions
        assertEquals("32", sent.get("serverIds"));
    }

    @Test
    public void deletingAMemberRemovesTheRow() {
        CompanyPersonListActivity list = members();
        Mine.press(Screen.row(Screen.text(list, "Amy")).findViewById(R.id.tvDelete));
        // The delete asks first; Mine.confirm presses the positive button of the latest support
        // AlertDialog.
        Mine.confirm();
        assertEquals("7502", Mine.awaitRequest("/app/user/company/deleteCompanyUser").get("userInfoId"));
        Ui.waitFor(() -> Screen.text(list, "Amy") == null);
        // The admin row survives the reload that follows the delete.
        assertNotNull(Screen.text(list, "周企"));
    }

    /**
     * Waits for the industry value, whose presence shows the info load has answered.
     */
    private static CompanyInfoActivity2 info() {
        Mine.tap(Mine.tab(Mine.COMPANY), R.id.llQyxx);
        CompanyInfoActivity2 info = Mine.open(CompanyInfoActivity2.class);
        Mine.waitText(info, "信息技术-软件开发");
        return info;
    }

    @Test
    public void companyInfoIsEditedAndSaved() {
        CompanyInfoActivity2 info = info();
        EditText name = info.findViewById(R.id.tvCompanyName);
        assertEquals("星辰科技有限公司", name.getText().toString());
        assertNotNull(Screen.text(info, "天使轮"));
        // tvMenu toggles edit mode: its label turns to the cancel text and the save button
        // appears.
        Mine.click(info, R.id.tvMenu);
        assertEquals("取消", ((TextView) info.findViewById(R.id.tvMenu)).getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.btnSave).getVisibility());
        // An empty name is refused with a toast before any request.
        name.setText("");
        Mine.click(info, R.id.btnSave);
        assertEquals("请输入公司名称", Screen.toast());
        name.setText("星辰智能科技有限公司");
        Mine.click(info, R.id.btnSave);
        Map<String, String> sent = Mine.awaitRequest("/app/user/company/save");
        assertEquals("星辰智能科技有限公司", sent.get("name"));
        assertEquals("11", sent.get("hyxl"));
        // After saving, the screen starts RecommendCompanyActivity with the industry subcategory
        // id; Mine.started waits because the start follows the save answer.
        Intent next = Mine.started();
        assertEquals(RecommendCompanyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("hyxl"));
        assertEquals("保存成功", Screen.toast());
        // the reload after saving shows the stored record again without error
        Mine.awaitRequest("/app/user/company/info");
        Ui.advance(100);
        assertEquals("保存成功", Screen.toast());
        assertEquals("星辰智能科技有限公司", TestApp.server.table("companyInfos").getJSONObject(0).getString("name"));
        // the company's page in the park reads the new name too
        CompanyDetailActivity page = Robolectric.buildActivity(CompanyDetailActivity.class, new Intent().putExtra("id", 701)).setup().get();
        Ui.waitFor(() -> "星辰智能科技有限公司".equals(Screen.text(page, R.id.tvCompanyName)));
    }

    @Test
    public void industryNeedsASubcategory() {
        CompanyInfoActivity2 info = info();
        Mine.click(info, R.id.llHyfl);
        // Outside edit mode the industry row opens no dialog.
        assertNull(info.getSupportFragmentManager().findFragmentByTag("categoryDialog"));
        Mine.click(info, R.id.tvMenu);
        Mine.click(info, R.id.llHyfl);
        // The dialog fragment's own window is searched, since its views are not in the activity's
        // view hierarchy.
        View pop = ((DialogFragment) info.getSupportFragmentManager().findFragmentByTag("categoryDialog")).getDialog().getWindow().getDecorView();
        Ui.waitFor(() -> Screen.text(pop, "软件开发") != null);
        Mine.press(Screen.row(Screen.text(pop, "文化传媒")));
        Ui.waitFor(() -> Screen.text(pop, "广告设计") != null);
        Mine.press(pop.findViewById(R.id.tvOK));
        // OK with only a parent category chosen is refused; a subcategory must be pressed first.
        assertEquals("最少选择一个子类", Screen.toast());
        Mine.press(Screen.row(Screen.text(pop, "广告设计")));
        Mine.press(pop.findViewById(R.id.tvOK));
        // The row shows parent and subcategory joined by a hyphen.
        assertEquals("文化传媒-广告设计", ((TextView) info.findViewById(R.id.tvHyflValue)).getText().toString());
        Mine.click(info, R.id.btnSave);
        Ui.waitFor(() -> "保存成功".equals(Screen.toast()));
        // opened again, the page shows the saved industry
        Mine.tap(Mine.tab(Mine.COMPANY), R.id.llQyxx);
        // A fresh screen loads from the server, proving the industry was stored.
        Mine.waitText(Mine.open(CompanyInfoActivity2.class), "文化传媒-广告设计");
    }

    @Test
    public void companyTagsAreAtMostFiveAndSaved() {
        CompanyInfoActivity2 info = info();
        Mine.click(info, R.id.tvMenu);
        Mine.click(info, R.id.llChooseTag);
        ShadowActivity.IntentForResult pick = Mine.asked(info, ChooseTagCompanyActivity.class);
        ChooseTagCompanyActivity chooser = Robolectric.buildActivity(ChooseTagCompanyActivity.class, Mine.parceled(pick.intent)).setup().get();
        Mine.waitText(chooser, "国有企业");
        // Six tags are pressed, and the chooser refuses to return more than five.
        for (String tag : new String[]{"高新技术", "初创企业", "专精特新", "外资企业", "上市公司", "国有企业"}) {
            Mine.press(Screen.row(Screen.text(chooser, tag)));
        }
        Mine.click(chooser, R.id.btnSure);
        assertEquals("最多选择五个", Screen.toast());
        // Pressing four of them again deselects them, leaving two, which the chooser then returns.
        for (String tag : new String[]{"高新技术", "专精特新", "外资企业", "上市公司"}) {
            Mine.press(Screen.row(Screen.text(chooser, tag)));
        }
        Mine.click(chooser, R.id.btnSure);
        // The chooser's result is parceled before delivery, as it would be between real
        // activities.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, Mine.parceled(shadowOf(chooser).getResultIntent()));
        Mine.click(info, R.id.btnSave);
        Map<String, String> sent = Mine.awaitRequest("/app/user/company/save");
        // Ids and names are sent comma-joined, in matching order in both fields.
        assertEquals("22,26", sent.get("labelIds"));
        assertEquals("初创企业,国有企业", sent.get("labelNames"));
        Ui.waitFor(() -> "保存成功".equals(Screen.toast()));
        // opened again, the page shows the two saved tags
        Mine.tap(Mine.tab(Mine.COMPANY), R.id.llQyxx);
        RecyclerView tags = Mine.open(CompanyInfoActivity2.class).findViewById(R.id.rvTag);
        Ui.waitFor(() -> tags.getAdapter().getItemCount() == 2);
        // and so does the company's page in the park
        CompanyDetailActivity page = Robolectric.buildActivity(CompanyDetailActivity.class, new Intent().putExtra("id", 701)).setup().get();
        Ui.waitFor(() -> Screen.text(page, "国有企业") != null && Screen.text(page, "初创企业") != null);
    }
}
