/*
 * Builds a two-tab screen whose titles come from titleArr. Each tab gets a fragment whose "page"
 * argument is its index, 0 or 1.
 */
package com.beldenex.app.mine.view;

import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BaseTabActivity;

@Deprecated
public class MyComplaintActivity extends BaseTabActivity {

    @Override
    protected void initViews() {
        initDataBefore("我的意见");
        inflateData();
    }

    private void inflateData() {
        String[] titleArr = {"进行中", "已完成"};
        for (int i = 0; i < titleArr.length; i++) {
            String s = titleArr[i];
            titles.add(s);
            // titles and fragments are filled in the same pass, so index i refers to the same tab
            // in both lists.
            MyComplaintFragment fragment = BaseFragment.newInstance(MyComplaintFragment.class, buildBundle("page", i));
            fragments.add(fragment);
        }
    }
}
