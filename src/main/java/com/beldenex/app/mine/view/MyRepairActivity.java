/*
 * Builds a two-tab repair list: initViews sets the title and fills the inherited titles and
 * fragments lists with one MyRepairFragment per tab.
 */
package com.beldenex.app.mine.view;

import android.app.Activity;
import android.content.Intent;

import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BaseTabActivity;

/**
 * 我的报修
 */
public class MyRepairActivity extends BaseTabActivity {
    public static void start(Activity context) {
        Intent starter = new Intent(context, MyRepairActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        initDataBefore("我的报修");
        inflateData();
    }

    private void inflateData() {
        String[] titles = {"进行中", "已完成"};
        for (int i = 0; i < titles.length; i++) {
            this.titles.add(titles[i]);
            // Titles and fragments are added in the same loop, so they stay paired by position,
            // and each fragment gets its index under "page", 0 for the first title and 1 for the
            // second.
            fragments.add(BaseFragment.newInstance(MyRepairFragment.class, buildBundle("page", i)));
        }
    }
}
