/*
 * Checks which part the mine tab shows for each role and what that part's rows show and open. Most
 * tests log in a seeded user through Mine.tab and inspect Mine.part. The badge test instead uses
 * Roles.mineTab and Roles.started, after filling TestApp.server's service tables so that each
 * row's count is known in advance. The rest cover switching company through PopSelectActivity's
 * result, the logged-out and stale-token paths to login, and rows that start other screens.
 */
package com.beldenex.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.AppData;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.homepage.view.YqhH5Activity;
import com.beldenex.app.meeting.MeetingRoomReservationActivity;
import com.beldenex.app.member.activity.MyCouponsActivity;
import com.beldenex.app.mine.pop.PopSelectActivity;
import com.beldenex.app.mine.director.Roles;
import com.beldenex.app.mine.view.CompanyMineFragment;
import com.beldenex.app.mine.view.PersonInfoActivity;
import com.beldenex.app.mine.view.PersonalMineFragment;
import com.beldenex.app.mine.model.User;
import com.beldenex.app.mine.worker.ParkAssignMineFragment;
import com.beldenex.app.other.view.LoginActivity;
import com.beldenex.app.servicepage.complaint.ComplaintListActivity;
import com.beldenex.app.servicepage.opinion.OpinionListActivity;
import com.beldenex.app.servicepage.repair.RepairListActivity;
import com.beldenex.app.servicepage.view.WaitHandleOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mine tab: the part chosen by the user's role, the personal and company parts and what they open. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void personalPartShowsNameAndOpensProfile() {
        MainActivity main = Mine.tab(Mine.PERSONAL);
        assertTrue(Mine.part(main) instanceof PersonalMineFragment);
        // Texts are read from the part's view only, so another tab's text cannot satisfy the
        // check.
        String shown = Ui.texts(Mine.part(main).getView());
        assertTrue(shown, shown.contains("小李") && shown.contains("13800000071"));
        Mine.tap(main, R.id.llPersonInfo);
        assertNotNull(Mine.open(PersonInfoActivity.class));
    }

    @Test
    public void companyPartShowsCompanyAndMembership() {
        // the store's company name (renamed) and its cheapest plan, not what the user's record once said
        TestApp.server.table("companyInfos").getJSONObject(0).put("name", "星河智能有限公司");
        // The shown figure is the price divided by 100: 550 gives 5.5.
        TestApp.server.table("memberPrices").add(JSON.parseObject("{\"id\":91,\"kind\":\"company\",\"lable\":\"企业季卡\",\"price\":550}"));
        MainActivity main = Mine.tab(Mine.COMPANY);
        assertTrue(Mine.part(main) instanceof CompanyMineFragment);
        String shown = Ui.texts(Mine.part(main).getView());
        assertTrue(shown, shown.contains("星河智能有限公司") && shown.contains("周企(一号园区)") && shown.contains("开通会员低至5.5元"));
        assertEquals(View.GONE, main.findViewById(R.id.tvSetting).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivQyhy).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ivGrhy).getVisibility());
    }

    /** identityType 3 is remapped by funRoles and hfUserNo: dispatch staff of group 3 get the park assign part. */
    @Test
    public void roleRemapChoosesWorkerPart() {
        MainActivity main = Mine.tab("13800000073");
        assertTrue(Mine.part(main) instanceof ParkAssignMineFragment);
    }

    /** The badge of a role tab's row: the text view with an id inside it. */
    private static String badge(View row) {
        // Takes the row as a ViewGroup whose first child with an id is a TextView; a row with no
        // such child gives null, which keeps the caller's wait going.
        ViewGroup group = (ViewGroup) row;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() != View.NO_ID) return ((TextView) group.getChildAt(i)).getText().toString();
        }
        return null;
    }

    /** 1 open repair, 2 open opinions, 3 open complaints (and the staff's 4 to-dos, 5 bookings): each role tab's row shows the count of the list it opens. */
    @Test
    public void roleTabBadgesSitInTheRowsOfTheListsTheyCount() {
        // Each triple is table, status field and open value; table k gets k + 1 rows, so 1 repair,
        // 2 opinions and 3 complaints.
        String[][] open = {{"svcRepairs", "repairStatus", "0"}, {"svcOpinions", "complaintStatus", "-1"}, {"svcTousu", "complaintStatus", "1"}};
        for (int k = 0; k < open.length; k++) {
            JSONArray rows = TestApp.server.table(open[k][0]);
            rows.clear();
            // Ids start at 9760 + 10k so tables never share one: 9760, then 9770 and 9771, then
            // 9780 to 9782.
            for (int i = 0; i <= k; i++) rows.add(new JSONObject().fluentPut("id", 9760 + 10 * k + i).fluentPut(open[k][1], Integer.valueOf(open[k][2])));
        }
        Class<?>[] lists = {RepairListActivity.class, OpinionListActivity.class, ComplaintListActivity.class};
        int[] rowIds = {R.id.llRepair, R.id.llOpinion, R.id.llComplaint}, parkRowIds = {R.id.llMyOrder, R.id.llMyOrder2};
        // director, repair worker, property director and park dispatcher
        for (String phone : new String[] {"13800000801", "13800000802", "13800000806", "13800000811"}) {
            // The park dispatcher, whose phone ends in 11, has two order rows; with first 1 they
            // expect 1 and 2 and open the first two lists.
            rowsCountAndOpen(phone, phone.endsWith("11") ? parkRowIds : rowIds, 1, lists);
        }
        // the service staff: 4 open service orders to do, 5 meeting bookings
        TestApp.server.table("svcTodoOrders").clear();
        for (int i = 0; i < 4; i++) TestApp.server.table("svcTodoOrders").add(new JSONObject().fluentPut("id", 9790 + i).fluentPut("status", 0));
        TestApp.server.table("meetingBooking").clear();
        for (int i = 0; i < 5; i++) TestApp.server.table("meetingBooking").add(new JSONObject().fluentPut("id", 9795 + i).fluentPut("useStatus", 5));
        // With first 4 the to-do row expects 4 and the booking row 5, matching the rows added
        // above.
        rowsCountAndOpen("13800000050", new int[] {R.id.llMyOrder, R.id.llReservation}, 4,
                WaitHandleOrderActivity.class, MeetingRoomReservationActivity.class);
    }

    /** On that user's Mine tab, row k's badge reads first + k and tapping the row opens screen k. */
    private static void rowsCountAndOpen(String phone, int[] ids, int first, Class<?>... screens) {
        MainActivity main = Roles.mineTab(phone);
        for (int k = 0; k < ids.length; k++) {
            int id = ids[k];
            String count = String.valueOf(first + k);
            // The row may not exist until the role part loads, hence the null check inside the
            // wait; id and count are fresh locals per k so the lambda can capture them.
            Ui.waitFor(() -> main.findViewById(id) != null && count.equals(badge(main.findViewById(id))));
            Roles.tap(main.findViewById(id));
            Roles.started(screens[k].asSubclass(Activity.class));
        }
    }

    @Test
    public void switchingCompanySendsItAndReloads() {
        MainActivity main = Mine.tab(Mine.COMPANY);
        Mine.tap(main, R.id.tvQhqy);
        Intent pick = Mine.asked(main, PopSelectActivity.class).intent;
        assertEquals("月光传媒有限公司", pick.getStringArrayListExtra("names").get(1));
        // The log is cleared under its lock so the switch request found below can only come from
        // the result delivered next.
        synchronized (TestApp.server.requests) {
            TestApp.server.requests.clear();
        }
        // Position 1 picks the second company in the names list, whose id the switch must send.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("position", 1));
        assertEquals("702", Mine.awaitRequest("/app/user/userInfo/switchCompany").get("companyId"));
        Ui.waitFor(() -> Screen.text(Mine.part(main).getView(), "月光传媒有限公司") != null);
    }

    @Test
    public void loggedOutTabOpensLogin() {
        // No user is logged in here, so the tab starts login and shows a toast.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.goToFragment(4);
        Ui.advance(1);
        assertNotNull(Mine.open(LoginActivity.class));
        assertEquals("请先登录", Screen.toast());
    }

    @Test
    public void billOpensTheBillPageAfterPermission() {
        MainActivity main = Mine.tab(Mine.COMPANY);
        Mine.tap(main, R.id.tvBill);
        Mine.awaitRequest("/app/parkService/content/servicePermission");
        Intent h5 = Mine.started();
        assertEquals(YqhH5Activity.class.getName(), h5.getComponent().getClassName());
        // The bill page is started only after the permission request has answered, and its url
        // must begin with the bill page address.
        assertTrue(h5.getStringExtra("url"), h5.getStringExtra("url").startsWith("http://bill.park.test/charge/dist/#/?"));
    }

    /** Coupons: a non-empty coupon list opens the coupon list screen. */
    @Test
    public void couponsOpenListWhenUserHasSome() {
        MainActivity main = Mine.tab(Mine.COMPANY);
        Mine.tap(main, R.id.llMyCoupon);
        assertEquals(MyCouponsActivity.class.getName(), Mine.started().getComponent().getClassName());
    }

    /** A token the server no longer knows: the tab's load answers 403, the user is cleared and login opens. */
    @Test
    public void staleLoginGoesBackToLogin() {
        User stale = new User();
        // The mobile belongs to a seeded user, so only the token is unknown to the server.
        stale.token = "stale-token-0000";
        stale.mobile = Mine.PERSONAL;
        AppData.getInstance().saveUser(stale);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.goToFragment(4);
        Mine.awaitRequest("/app/user/userInfo/load");
        assertEquals(LoginActivity.class.getName(), Mine.started().getComponent().getClassName());
        assertFalse(AppData.getInstance().isLogin());
        // Once the user is cleared no role part is placed in flMine.
        assertNull(Mine.part(main));
    }
}
