/*
 * Robolectric tests drive the high-quality house list against TestApp.server's in-memory tables.
 * They seed rows into the "houses" table, reach the list through the home tab, apply the screen
 * popup's price and label filter, and open a house's detail page. The shared helpers are houses(),
 * which returns the list page once a seeded title is shown, and started(), which hands back the
 * next launch a page made. The detail tests check what the page shows and that collecting asks a
 * logged-out user to log in without sending a request. They also check that a logged-in user's
 * collection lands in the "collections" table.
 */
package com.beldenex.app.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.beldenex.app.MainActivity;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.homepage.view.HighQualityHouseActivity;
import com.beldenex.app.homepage.view.HouseDetialActivity;
import com.beldenex.app.other.view.LoginActivity;
import com.beldenex.app.other.view.MessagePrivateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;


/** High-quality houses (the home tab's "more houses"): the list, its screen filter and a house's page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class HousesTest {

    /**
     * The list opens from the first home tab, and the method returns only after a title already
     * present in the seeded table is on screen, so callers can look up rows without racing the
     * first load.
     */
    private static HighQualityHouseActivity houses() {
        MainActivity main = Home.tab(0);
        Ui.click(main.findViewById(R.id.tvMoreHouse));
        HighQualityHouseActivity page = Home.next(HighQualityHouseActivity.class);
        Home.waitText(page, "二号楼1201室");
        return page;
    }

    /**
     * The wait only peeks at the launch, and getNextStartedActivity then consumes it, so a later
     * call on the same page sees the launch after this one.
     */
    private static Intent started(android.app.Activity a) {
        Ui.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void housesAreListedAndTheScreenFiltersThem() {
        // Both added houses carry label id "1" and differ only in price, 4.8 and 6, so the 3-5
        // range chosen below keeps the first and drops the second on price alone.
        TestApp.server.table("houses").add(house(6101, "三号楼301室", 4.8, "1"));
        TestApp.server.table("houses").add(house(6102, "四号楼402室", 6, "1"));
        HighQualityHouseActivity page = houses();
        Home.waitText(page, "四号楼402室");
        // the screen's filter options (/app/homePage/contentRoomSelect) are in
        Ui.waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(
                org.robolectric.util.ReflectionHelpers.getField(page, "mScreenPopwindow"), "mScreenBean") != null);
        // The wait above reads the private mScreenPopwindow and then its mScreenBean through
        // ReflectionHelpers, so the menu opens only once the filter options have arrived.
        Ui.click(page.findViewById(R.id.tvMenu));
        // The filter is a PopupWindow rather than a view of the activity, so it is found as the
        // application's latest popup and must be showing before its content is searched.
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        Ui.waitFor(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        View pop = app.getLatestPopupWindow().getContentView();
        Home.click(pop, "3-5元");
        Home.click(pop, "精装");
        Home.click(pop, "确定");
        // 3-5 yuan and 精装: the house without the label and the dearer one go
        Ui.waitFor(() -> Screen.text(page, "二号楼1201室") == null);
        Home.waitText(page, "三号楼301室");
        // 4.8 lies inside 3-5 and 6 does not, so the seeded 一号楼805室 row must survive the filter
        // while 四号楼402室 is removed.
        assertNotNull(Screen.text(page, "一号楼805室"));
        assertNull(Screen.text(page, "四号楼402室"));
    }

    /**
     * Builds a row shaped like the houses table's records, with rentedArea fixed at 60 and the
     * label ids given as a string, not a number.
     */
    private static JSONObject house(int id, String title, double price, String labelIds) {
        JSONObject h = new JSONObject();
        h.put("id", id);
        h.put("title", title);
        h.put("price", price);
        h.put("rentedArea", 60);
        h.put("dictRoomLabelIds", labelIds);
        return h;
    }

    @Test
    public void aHouseShowsItsDetailAndAskesLoggedOutUsersToLogInToCollect() {
        HighQualityHouseActivity page = houses();
        // Screen.row turns the title's text view into its whole list row, and clicking that row
        // opens the detail page.
        Ui.click(Screen.row(Screen.text(page, "一号楼805室")));
        HouseDetialActivity house = Home.next(HouseDetialActivity.class);
        Home.waitText(house, "南向采光好，拎包入住。");
        String shown = Ui.texts(house);
        // The assertion message is the page's whole visible text, so a failure shows what was
        // actually rendered.
        assertTrue(shown, shown.contains("一号楼805室") && shown.contains("85m²") && shown.contains("3.5元/m²") && shown.contains("6元/m²/月"));
        Ui.click(house.findViewById(R.id.ivCollection));
        // With nobody logged in, the collect icon starts LoginActivity, and Ui.sent returning null
        // shows that no collection request went out.
        assertEquals(LoginActivity.class.getName(), started(house).getComponent().getClassName());
        assertNull(Ui.sent("/app/user/dynamic/collection"));
    }

    @Test
    public void aHouseIsCollectedAndItsOwnerReachedByLetterNotByMissingPhone() {
        // Logging in first means the detail page loads as that user, which collecting and writing
        // a letter need.
        LoginAs.phone("13800000001");
        // The house id goes in as an int extra, while the letter intent built from this page
        // carries it back as a String, as getStringExtra below shows.
        HouseDetialActivity house = Home.open(HouseDetialActivity.class, new Intent().putExtra("id", 602));
        Home.waitText(house, "高层景观。");
        Ui.click(house.findViewById(R.id.llPhone));
        // House 602 has no owner phone, so tapping the phone row only toasts.
        assertEquals("屋主未留下联系电话", Screen.toast());
        Ui.click(house.findViewById(R.id.ivCollection));
        Ui.waitFor(() -> "收藏成功".equals(Screen.toast()));
        // the user's collections hold the house, as My collections lists it
        JSONObject kept = TestApp.server.table("collections").getJSONObject(0);
        assertEquals("602", kept.getString("relationId"));
        assertEquals("1", kept.getString("userId"));
        assertEquals("二号楼1201室", kept.getString("title"));
        Ui.click(house.findViewById(R.id.llMessage));
        Intent letter = started(house);
        assertEquals(MessagePrivateActivity.class.getName(), letter.getComponent().getClassName());
        assertEquals("602", letter.getStringExtra("id"));
    }
}
