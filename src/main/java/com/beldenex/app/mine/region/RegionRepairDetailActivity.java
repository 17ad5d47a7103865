/*
 * Opens a repair detail screen: start puts the repair id into the int extra "id" and launches
 * RegionRepairDetailActivity from the given activity.
 */
package com.beldenex.app.mine.region;

import android.app.Activity;
import android.content.Intent;

import com.beldenex.app.mine.view.BaseRepairActivity;

public class RegionRepairDetailActivity extends BaseRepairActivity {

    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, RegionRepairDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

}
