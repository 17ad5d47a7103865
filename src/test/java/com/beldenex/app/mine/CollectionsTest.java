/*
 * Drives the collection list through Robolectric: each test logs in a seeded user with Mine.tab,
 * taps the collection row of the mine tab and builds MyCollectionListActivity from the intent that
 * tap started. The list reads its rows from TestApp.server, so any change to the server's tables
 * must be made before the list is opened. Such changes include a new dynamic, a collect made on a
 * company page, or a post deleted by its company. Requests the screen sends are checked through
 * Mine.awaitRequest.
 */
package com.beldenex.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.dynamic.view.DynamicDetailActivity;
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

    /**
     * Mine.open consumes the intent the tap recorded, so the tap must come first; each call builds
     * a fresh MainActivity logged in as the personal user.
     */
    private static MyCollectionListActivity collections() {
        Mine.tap(Mine.tab(Mine.PERSONAL), R.id.llCollection);
        return Mine.open(MyCollectionListActivity.class);
    }

    @Test
    public void tabsShowTheirOwnKind() {
        MyCollectionListActivity list = collections();
        // The dynamics tab is shown first, so its row is waited for before any switch; the null
        // check then proves service items are not mixed into it.
        Mine.waitText(list, "园区春季招聘会");
        assertNull(Screen.text(list, "财税代理服务"));
        // Each tab reloads the same list for another type, and the answer arrives asynchronously,
        // hence waitText rather than an immediate lookup.
        Mine.click(list, R.id.tvService);
        Mine.waitText(list, "一号楼805室");
        // a service shows its description, a house its area and labels
        assertNotNull(Screen.text(list, "代理记账、税务申报"));
        assertNotNull(Screen.text(list, "85m²"));
        assertNotNull(Screen.text(list, "近地铁"));
        Mine.click(list, R.id.tvCompany);
        Mine.waitText(list, "星河网络科技");
        assertNotNull(Screen.text(list, "互联网"));
        // After the switch to companies, the first tab's row must be gone, so the list was
        // replaced and not added to.
        assertNull(Screen.text(list, "园区春季招聘会"));
    }

    @Test
    public void removingACollectionReloadsWithoutIt() {
        MyCollectionListActivity list = collections();
        Mine.waitText(list, "园区春季招聘会");
        // Screen.row gives the row holding the matched text, so the toggle found is this item's
        // own; pressing it sends the delete request.
        Mine.press(Screen.row(Screen.text(list, "园区春季招聘会")).findViewById(R.id.rbCollection));
        assertEquals("7101", Mine.awaitRequest("/app/user/userInfo/deleteCollect").get("id"));
        // The row goes only after the reload that follows the delete answer; the empty-state text
        // afterwards proves this was the tab's only item.
        Ui.waitFor(() -> Screen.text(list, "园区春季招聘会") == null);
        assertEquals("删除成功", Screen.toast());
        assertTrue(Ui.texts(list).contains("暂无数据"));
    }

    @Test
    public void aCompanyTheUserCollectsIsListed() {
        // The tab is built before the company page so that the later tap on the collection row
        // uses this MainActivity, logged in as the personal user.
        MainActivity main = Mine.tab(Mine.PERSONAL);
        CompanyDetailActivity company = Home.open(CompanyDetailActivity.class, new Intent().putExtra("id", 202));
        Mine.waitText(company, "博远设计工作室");
        Ui.click(Home.own(company, R.id.cbCollection));
        // Waiting for the success toast makes sure the collect request was answered before the
        // list is opened and loaded.
        Ui.waitFor(() -> "收藏成功".equals(Screen.toast()));
        Mine.tap(main, R.id.llCollection);
        MyCollectionListActivity list = Mine.open(MyCollectionListActivity.class);
        Mine.click(list, R.id.tvCompany);
        Mine.waitText(list, "博远设计工作室");
        assertNotNull(Screen.text(list, "设计"));
    }

    @Test
    public void aDeletedPostLeavesTheCollections() {
        // The post is added straight to the server's table under companyId 8702, the company the
        // second user is given below, which lets that user delete it.
        TestApp.server.table("dynamics").add(new JSONObject().fluentPut("id", 8891).fluentPut("companyId", 8702)
                .fluentPut("title", "将被删除的动态").fluentPut("content", "稍后删除。"));
        LoginAs.newUser(8892, "13900008892", "卫藏");
        LoginAs.newUser(8893, "13900008893", "卫作").put("companyId", 8702);
        LoginAs.phone("13900008892");
        DynamicDetailActivity post = Home.open(DynamicDetailActivity.class, new Intent().putExtra("id", 8891));
        Mine.waitText(post, "稍后删除。");
        Ui.click(post.findViewById(R.id.cbCollection));
        // Waits until the server has stored a collection for this post, matched by relationId read
        // as a string.
        Ui.waitFor(() -> TestApp.server.table("collections").stream().anyMatch(c -> "8891".equals(((JSONObject) c).getString("relationId"))));
        // Outstanding answers are drained before the login changes to the post's company user.
        Ui.waitForAnswers();
        // the author's company deletes the post
        LoginAs.phone("13900008893");
        DynamicDetailActivity own = Home.open(DynamicDetailActivity.class, new Intent().putExtra("id", 8891));
        Mine.waitText(own, "稍后删除。");
        Ui.click(own.findViewById(R.id.tvDelete));
        // The delete asks first; the positive button of the latest framework AlertDialog is
        // clicked by hand, since Mine.confirm casts to the support type.
        Ui.click(((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        Ui.waitFor(own::isFinishing);
        // Mine.tab logs the collecting user back in; their list must come up empty because the
        // collection went with the post.
        Mine.tap(Mine.tab("13900008892"), R.id.llCollection);
        MyCollectionListActivity list = Mine.open(MyCollectionListActivity.class);
        Ui.waitFor(() -> Ui.texts(list).contains("暂无数据"));
        assertNull(Screen.text(list, "将被删除的动态"));
    }
}
