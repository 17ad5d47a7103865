/*
 * Blank page shown when a coupon lookup returns nothing. getLayout sets a white status bar before
 * returning the layout, and initData sets the title.
 */
package com.beldenex.app.member.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.utils.SystemBarUtil;

/**
 * 优惠卷空白页面
 * @see DefaultShopCartActivity#onViewClicked()
 */
public class DefaultCouponsActivity extends BaseActivity {

    @Override
    protected Object getLayout() {
        SystemBarUtil.setColorStatus(this,Color.WHITE,false);
        return R.layout.activity_default_coupons;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initDataBefore("优惠券");
    }
}
