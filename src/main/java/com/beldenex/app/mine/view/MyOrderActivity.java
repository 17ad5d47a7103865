/*
 * Builds a two-tab order screen. Each tab title is paired with a MyOrderFragment whose "page"
 * bundle value is the tab index, 0 or 1. That value becomes the fragment's status filter.
 */
package com.beldenex.app.mine.view;

import com.beldenex.app.common.base.BaseTabActivity;

public class MyOrderActivity extends BaseTabActivity {


    @Override
    protected void initViews() {
        initDataBefore("我的服务订单");
        inflateData();

    }

    private void inflateData() {
        String[] array = {"进行中","已完成"};
        for (int i = 0; i < array.length; i++) {
            titles.add(array[i]);
            fragments.add(MyOrderFragment.
                    newInstance(MyOrderFragment.class,buildBundle("page",i)));
        }
    }
}
