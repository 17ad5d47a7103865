/*
 * Coupon picker with two tabs, usable and unusable, each backed by an AvailableCouponsFragment.
 * Each fragment gets its tab index as page and the shopIds this activity received. The header menu
 * button returns RESULT_OK with no data intent and closes the screen.
 */
package com.beldenex.app.member.activity;

import android.view.View;

import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BaseTabActivity2;
import com.beldenex.app.member.fragment.AvailableCouponsFragment;

/**
 * 选择可用优惠券
 */
public class AvailableCouponsActivity extends BaseTabActivity2 {

    @Override
    protected void initViews() {
        initDataBefore("优惠券", "不使用优惠券");
        inflateData();
        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void inflateData() {
        //tab : 可用 / 不可用
        String[] tabs = {"可用优惠券", "不可用优惠券"};
        // titles and fragments are filled in the same order, so index i pairs each tab with its
        // fragment: page 0 is usable and page 1 is unusable.
        for (int i = 0; i < tabs.length; i++) {
            titles.add(tabs[i]);
            fragments.add(BaseFragment.newInstance(AvailableCouponsFragment.class,
                    buildBundle("page", i,
                                "shopIds",getBundle("shopIds",""))));
        }
    }
}
