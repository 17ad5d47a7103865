/*
 * Checks the home tab's loading, caching and navigation against TestApp.server data. Each test
 * builds MainActivity on tab 0 through Home.tab and waits for seeded text. It then taps and checks
 * one of three things: the next started intent (through started), the requests logged on INDEX and
 * other paths, or AppData's current park id. Location is supplied through Robolectric's location
 * shadow, and time is moved with Ui.advance. Two tests build the main screen a second time to see
 * what the first run kept.
 */
package com.beldenex.app.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.AppData;
import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.homepage.view.HomeFragment;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.homepage.view.HighQualityHouseActivity;
import com.beldenex.app.homepage.view.HouseDetialActivity;
import com.beldenex.app.homepage.view.MessageDetailActivity;
import com.beldenex.app.homepage.view.MessageListActivity;
import com.beldenex.app.homepage.view.ParkCompanyActivity;
import com.beldenex.app.other.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.Map;

/** The home tab (tab 0 of the main screen): what it loads and what its entries open. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * The home's load path; the number of requests logged on it tells how many times the home
     * reloaded.
     */
    private static final String INDEX = "/app/homePage/homePageIndex";

    private static Intent started(MainActivity main) {
        // peek waits without removing anything; the get that follows removes the intent, so the
        // next call sees the next start.
        Ui.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeShowsParkNoticeCompaniesDynamicsAndHouses() {
        MainActivity main = Home.tab(0);
        Home.waitText(main, "园区停水公告");
        String shown = Ui.texts(main);
        assertTrue(shown, shown.contains("一号园区") && shown.contains("安达物流有限公司") && shown.contains("中和律师事务所")
                && shown.contains("博远设计工作室") && shown.contains("星辰科技新品发布") && shown.contains("一号楼805室"));
        // Without a login, the first load sets the current park id to 1.
        assertEquals(1, AppData.getInstance().getCurrentParkId());
    }

    @Test
    public void aLocationFixReloadsTheHomeAndIsKeptForTheNextStart() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A network location at longitude 121.5, latitude 31.2, with the provider enabled, is made
        // the last known position, so the home can read it when it starts.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLongitude(121.5);
        fix.setLatitude(31.2);
        fix.setTime(System.currentTimeMillis());
        ShadowLocationManager location = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        location.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        Home.tab(0);
        // The first start logs exactly two index loads.
        Ui.waitFor(() -> Home.requests(INDEX).size() == 2);
        // the two loads may reach the stand-in's log in either order: one of them carries the fix
        assertTrue(Home.requests(INDEX).stream().anyMatch(r -> "121.5".equals(r.get("longitude")) && "31.2".equals(r.get("latitude"))));

        // the next start shows the kept page at once and reloads it, from the kept place, after a while
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity again = Home.tab(0);
        // the home shows what it kept first and asks again a moment later
        Ui.advance(2000);
        Home.waitText(again, "园区停水公告");
        assertEquals(2, Home.requests(INDEX).size());
        Ui.advance(1500);
        Ui.waitFor(() -> Home.requests(INDEX).size() == 3);
        assertEquals("31.2", Ui.sent(INDEX).get("latitude"));
    }

    @Test
    @Config(qualifiers = "h1500dp")
    public void theUsersParkIsShownAndAnotherCanBeChosen() {
        LoginAs.phone("13800000021");
        MainActivity main = Home.tab(0);
        TextView park = main.findViewById(R.id.tvParkName);
        // This user's park, 未来科技园, loads with current park id 3.
        Ui.waitFor(() -> "未来科技园".equals(park.getText().toString()));
        assertEquals(3, AppData.getInstance().getCurrentParkId());
        Ui.click(park);
        // the four nearest parks come first, the others after them
        Home.click(Screen.dialog(), "南山园区");
        // The choice updates both the label and AppData's park id with no wait, so both are set
        // synchronously on the tap.
        assertEquals("南山园区", park.getText().toString());
        assertEquals(6, AppData.getInstance().getCurrentParkId());
    }

    @Test
    public void aBannerOpensWhatItPointsTo() {
        MainActivity main = Home.tab(0);
        ViewPager top = main.findViewById(R.id.vpTop);
        // The banner pages carry Integer tags; the wait covers the pager being filled after the
        // load.
        Ui.waitFor(() -> top.findViewWithTag(1) != null);
        Ui.click(top.findViewWithTag(1));
        Intent next = started(main);
        assertEquals(HouseDetialActivity.class.getName(), next.getComponent().getClassName());
        // That banner leads to the house detail with id 601 as its extra.
        assertEquals(601, next.getIntExtra("id", 0));
    }

    @Test
    public void theStarCompanyPageShowsAtMostFourTags() {
        MainActivity main = Home.tab(0);
        Home.waitText(main, "博远设计工作室");
        ((ViewPager) main.findViewById(R.id.vpStarCompany)).setCurrentItem(1);
        Home.waitText(main, "星辰科技有限公司");
        String tags = Ui.texts(main.findViewById(R.id.flStarCompany));
        assertTrue(tags, tags.contains("互联网") && tags.contains("人工智能") && !tags.contains("大数据"));
    }

    @Test
    public void loggedOutUsersAreSentToLoginForParksMessagesAndLikes() {
        MainActivity main = Home.tab(0);
        Home.waitText(main, "星辰科技新品发布");
        // Logged out, each of these taps starts LoginActivity instead; every started call consumes
        // one intent, so the three checks see three separate starts.
        Ui.click(main.findViewById(R.id.tvParkName));
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        Ui.click(main.findViewById(R.id.llMessage));
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        Ui.click(Screen.row(Screen.text(main, "星辰科技新品发布")).findViewById(R.id.rbLike));
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        // The like must not reach the server at all when the user is sent to login.
        assertNull(Ui.sent("/app/user/dynamic/like"));
    }

    @Test
    public void theNoticeAndTheMessageButtonOpenMessages() {
        LoginAs.phone("13800000001");
        MainActivity main = Home.tab(0);
        Home.waitText(main, "园区停水公告");
        Ui.click(main.findViewById(R.id.llMessage));
        Intent detail = started(main);
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        // llMessage opens the notice shown on the home, message 803, in MessageDetailActivity;
        // ivMessage opens the list instead.
        assertEquals(803, detail.getIntExtra("id", 0));
        Ui.click(main.findViewById(R.id.ivMessage));
        assertEquals(MessageListActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void aDynamicIsLikedAndCollectedFromHome() {
        LoginAs.phone("13800000001");
        MainActivity main = Home.tab(0);
        Home.waitText(main, "星辰科技新品发布");
        View row = Screen.row(Screen.text(main, "星辰科技新品发布"));
        Ui.click(row.findViewById(R.id.rbLike));
        Map<String, String> like = Home.sent("/app/user/dynamic/like");
        assertEquals("901", like.get("companyDynamicId"));
        // Row 901 sends likeStatus 1, and the count then shows 4, unlike the dynamics tab's row
        // 902, which sends 2.
        assertEquals("1", like.get("likeStatus"));
        Home.waitText(main, "4");
        Ui.click(Screen.row(Screen.text(main, "星辰科技新品发布")).findViewById(R.id.cbCollection));
        Map<String, String> collect = Home.sent("/app/user/dynamic/collection");
        assertEquals("1", collect.get("collectionStauts"));
        assertEquals("901", collect.get("relationId"));
        // relationType 1 is sent for a dynamic, whereas CompaniesTest.collected counts type 3 for
        // companies.
        assertEquals("1", collect.get("relationType"));
        Ui.waitFor(() -> "收藏成功".equals(Screen.toast()));
    }

    /** The home tab's 企业动态 dot. */
    private static View dynamicsDot(MainActivity main) {
        // tvPoint is taken from the HomeFragment's view, so the dot of this tab is read rather
        // than a view elsewhere in the window.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return f.getView().findViewById(R.id.tvPoint);
        }
        throw new AssertionError("no home tab");
    }

    @Test
    @Config(qualifiers = "h1500dp")
    public void aFreshPostLightsTheDynamicsDotAndShowsItsCompanysTags() {
        // Company 8702 is added with two labels, and the new user is placed in it, so that user's
        // post should show those labels on its row.
        TestApp.server.table("companies").add(new JSONObject().fluentPut("id", 8702).fluentPut("name", "禾苗文创")
                .fluentPut("labels", JSON.parseArray("[{\"id\":91,\"name\":\"文创\"},{\"id\":92,\"name\":\"手作\"}]")));
        LoginAs.newUser(8862, "13900008862", "冯苗").put("companyId", 8702);
        LoginAs.phone("13900008862");
        MainActivity main = Home.tab(0);
        Home.waitText(main, "星辰科技新品发布");
        // the stored posts are all older than a day
        assertEquals(View.GONE, dynamicsDot(main).getVisibility());
        // Home.publish waits for the add screen to finish, so the post is in the store before the
        // home is built again.
        Home.publish("禾苗上新", "新品到店。", "产品发布");
        MainActivity again = Home.tab(0);
        // the home shows what it kept first and asks again a moment later
        Ui.advance(2000);
        Home.waitText(again, "禾苗上新");
        // The dot lights for the new post, in contrast to the older seeded ones checked above.
        Ui.waitFor(() -> dynamicsDot(again).getVisibility() == View.VISIBLE);
        View row = Screen.row(Screen.text(again, "禾苗上新"));
        Home.waitText(row, "文创");
        Home.waitText(row, "手作");
    }

    @Test
    public void moreLinksOpenTheDynamicsTabHousesAndCompanies() {
        LoginAs.phone("13800000001");
        MainActivity main = Home.tab(0);
        Ui.click(main.findViewById(R.id.tvMoreDynamic));
        // tvMoreDynamic switches tabs inside the same activity, so the check looks for 发现 on main
        // rather than for a started intent.
        Home.waitText(main, "发现");
        Ui.click(main.findViewById(R.id.tvMoreHouse));
        assertEquals(HighQualityHouseActivity.class.getName(), started(main).getComponent().getClassName());
        Ui.click(main.findViewById(R.id.tvMoreCompany2));
        Intent companies = started(main);
        assertEquals(ParkCompanyActivity.class.getName(), companies.getComponent().getClassName());
        // tvMoreCompany2 passes type 1; CompaniesTest shows that this list then holds the star
        // companies only.
        assertEquals(1, companies.getIntExtra("type", 0));
    }
}
