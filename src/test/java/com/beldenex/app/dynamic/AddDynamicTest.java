/*
 * Publishes a dynamic through AddDynamicActivity, checking the request that is sent and the checks
 * that block it. The first test opens the editor from the dynamics tab, so its result goes back to
 * MainActivity and the new post appears in the list. The second test opens the editor directly and
 * fills the fields one at a time, reaching each refusal in order. Home, DynamicTabTest and Ui
 * supply navigation, photo picking and request lookups.
 */
package com.beldenex.app.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.dynamic.view.AddDynamicActivity;
import com.beldenex.app.dynamic.view.DynamicDetailActivity;
import com.beldenex.app.homepage.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Publishing a dynamic: title, content, type and photos, and the checks before it is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class AddDynamicTest {

    @Test
    public void aPostWithTypeAndPhotoIsPublishedAndListed() throws Exception {
        // the author works for their other company, which has its company record only
        for (Object u : TestApp.server.table("users")) if (((com.alibaba.fastjson.JSONObject) u).getIntValue("id") == 72) ((com.alibaba.fastjson.JSONObject) u).put("companyId", 702);
        LoginAs.phone("13800000072");
        MainActivity main = DynamicTabTest.dynamics();
        Ui.click(DynamicTabTest.tabView(main).findViewById(R.id.tvMenu));
        // peek leaves the for-result intent queued. It is kept so the editor's result can be
        // handed back to main by hand further down.
        Intent started = shadowOf(main).peekNextStartedActivityForResult().intent;
        AddDynamicActivity add = Home.next(AddDynamicActivity.class);
        ((EditText) add.findViewById(R.id.etTitle)).setText("园区开放日");
        ((EditText) add.findViewById(R.id.etContent)).setText("欢迎参观。");
        Home.pickPhoto(add, R.id.photoView);
        Home.click(add, "招聘信息");
        Ui.click(add.findViewById(R.id.tvMenu));
        Map<String, String> sent = Home.sent("/app/user/dynamic/publish");
        assertEquals("园区开放日", sent.get("title"));
        assertEquals("欢迎参观。", sent.get("content"));
        // The type chosen by its label 招聘信息 is sent as dictDynamicId 2.
        assertEquals("2", sent.get("dictDynamicId"));
        // The photo is uploaded first, and its file URL on the local server is sent in imgs. The
        // pattern accepts any port and any file name ending in .jpg.
        assertTrue(sent.get("imgs"), sent.get("imgs").matches("http://127.0.0.1:\\d+/files/\\S+\\.jpg"));
        Ui.waitFor(add::isFinishing);
        Ui.waitFor(() -> "发布成功".equals(Screen.toast()));
        // The editor's result code and intent are delivered to main against the original request,
        // which lets the tab show the new post.
        shadowOf(main).receiveResult(started, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Home.waitText(main, "园区开放日");
        // it is the author's company's post, of the chosen type, and so the author may delete it
        String shown = Ui.texts(Screen.row(Screen.text(main, "园区开放日")));
        assertTrue(shown, shown.contains("月光传媒有限公司") && shown.contains("招聘信息"));
        DynamicDetailActivity detail = Home.open(DynamicDetailActivity.class,
                new Intent().putExtra("id", TestApp.server.table("dynamics").getJSONObject(0).getIntValue("id")));
        Home.waitText(detail, "欢迎参观。");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvDelete).getVisibility());
    }

    @Test
    public void titleContentAndTypeAreCheckedInTurnAndTheTitleIsCut() {
        LoginAs.phone("13800000001");
        AddDynamicActivity add = Home.open(AddDynamicActivity.class, new Intent());
        // The type options load from the server; waiting for one shows the form is ready before
        // the first tap.
        Home.waitText(add, "企业新闻");
        Ui.click(add.findViewById(R.id.tvMenu));
        Ui.waitFor(() -> "请填写标题".equals(Screen.toast()));
        EditText title = add.findViewById(R.id.etTitle);
        // A short valid title goes in first, so the too-long text that follows can be shown to
        // leave it unchanged.
        title.setText("招聘");
        StringBuilder tooLong = new StringBuilder();
        // Sixty-five characters is one over the 64 that the toast names. The field is then
        // expected to keep 招聘.
        for (int i = 0; i < 65; i++) tooLong.append('字');
        title.setText(tooLong);
        Ui.waitFor(() -> "最多输入64字".equals(Screen.toast()));
        assertEquals("招聘", title.getText().toString());
        Ui.click(add.findViewById(R.id.tvMenu));
        Ui.waitFor(() -> "请填写内容".equals(Screen.toast()));
        ((EditText) add.findViewById(R.id.etContent)).setText("诚聘前端工程师。");
        Ui.click(add.findViewById(R.id.tvMenu));
        Ui.waitFor(() -> "请选择动态类型".equals(Screen.toast()));
        // None of the refused taps reached the server.
        assertNull(Ui.sent("/app/user/dynamic/publish"));
    }
}
