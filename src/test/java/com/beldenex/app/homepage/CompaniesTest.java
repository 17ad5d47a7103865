package com.beldenex.app.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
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

import java.util.Map;

/** The park's companies (the home tab's "more" links): the A-Z list, its search, and a company's page. */
@RunWith(RobolectricTestRunner.class)
public class CompaniesTest {

    private static ParkCompanyActivity newCompanies() {
        LoginAs.phone("13800000001");
        MainActivity main = Home.tab(0);
        Ui.click(main.findViewById(R.id.tvMoreCompany1));
        ParkCompanyActivity page = Home.next(ParkCompanyActivity.class);
        Home.waitText(page, "安达物流有限公司");
        return page;
    }

    private static CompanyDetailActivity company(int id) {
        return Home.open(CompanyDetailActivity.class, new Intent().putExtra("id", id));
    }

    @Test
    public void companiesAreListedByLetterAndTheSideBarJumpsToOne() {
        ParkCompanyActivity page = newCompanies();
        assertEquals("新入驻企业", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        Map<String, String> sent = Home.sent("/app/homePage/companyList");
        assertEquals("1", sent.get("newStatus"));
        assertEquals("-10001", sent.get("startStatus"));
        RecyclerView list = page.findViewById(R.id.rvCompany);
        assertEquals("安达物流有限公司", ((TextView) list.getChildAt(0).findViewById(R.id.tvCompanyName)).getText().toString());
        SideBar bar = page.findViewById(R.id.sbView);
        float zRow = bar.getHeight() * 25.5f / SideBar.LETTERS.length;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, zRow, 0));
        Home.waitText(page, "中和律师事务所");
        assertNull(Screen.text(page, "安达物流有限公司"));
    }

    @Test
    public void typingSearchesTheCompanies() {
        ParkCompanyActivity page = newCompanies();
        ((EditText) page.findViewById(R.id.etSearch)).setText("星辰");
        Ui.waitFor(() -> Screen.text(page, "安达物流有限公司") == null);
        Home.waitText(page, "星辰科技有限公司");
        assertEquals("星辰", Ui.sent("/app/homePage/companyList").get("searchName"));
    }

    @Test
    @Config(qualifiers = "h1500dp")
    public void theScreenFiltersByParkAndSize() {
        ParkCompanyActivity page = newCompanies();
        Ui.waitForAnswers();  // the screen's filter options (/app/homePage/companySelect) are in
        Ui.click(page.findViewById(R.id.tvScreen));
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        Ui.waitFor(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        View pop = app.getLatestPopupWindow().getContentView();
        Ui.click(pop.findViewById(R.id.tvPark));
        Ui.click(pop.findViewById(R.id.tvParkYes));
        Ui.click(pop.findViewById(R.id.tvSize));
        Home.click(pop, "信息技术");
        Ui.click(pop.findViewById(R.id.tvSure));
        Ui.waitFor(() -> Home.requests("/app/homePage/companyList").size() == 2);
        Map<String, String> sent = Ui.sent("/app/homePage/companyList");
        assertEquals("1", sent.get("isPark"));
        assertEquals("1", sent.get("parkRegionId"));
        assertEquals("1", sent.get("scopeId"));
    }

    @Test
    @Config(qualifiers = "h1500dp")
    public void recommendedCompaniesOfTheSameIndustryAreCollected() {
        LoginAs.phone("13800000072");
        RecommendCompanyActivity page = Home.open(RecommendCompanyActivity.class, new Intent().putExtra("hydl", "1").putExtra("hyxl", "11"));
        Home.waitText(page, "博远设计工作室");
        View sameClass = page.findViewById(R.id.recyclerView1);
        View sameKind = page.findViewById(R.id.recyclerView2);
        Home.waitText(sameKind, "海川电子");
        assertNull(Screen.text(sameKind, "博远设计工作室"));
        assertEquals("取消收藏", ((TextView) Screen.text(sameClass, "取消收藏")).getText().toString());
        Home.click(sameClass, "收藏");
        Map<String, String> sent = Home.sent("/app/user/dynamic/collection");
        assertEquals("202", sent.get("relationId"));
        assertEquals("1", sent.get("collectionStauts"));
        assertEquals("3", sent.get("relationType"));
        Ui.waitFor(() -> "收藏成功".equals(Screen.toast()));
    }

    @Test
    @Config(qualifiers = "h1500dp")
    public void aCompanyPageShowsItsInfoAndDynamics() {
        ParkCompanyActivity page = newCompanies();
        ((EditText) page.findViewById(R.id.etSearch)).setText("星辰");
        Home.waitText(page, "星辰科技有限公司");
        Ui.click(Screen.row(Screen.text(page, "星辰科技有限公司")).findViewById(R.id.rlContent));
        CompanyDetailActivity detail = Home.next(CompanyDetailActivity.class);
        Home.waitText(detail, "专注企业软件");
        String shown = Ui.texts(detail);
        assertTrue(shown, shown.contains("星辰科技有限公司") && shown.contains("20-99人") && shown.contains("B轮")
                && shown.contains("2019年01月01日") && shown.contains("园区管理系统") && shown.contains("软件"));
        Ui.click(detail.findViewById(R.id.tvCompanyDynamic));
        Home.waitText(detail, "星辰科技新品发布");
        assertNull(Screen.text(detail, "博远设计招聘设计师"));
        assertEquals("701", Ui.sent("/app/public/company/dynamic").get("companyId"));
    }

    @Test
    @Config(qualifiers = "h1500dp")
    public void collectingACompanyAndCallingNeedAContact() {
        LoginAs.phone("13800000001");
        CompanyDetailActivity detail = company(202);
        Home.waitText(detail, "博远设计工作室");
        Ui.click(Home.own(detail, R.id.llPhone));
        assertEquals("该企业未设置对外联系人，无法使用该功能", Screen.toast());
        Ui.click(Home.own(detail, R.id.cbCollection));
        Map<String, String> sent = Home.sent("/app/user/dynamic/collection");
        assertEquals("202", sent.get("relationId"));
        assertEquals("3", sent.get("relationType"));
        assertEquals("1", sent.get("collectionStauts"));
        Ui.waitFor(() -> "收藏成功".equals(Screen.toast()));
    }

    @Test
    @Config(qualifiers = "h1500dp")
    public void theUsersOwnCompanyHasNoContactBar() {
        LoginAs.phone("13800000072");
        CompanyDetailActivity own = company(701);
        assertEquals(View.GONE, Home.own(own, R.id.llBottom).getVisibility());
        CompanyDetailActivity other = company(202);
        assertEquals(View.VISIBLE, Home.own(other, R.id.llBottom).getVisibility());
    }
}
