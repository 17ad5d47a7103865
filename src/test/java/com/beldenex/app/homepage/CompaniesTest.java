/*
 * Drives the park-company screens through their views under Robolectric. Each test logs in with
 * LoginAs, opens ParkCompanyActivity from a home-tab link or builds CompanyDetailActivity or
 * RecommendCompanyActivity directly, then polls with Ui.waitFor and Home.waitText until the
 * answers show. Checks read both the screen and TestApp.server's request log or tables;
 * Screen.text returns null for a missing or non-visible view. Rows a test adds to a table go in
 * before the page that should load them is opened. company and filter need a logged-in user, while
 * newCompanies logs in itself.
 */
package com.beldenex.app.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.AppData;
import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.common.widget.SideBar;
import com.beldenex.app.homepage.view.CompanyDetailActivity;
import com.beldenex.app.homepage.view.ParkCompanyActivity;
import com.beldenex.app.homepage.view.RecommendCompanyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;


/** The park's companies (the home tab's "more" links): the A-Z list, its search, and a company's page. */
@RunWith(RobolectricTestRunner.class)
public class CompaniesTest {

    /**
     * Returns the list only once its first company is shown, so callers start from a loaded list;
     * companies a test seeds must be added before calling this, because the page asks for its rows
     * while opening.
     */
    private static ParkCompanyActivity newCompanies() {
        LoginAs.phone("13800000001");
        MainActivity main = Home.tab(0);
        Ui.click(main.findViewById(R.id.tvMoreCompany1));
        ParkCompanyActivity page = Home.next(ParkCompanyActivity.class);
        Home.waitText(page, "安达物流有限公司");
        return page;
    }

    /** How many collections of that company the user has in the store. */
    static long collected(String companyId, int userId) {
        // Counts rows of the collections table whose relationType is "3", whose relationId is
        // companyId and whose userId reads as userId's text. fastjson's getString turns a stored
        // number into its text, so collected("202", 1) also matches a row that holds userId as the
        // number 1.
        return TestApp.server.table("collections").stream().map(o -> (JSONObject) o).filter(c -> "3".equals(c.getString("relationType"))
                && companyId.equals(c.getString("relationId")) && String.valueOf(userId).equals(c.getString("userId"))).count();
    }

    /** Opens the screen's filter pop-up once its options (/app/homePage/companySelect) are in. */
    private static View filter(ParkCompanyActivity page) {
        // Reads the page's private mScreenModel field by reflection and polls until it is
        // non-null, so the tap on tvScreen comes after the field is set.
        Ui.waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(page, "mScreenModel") != null);
        Ui.click(page.findViewById(R.id.tvScreen));
        // The filter is a PopupWindow, not a dialog, so it is found as the application shadow's
        // latest pop-up and waited on until it is showing.
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        Ui.waitFor(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        return app.getLatestPopupWindow().getContentView();
    }

    /**
     * Builds the detail page for company id as an int extra "id"; the caller logs in first.
     */
    private static CompanyDetailActivity company(int id) {
        return Home.open(CompanyDetailActivity.class, new Intent().putExtra("id", id));
    }

