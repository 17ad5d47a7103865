/*
 * Shows the activity_service_more layout through BaseActivity's getLayout hook and passes 服务 to
 * initDataBefore in initData; initViews and initEvent add nothing.
 */
package com.beldenex.app.servicepage.view;

import android.os.Bundle;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;

/**
 * 更多服务
 */
public class ServiceMoreActivity extends BaseActivity {

    @Override
    protected Object getLayout() {
        return R.layout.activity_service_more;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle bundle) {
        initDataBefore("服务");
    }

    @Override
    protected void initEvent() {

    }

}
