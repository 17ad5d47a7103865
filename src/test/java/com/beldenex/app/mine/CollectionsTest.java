package com.beldenex.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.homepage.Home;
import com.beldenex.app.homepage.view.CompanyDetailActivity;
import com.beldenex.app.mine.view.MyCollectionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My collections: three tabs of one list (type 1 dynamics, 2 services/houses, 3 companies), and removing one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CollectionsTest {

    private static MyCollectionListActivity collections() {
        Mine.tap(Mine.tab(Mine.PERSONAL), R.id.llCollection);
        return Mine.open(MyCollectionListActivity.class);
    }

    @Test
    public void tabsShowTheirOwnKind() {
        MyCollectionListActivity list = collections();
        Mine.waitText(list, "园区春季招聘会");
        assertNull(Screen.text(list, "财税代理服务"));
        Mine.click(list, R.id.tvService);
        Mine.waitText(list, "一号楼805室");
        // a service shows its description, a house its area and labels
        assertNotNull(Screen.text(list, "代理记账、税务申报"));
        assertNotNull(Screen.text(list, "85m²"));
        assertNotNull(Screen.text(list, "近地铁"));
        Mine.click(list, R.id.tvCompany);
        Mine.waitText(list, "星河网络科技");
        assertNotNull(Screen.text(list, "互联网"));
        assertNull(Screen.text(list, "园区春季招聘会"));
    }

    @Test
    public void removingACollectionReloadsWithoutIt() {
        MyCollectionListActivity list = collections();
        Mine.waitText(list, "园区春季招聘会");
        Mine.press(Screen.row(Screen.text(list, "园区春季招聘会")).findViewById(R.id.rbCollection));
        assertEquals("7101", Mine.awaitRequest("/app/user/userInfo/deleteCollect").get("id"));
        Ui.waitFor(() -> Screen.text(list, "园区春季招聘会") == null);
        assertEquals("删除成功", Screen.toast());
        assertTrue(Ui.texts(list).contains("暂无数据"));
    }

    @Test
    public void aCompanyTheUserCollectsIsListed() {
        MainActivity main = Mine.tab(Mine.PERSONAL);
        CompanyDetailActivity company = Home.open(CompanyDetailActivity.class, new Intent().putExtra("id", 202));
        Mine.waitText(company, "博远设计工作室");
        Ui.click(Home.own(company, R.id.cbCollection));
        Ui.waitFor(() -> "收藏成功".equals(Screen.toast()));
        Mine.tap(main, R.id.llCollection);
        MyCollectionListActivity list = Mine.open(MyCollectionListActivity.class);
        Mine.click(list, R.id.tvCompany);
        Mine.waitText(list, "博远设计工作室");
        assertNotNull(Screen.text(list, "设计"));
    }
}
