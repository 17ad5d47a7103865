/*
 * Checks the park picker, which is built on the shared search list. Two parks load, typing into
 * the search box narrows the adapter to one, and tapping that row finishes with RESULT_OK. The
 * result carries the chosen SearchBean under SearchBean.KEY. The lowercase query matching Beta
 * Park shows the filter ignores case.
 */
package com.beldenex.app.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.Ui;
import com.beldenex.app.common.bean.SearchBean;
import com.beldenex.app.mine.region.SelectParkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search list screen (as the park picker uses it): filter by name, hand the picked row back. */
@RunWith(RobolectricTestRunner.class)
public class SearchListTest {

    @Test
    public void filtersByNameAndReturnsThePick() {
        SelectParkActivity parks = Robolectric.buildActivity(SelectParkActivity.class).setup().get();
        ListView list = parks.findViewById(R.id.listview);
        // The park list arrives asynchronously, so filtering waits until both rows are in the
        // adapter.
        Ui.waitFor(() -> list.getAdapter().getCount() == 2);
        ((TextView) parks.findViewById(R.id.et_search_input)).setText("beta");
        // The count is read straight after setText with no wait, so the filter must apply
        // synchronously as the text changes.
        assertEquals(1, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(parks).getResultCode());
        SearchBean picked = (SearchBean) shadowOf(parks).getResultIntent().getSerializableExtra(SearchBean.KEY);
        assertEquals("Beta Park", picked.getName());
        // The id comes back as the string 2, not a number.
        assertEquals("2", picked.getId());
    }
}
