/*
 * Two-tab page of the user's coupons. inflateData adds the usable and unusable titles to the base
 * class's title list. For each title it also adds a MyCouponsFragment whose "page" argument is its
 * index, 0 or 1.
 */
package com.beldenex.app.member.activity;

import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BaseTabActivity2;
import com.beldenex.app.member.fragment.MyCouponsFragment;
import com.beldenex.app.member.model.MemberShopModel;

/**
 * 我的优惠券，分可用和不可用两种
 */
public class MyCouponsActivity extends BaseTabActivity2 {

    MemberShopModel model;

    @Override
    protected void initViews() {
        initDataBefore("我的优惠券");
        inflateData();
        model = getBundle("memberShopModel", new MemberShopModel());
    }

    private void inflateData() {
        String[] strings = {"可用优惠券", "不可用优惠券"};
        for (int i = 0; i < strings.length; i++) {
            titles.add(strings[i]);
            fragments.add(BaseFragment.newInstance(MyCouponsFragment.class, buildBundle("page", i)));
        }

    }


}