    @Test
    public void companiesAreListedByLetterAndTheSideBarJumpsToOne() {
        ParkCompanyActivity page = newCompanies();
        assertEquals("新入驻企业", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView list = page.findViewById(R.id.rvCompany);
        assertEquals("安达物流有限公司", ((TextView) list.getChildAt(0).findViewById(R.id.tvCompanyName)).getText().toString());
        SideBar bar = page.findViewById(R.id.sbView);
        // Aims at the middle of the sidebar slot with index 25 (the 26th letter), assuming LETTERS
        // splits the height evenly; e.g. a 540 px bar with 27 letters gives 540 * 25.5 / 27 = 510.
        float zRow = bar.getHeight() * 25.5f / SideBar.LETTERS.length;
        // A single ACTION_DOWN at x 5 is enough to make the bar jump; no move or up event follows.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, zRow, 0));
        Home.waitText(page, "中和律师事务所");
        // Null here means no visible view carries the first company's name any more, i.e. the list
        // moved past its first letter.
        assertNull(Screen.text(page, "安达物流有限公司"));
    }

    @Test
    public void typingSearchesTheCompanies() {
        ParkCompanyActivity page = newCompanies();
        ((EditText) page.findViewById(R.id.etSearch)).setText("中和");
        Ui.waitFor(() -> Screen.text(page, "安达物流有限公司") == null);
        Home.waitText(page, "中和律师事务所");
    }

    @Test
    @Config(qualifiers = "h1500dp")
    public void theScreenFiltersByParkAndIndustry() {
        // newStatus 1 lets this company show in the list (the test waits for it), while
        // parkRegionId "2" puts it outside the park the filter picks; hydl 1 gives it the chosen
        // industry, so only the park choice removes it.
        JSONObject elsewhere = new JSONObject();
        elsewhere.put("id", 5001);
        elsewhere.put("name", "阿尔法科技");
        elsewhere.put("newStatus", 1);
        elsewhere.put("parkRegionId", "2");
        elsewhere.put("hydl", 1);
        TestApp.server.table("companies").add(elsewhere);
        ParkCompanyActivity page = newCompanies();
        Home.waitText(page, "阿尔法科技");
        View pop = filter(page);
        // Picks this park (tvParkYes) and the industry 信息技术, then confirms with tvSure; the list
        // changes only after tvSure.
        Ui.click(pop.findViewById(R.id.tvPark));
        Ui.click(pop.findViewById(R.id.tvParkYes));
        Ui.click(pop.findViewById(R.id.tvWork));
        Home.click(pop, "信息技术");
        Ui.click(pop.findViewById(R.id.tvSure));
        // park 1 and industry 1 (信息技术): the law firm (industry 2) and the company of park 2 go
        Ui.waitFor(() -> Screen.text(page, "阿尔法科技") == null);
        Home.waitText(page, "安达物流有限公司");
        assertNull(Screen.text(page, "中和律师事务所"));
        // outside this park: the company of park 2 only
        Ui.click(page.findViewById(R.id.tvScreen));
        Ui.click(pop.findViewById(R.id.tvParkNo));
        Ui.click(pop.findViewById(R.id.tvSure));
        Home.waitText(page, "阿尔法科技");
        assertNull(Screen.text(page, "安达物流有限公司"));
    }

    @Test
    @Config(qualifiers = "h1500dp")
    public void theMoreFilterKeepsTheCompaniesOfTheCallersIndustry() {
        // Three companies in park 1: two of industry 2 and one of industry 1. add(0, …) puts them
        // at the head of the companies table.
        for (Object[] c : new Object[][]{{8701, "阿青生物", 2}, {8702, "阿禾文创", 2}, {8703, "阿铁软件", 1}}) {
            TestApp.server.table("companies").add(0, new JSONObject().fluentPut("id", c[0]).fluentPut("name", c[1]).fluentPut("hydl", c[2])
                    .fluentPut("newStatus", 1).fluentPut("parkRegionId", "1"));
        }
        // Ties the new user to company 8701 (阿青生物, industry 2), which is the industry the "同行业"
        // choice should keep.
        LoginAs.newUser(8861, "13900008861", "冯青").put("companyId", 8701);
        LoginAs.phone("13900008861");
        Ui.click(Home.tab(0).findViewById(R.id.tvMoreCompany1));
        ParkCompanyActivity page = Home.next(ParkCompanyActivity.class);
        Home.waitText(page, "阿铁软件");
        // 更多 offers its two choices; the first (同行业), then the screen's OK
        View pop = filter(page);
        Ui.click(pop.findViewById(R.id.tvMoreScreen));
        RadioGroup more = pop.findViewById(R.id.rgMore);
        assertEquals(2, more.getChildCount());
        assertEquals("同行业", ((TextView) more.getChildAt(0)).getText().toString());
        assertEquals("全部", ((TextView) more.getChildAt(1)).getText().toString());
        Ui.click(more.getChildAt(0));
        Ui.click(pop.findViewById(R.id.tvSure));
        // the caller's company is of industry 2: the companies of industry 1 go
        Ui.waitFor(() -> Screen.text(page, "阿铁软件") == null);
        // The more choice reaches the server as isMore "1" on the companyList request.
        assertEquals("1", Ui.sent("/app/homePage/companyList").get("isMore"));
        Home.waitText(page, "阿禾文创");
        // 安达物流有限公司 survived the industry-1 filter in theScreenFiltersByParkAndIndustry, so it is
        // of industry 1 and must go here too.
        assertNull(Screen.text(page, "安达物流有限公司"));
    }

    @Test
    @Config(qualifiers = "h1500dp")
    public void recommendedCompaniesOfTheSameIndustryAreCollected() {
        LoginAs.phone("13800000072");
        // hydl and hyxl are passed as String extras; the page shows two lists, recyclerView1 and
        // recyclerView2, checked separately below.
        RecommendCompanyActivity page = Home.open(RecommendCompanyActivity.class, new Intent().putExtra("hydl", "1").putExtra("hyxl", "11"));
        Home.waitText(page, "博远设计工作室");
        View sameClass = page.findViewById(R.id.recyclerView1);
        View sameKind = page.findViewById(R.id.recyclerView2);
        Home.waitText(sameKind, "海川电子");
        // 博远设计工作室 appears only in the first list, not in the second.
        assertNull(Screen.text(sameKind, "博远设计工作室"));
        // Before any tap, one row of the first list already reads 取消收藏, so the user starts with a
        // collected company there; a plain 收藏 button is then tapped.
        assertEquals("取消收藏", ((TextView) Screen.text(sameClass, "取消收藏")).getText().toString());
        Home.click(sameClass, "收藏");
        Ui.waitFor(() -> "收藏成功".equals(Screen.toast()));
        // Exactly one collection row for company 202 and user 72 shows the tap reached the store
        // once.
        assertEquals(1, collected("202", 72));
        // a new visit shows the mark kept by the store
        RecommendCompanyActivity again = Home.open(RecommendCompanyActivity.class, new Intent().putExtra("hydl", "1").putExtra("hyxl", "11"));
        Home.waitText(again, "博远设计工作室");
        // A fresh page reading 取消收藏 on that row shows the state comes from the server, not from
        // the earlier page's views.
        View row = Screen.row(Screen.text(again.findViewById(R.id.recyclerView1), "博远设计工作室"));
        Home.waitText(row, "取消收藏");
    }

    @Test
    @Config(qualifiers = "h1500dp")
    public void aCompanyPageShowsItsInfoAndDynamics() {
        // Twenty-four dynamics for company 701 are more than the first page shows, so 星辰动态24 needs
        // a second page.
        for (int i = 1; i <= 24; i++) {
            TestApp.server.table("dynamics").add(new JSONObject().fluentPut("id", 9600 + i).fluentPut("companyId", 701)
                    .fluentPut("companyName", "星辰科技有限公司").fluentPut("title", "星辰动态" + i));
        }
        LoginAs.phone("13800000001");
        // The second more link opens the same activity with the star companies, which is why
        // 安达物流有限公司 must be absent.
        Ui.click(Home.tab(0).findViewById(R.id.tvMoreCompany2));
        ParkCompanyActivity page = Home.next(ParkCompanyActivity.class);
        Home.waitText(page, "星辰科技有限公司");
        // the star companies only
        assertNull(Screen.text(page, "安达物流有限公司"));
        // The tap goes to the row's rlContent, which opens the detail page; Screen.row climbs from
        // the name to the RecyclerView child.
        Ui.click(Screen.row(Screen.text(page, "星辰科技有限公司")).findViewById(R.id.rlContent));
        CompanyDetailActivity detail = Home.next(CompanyDetailActivity.class);
        Home.waitText(detail, "专注企业软件");
        String shown = Ui.texts(detail);
        // The full text is the assertion message, so a failure prints everything the page showed.
        assertTrue(shown, shown.contains("星辰科技有限公司") && shown.contains("20-99人") && shown.contains("B轮")
                && shown.contains("2019年01月01日") && shown.contains("园区管理系统") && shown.contains("软件"));
        Ui.click(detail.findViewById(R.id.tvCompanyDynamic));
        Home.waitText(detail, "星辰科技新品发布");
        assertNull(Screen.text(detail, "博远设计招聘设计师"));
        assertEquals("701", Ui.sent("/app/public/company/dynamic").get("companyId"));
        assertNull(Screen.text(detail, "星辰动态24"));
        NestedScrollView scroll = detail.findViewById(R.id.nsvView);
        // Scrolls to the content's height minus the viewport's, i.e. the very bottom; e.g. content
        // 3000 px in a 1500 px view gives scrollTo(0, 1500), which should trigger the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        Home.waitText(detail, "星辰动态24");
        // The dynamics request checked here carries pageNum "2", confirming the scroll loaded a
        // second page.
        assertEquals("2", Ui.sent("/app/public/company/dynamic").get("pageNum"));
    }

    @Test
    @Config(qualifiers = "h1500dp")
    public void collectingACompanyAndCallingNeedAContact() {
        LoginAs.phone("13800000001");
        CompanyDetailActivity detail = company(202);
        Home.waitText(detail, "博远设计工作室");
        // Company 202 has no contact, so the toast is checked straight after the phone tap without
        // waiting.
        Ui.click(Home.own(detail, R.id.llPhone));
        assertEquals("该企业未设置对外联系人，无法使用该功能", Screen.toast());
        Ui.click(Home.own(detail, R.id.cbCollection));
        Ui.waitFor(() -> "收藏成功".equals(Screen.toast()));
        // the page opened again shows it collected; a second tap takes it back
        CheckBox box = (CheckBox) Home.own(company(202), R.id.cbCollection);
        Ui.waitFor(box::isChecked);
        Ui.click(box);
        Ui.waitFor(() -> "取消收藏".equals(Screen.toast()));
        assertEquals(0, collected("202", 1));
        // a collect that fails (the login has expired) leaves the box working once logged in again
        AppData.getInstance().getUser().token = "expired-token";
        Ui.click(box);
        Ui.waitFor(() -> "请重新登录".equals(Screen.toast()));
        LoginAs.phone("13800000001");
        // The expected toasts show the order after logging in again: the first tap sends an
        // uncollect (取消收藏) and the second a collect (收藏成功), leaving exactly one stored row.
        Ui.click(box);
        Ui.waitFor(() -> "取消收藏".equals(Screen.toast()));
        Ui.click(box);
        Ui.waitFor(() -> "收藏成功".equals(Screen.toast()));
        assertEquals(1, collected("202", 1));
    }

    @Test
    @Config(qualifiers = "h1500dp")
    public void theUsersOwnCompanyHasNoContactBar() {
        LoginAs.phone("13800000072");
        // User 72's own company is 701: its bottom bar (llBottom) is GONE, while another company's
        // page keeps it VISIBLE.
        CompanyDetailActivity own = company(701);
        assertEquals(View.GONE, Home.own(own, R.id.llBottom).getVisibility());
        CompanyDetailActivity other = company(202);
        assertEquals(View.VISIBLE, Home.own(other, R.id.llBottom).getVisibility());
    }
}
