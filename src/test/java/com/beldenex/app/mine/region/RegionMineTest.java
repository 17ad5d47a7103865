/*
 * Checks the mine tabs of several seeded roles and a property director's complaint handling
 * against the test app's seeded server. Each test logs in, taps through the screens and checks
 * both what is shown and the parameters that Ui.sent reports for a request path. The reply test
 * goes from the list to the detail and replies. It then feeds the detail's result back to the
 * list, switches to the handled tab and finally logs in as the customer to see who handled the
 * complaint. The park test picks another park and checks that both tabs and the handled detail
 * follow it.
 */
package com.beldenex.app.mine.region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.homepage.view.YqhH5Activity;
import com.beldenex.app.mine.director.Roles;
import com.beldenex.app.servicepage.complaint.ComplaintListActivity;
import com.beldenex.app.servicepage.opinion.OpinionDetailActivity;
import com.beldenex.app.servicepage.opinion.OpinionListActivity;
import com.beldenex.app.servicepage.repair.RepairListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A tall screen, so that every row of the seeded lists is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class RegionMineTest {

    /**
     * Throws a ClassCastException if the id is not a TextView and a NullPointerException if the
     * screen lacks it.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void executiveRegionAndCommissionerPagesOpenFromMineTab() {
        // Three roles are checked in turn, each with its own login. Waiting on the role label
        // means the user's data has loaded before the entry is tapped.
        MainActivity executive = Roles.mineTab("13800000807");
        Ui.waitFor(() -> Screen.text(executive, "孔主管(企业主管)") != null);
        Roles.tap(executive.findViewById(R.id.llComplaint));
        // Only needs the list screen to be started; started() fails the wait if it never is.
        Roles.started(ComplaintListActivity.class);

        MainActivity region = Roles.mineTab("13800000808");
        Ui.waitFor(() -> Screen.text(region, "冯经理(大区经理)") != null);
        Roles.tap(region.findViewById(R.id.llPayList));
        // Only the prefix is checked, since the query that follows it is built from the user's
        // data.
        assertTrue(Roles.started(YqhH5Activity.class).getStringExtra("url").startsWith("http://bill.test/bill?"));

        MainActivity commissioner = Roles.mineTab("13800000809");
        Ui.waitFor(() -> Screen.text(commissioner, "褚专员(专员)") != null);
        Roles.tap(commissioner.findViewById(R.id.tvRepair));
        // The extra's default is 0, so a missing extra also fails.
        assertEquals(1, Roles.started(RepairListActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void propertyDirectorRepliesToAComplaint() {
        MainActivity main = Roles.mineTab("13800000806");
        Ui.waitFor(() -> Screen.text(main, "钱经理(物业经理)") != null);
        Roles.tap(main.findViewById(R.id.llWaitHandle));
        RegionComplaintActivity list = Roles.open(RegionComplaintActivity.class);
        assertEquals("投诉园区主任", text(list, R.id.tvTitle));
        Ui.waitFor(() -> Screen.text(list, "环境卫生") != null);
        // The list request for the opening tab asks for status 0, the unhandled complaints.
        assertEquals("0", Ui.sent("/app/service/complaint/listForManager").get("complaintStatus"));

        Roles.tap(Screen.row(Screen.text(list, "环境卫生")));
        // The intent is kept because back() must later deliver the detail's result against this
        // same request.
        Intent toDetail = Roles.started(RegionComplaintDetailActivity.class);
        RegionComplaintDetailActivity detail = Roles.open(RegionComplaintDetailActivity.class, toDetail);
        Ui.waitFor(() -> "楼道垃圾无人清理".equals(text(detail, R.id.tvContent)));
        assertEquals("待处理", text(detail, R.id.tvState));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llReply).getVisibility());
        // With the reply field empty the tap is refused with a toast, and the page stays open.
        Roles.tap(detail.findViewById(R.id.btnReply));
        assertEquals("请填写处理意见", Roles.toast());
        ((TextView) detail.findViewById(R.id.etReplyContent)).setText("已安排保洁");
        Roles.tap(detail.findViewById(R.id.btnReply));
        // A successful reply finishes the detail before its toast is read.
        Ui.waitFor(detail::isFinishing);
        assertEquals("答复成功", Roles.toast());
        assertEquals("已安排保洁", Ui.sent("/app/service/complaint/handle").get("fdContent"));
        // the reply's result reloads the unhandled list, which no longer holds the complaint
        Roles.back(list, toDetail, detail);
        Ui.waitFor(() -> Screen.text(list, "环境卫生") == null);
        assertNotNull(Screen.text(list, "噪音扰民"));
        // the handled tab lists the answered complaint, whose detail shows the answer
        Roles.tap(list.findViewById(R.id.tvHas));
        Ui.waitFor(() -> Screen.text(list, "环境卫生") != null);
        Roles.tap(Screen.row(Screen.text(list, "环境卫生")));
        // The answered complaint's detail is reached from the handled tab this time.
        RegionComplaintDetailActivity answered = Roles.open(RegionComplaintDetailActivity.class, Roles.started(RegionComplaintDetailActivity.class));
        Ui.waitFor(() -> Screen.text(answered, "已安排保洁") != null);
        assertNotNull(Screen.text(answered, "答复内容"));
        // the one who answered is its handler, on the customer's row and in the detail
        Roles.login("13800000001");
        // Built directly with an int type extra of 1, since no tap starts this screen for the
        // customer.
        OpinionListActivity mine = Roles.open(OpinionListActivity.class, new Intent(RuntimeEnvironment.getApplication(), OpinionListActivity.class).putExtra("type", 1));
        Roles.tap(Screen.text(mine, "待反馈"));
        Ui.waitFor(() -> Screen.text(mine, "钱经理(13800000806)已经处理了你的意见") != null);
        // Taps the link inside the customer's row rather than the row itself, which starts the
        // opinion detail.
        Roles.tap(Screen.text(Screen.row(Screen.text(mine, "钱经理(13800000806)已经处理了你的意见")), "查看处理结果"));
        OpinionDetailActivity result = Roles.open(OpinionDetailActivity.class);
        Ui.waitFor(() -> Screen.text(result, "处理人员: 钱经理") != null);
    }

    @Test
    public void complaintTabsFollowTheChosenParkAndHandledOnesTakeNoReply() {
        Roles.login("13800000806");
        // Built directly with the type extra as the string "1", not started from the mine tab.
        RegionComplaintActivity list = Roles.open(RegionComplaintActivity.class, new Intent().putExtra("type", "1"));
        Ui.waitFor(() -> Screen.text(list, "环境卫生") != null);
        Roles.tap(list.findViewById(R.id.tvMenu));
        Intent toParks = Roles.started(SelectParkActivity.class);
        // pick taps the park in the picker and hands its result to the list, which retitles itself
        // and reloads.
        Roles.pick(list, toParks, Roles.open(SelectParkActivity.class, toParks), "Beta Park");
        assertEquals("Beta Park", text(list, R.id.tvTitle));
        // Both conditions are waited on together, because the reload is asynchronous and one
        // complaint alone could be a half-finished list.
        Ui.waitFor(() -> Screen.text(list, "环境卫生") == null && Screen.text(list, "噪音扰民") != null);
        // The chosen park's region id goes out as 2 on the list request.
        assertEquals("2", Ui.sent("/app/service/complaint/listForManager").get("parkRegionId"));

        Roles.tap(list.findViewById(R.id.tvHas));
        Ui.waitFor(() -> Screen.text(list, "停车管理") != null);
        // The handled tab shows none of the unhandled complaints.
        assertNull(Screen.text(list, "噪音扰民"));
        Roles.tap(Screen.row(Screen.text(list, "停车管理")));
        RegionComplaintDetailActivity detail = Roles.open(RegionComplaintDetailActivity.class, Roles.started(RegionComplaintDetailActivity.class));
        Ui.waitFor(() -> "待反馈".equals(text(detail, R.id.tvState)));
        // A complaint that is no longer pending hides the reply area altogether.
        assertEquals(View.GONE, detail.findViewById(R.id.llReply).getVisibility());
    }
}
