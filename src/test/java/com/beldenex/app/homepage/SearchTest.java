/*
 * One test walks the home tab's search page across its three tabs by typing into etSearch. Each
 * step checks what is shown and the homePageSearch request's type and searchName: type 1 for
 * companies, 2 for dynamics and 3 for services, which are houses. It ends by opening a found
 * house's detail page, whose id comes through as an int extra.
 */
package com.beldenex.app.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.homepage.view.HouseDetialActivity;
import com.beldenex.app.homepage.view.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** The home tab's search: companies, dynamics and services (houses), each on its own tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class SearchTest {

    @Test
    public void typingSearchesCompaniesDynamicsAndHouses() {
        MainActivity main = Home.tab(0);
        Ui.click(main.findViewById(R.id.llSearch));
        SearchResultActivity search = Home.next(SearchResultActivity.class);
        // Results are listed before anything is typed.
        Home.waitText(search, "安达物流有限公司");
        EditText box = search.findViewById(R.id.etSearch);
        // Setting the text alone starts a new search, with no submit button pressed.
        box.setText("星辰");
        Ui.waitFor(() -> Screen.text(search, "安达物流有限公司") == null);
        Home.waitText(search, "星辰科技有限公司");
        Map<String, String> sent = Ui.sent("/app/homePage/homePageSearch");
        assertEquals("1", sent.get("type"));
        assertEquals("星辰", sent.get("searchName"));

        Ui.click(search.findViewById(R.id.tvDynamic));
        Home.waitText(search, "星辰科技新品发布");
        assertNull(Screen.text(search, "博远设计招聘设计师"));
        assertEquals("2", Ui.sent("/app/homePage/homePageSearch").get("type"));

        // Changing the text while the dynamics tab is open clears the old dynamic result, and the
        // service tab is chosen afterwards.
        box.setText("805");
        Ui.waitFor(() -> Screen.text(search, "星辰科技新品发布") == null);
        Ui.click(search.findViewById(R.id.tvService));
        Home.waitText(search, "一号楼805室");
        assertNull(Screen.text(search, "二号楼1201室"));
        assertEquals("3", Ui.sent("/app/homePage/homePageSearch").get("type"));
        Ui.click(Screen.row(Screen.text(search, "一号楼805室")));
        // 601 is the id of the house titled 一号楼805室.
        assertEquals(601, Home.next(HouseDetialActivity.class).getIntent().getIntExtra("id", 0));
    }
}
