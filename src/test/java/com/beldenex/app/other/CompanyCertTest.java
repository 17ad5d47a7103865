/*
 * Covers company certification end to end. The form checks the name and then hands off to a
 * contract scanner whose result comes back as an activity result. The confirm screen loads the
 * contract from the test server and, on confirm, writes a row to the server's "certs" table. The
 * records list shows only the caller's own rows. Tests log in through Ui or LoginAs, seed or read
 * TestApp.server tables directly, and wait on views, toasts or a fragment the confirm screen
 * attaches.
 */
package com.beldenex.app.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.other.view.CertRecordActivity;
import com.beldenex.app.other.view.CaptureContractActivity;
import com.beldenex.app.other.view.CompanyCertActivity;
import com.beldenex.app.other.view.CompanyConfirmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Company certification: the form, the contract scan, the confirmation against the park's contract. */
@RunWith(RobolectricTestRunner.class)
public class CompanyCertTest {

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void certifyByScanningTheContract() throws Exception {
        Ui.login();
        // Camera permission is granted before the form opens, so the scan step is not held on a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CompanyCertActivity cert = Robolectric.buildActivity(CompanyCertActivity.class).setup().get();
        assertEquals("认证记录", ((TextView) cert.findViewById(R.id.tvSkip)).getText().toString());
        type(cert, R.id.etName, "张");
        Ui.click(cert.findViewById(R.id.tvNext));
        // A one-character name is refused with the minimum-length toast before anything is sent.
        Ui.waitFor(() -> "用户名至少2个字!".equals(ShadowToast.getTextOfLatestToast()));
        type(cert, R.id.etName, "张园");
        type(cert, R.id.etCompany, "园区科技有限公司");
        Ui.click(cert.findViewById(R.id.tvAdd));
        Ui.click(cert.findViewById(R.id.tvNext));

        // the scanner screen hands back the contract's code
        ShadowActivity.IntentForResult scan = shadowOf(cert).getNextStartedActivityForResult();
        assertEquals(CaptureContractActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Feeds back the scanner's result as RESULT_OK with the contract code under
        // KEY_QRCODE_TEXT; the form then opens the confirm screen.
        shadowOf(cert).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("KEY_QRCODE_TEXT", "HT2024001"));
        CompanyConfirmActivity confirm = Ui.open(CompanyConfirmActivity.class);
        TextView customer = confirm.findViewById(R.id.tv1);
        // The customer field fills only when the contract lookup returns, so waiting on its length
        // waits for the server.
        Ui.waitFor(() -> customer.length() > 0);
        assertEquals("园区科技有限公司", customer.getText().toString());
        // The unit codes come back joined with commas, as "101,102" for this contract.
        assertEquals("101,102", ((TextView) confirm.findViewById(R.id.tv3)).getText().toString());

        Ui.click(confirm.findViewById(R.id.tvNext));
        // Waits until the screen has attached its result fragment under the tag it uses; the 2 s
        // advance then lets it close both screens.
        Ui.waitFor(() -> confirm.getFragmentManager().findFragmentByTag("") != null);
        Ui.advance(2000);
        assertTrue(confirm.isFinishing());
        assertTrue(cert.isFinishing());
        // The certification is written as a row holding the contract code, the person's name and
        // the company names.
        Map<String, Object> row = TestApp.server.table("certs").getJSONObject(0);
        assertEquals("HT2024001", row.get("enterCoding"));
        assertEquals("张园", row.get("nickName"));
        assertEquals("园区科技有限公司", row.get("companyNames"));
        // Certifying also reports score-task progress, with type "2".
        Ui.waitFor(() -> Ui.sent("/app/user/scoreTask/taskSchedule") != null);
        assertEquals("2", Ui.sent("/app/user/scoreTask/taskSchedule").get("type"));
    }

    @Test
    public void anUnknownContractIsRefusedWithAMessage() throws Exception {
        Ui.login();
        // Opens the confirm screen directly with the extras the form would pass, including
        // companyList as a JSON array string, skipping the form and the scan.
        CompanyConfirmActivity confirm = Robolectric.buildActivity(CompanyConfirmActivity.class,
                new Intent().putExtra("qrcode", "HT2099999").putExtra("name", "张园").putExtra("companyList", "[\"园区科技有限公司\"]")).setup().get();
        Ui.waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown code leaves the customer field empty.
        assertEquals("", ((TextView) confirm.findViewById(R.id.tv1)).getText().toString());
        // confirming anyway is refused too: nothing is certified
        ShadowToast.reset();
        Ui.click(confirm.findViewById(R.id.tvNext));
        Ui.waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestApp.server.table("certs").isEmpty());
        assertNull(confirm.getFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void theRecordsListTheCallersOwnCertificationsOnly() throws Exception {
        // Seeds the contract that the caller will confirm, and a certification that belongs to a
        // different user id.
        TestApp.server.table("contracts").add(new JSONObject().fluentPut("id", "HT7788").fluentPut("customerName", "青禾生物有限公司")
                .fluentPut("mansionName", "五号楼").fluentPut("unitCodes", "501"));
        TestApp.server.table("certs").add(new JSONObject().fluentPut("id", 1).fluentPut("userId", 8822).fluentPut("enterCoding", "HT5566")
                .fluentPut("xhjCompanyName", "别家公司").fluentPut("createTime", "2024-06-01 09:00:00"));
        // Creates user 8821 and logs in as that user, so the new row and the list are tied to that
        // id.
        LoginAs.newUser(8821, "13900008821", "吴青");
        LoginAs.phone("13900008821");
        CompanyConfirmActivity confirm = Robolectric.buildActivity(CompanyConfirmActivity.class,
                new Intent().putExtra("qrcode", "HT7788").putExtra("name", "吴青").putExtra("companyList", "[\"青禾生物\"]")).setup().get();
        Ui.waitFor(() -> ((TextView) confirm.findViewById(R.id.tv1)).length() > 0);
        Ui.click(confirm.findViewById(R.id.tvNext));
        Ui.waitFor(() -> confirm.getFragmentManager().findFragmentByTag("") != null);
        JSONObject mine = TestApp.server.table("certs").getJSONObject(0);
        // The written row takes the caller's id and copies the building from the contract.
        assertEquals(8821, mine.getIntValue("userId"));
        assertEquals("五号楼", mine.getString("mansionName"));
        CertRecordActivity records = Robolectric.buildActivity(CertRecordActivity.class).setup().get();
        Ui.waitFor(() -> Ui.texts(records).contains("合同编码：HT7788"));
        String shown = Ui.texts(records);
        // The list must show the caller's company, but not the other user's contract code or
        // company.
        assertTrue(shown, shown.contains("青禾生物有限公司") && !shown.contains("HT5566") && !shown.contains("别家公司"));
    }
}
