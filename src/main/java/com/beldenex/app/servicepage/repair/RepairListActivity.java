/*
 * Builds the repair order pager: it picks a title from the "type" extra and the current role, then
 * adds six tabs, each a RepairFragment given its tab index as "page" plus the same "type".
 */
package com.beldenex.app.servicepage.repair;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePagerActivity2;

public class RepairListActivity extends BasePagerActivity2 {

    @Override
    protected void initViews() {
        setWhite();
        int type = getBundle("type", 0);
        boolean isProperty = AppData.getInstance().getCurrentRoleType() == 1;
        // A "type" of 1 or a role type of 1 gives the first title; anything else gives the second.
        if (type == 1 | isProperty) {
            initDataBefore("我的报修");
        } else {
            initDataBefore("报修服务工单");
        }
        inflateData();
    }

    private void inflateData() {
        String[] arrNames = new String[]{"全部","待分配/接受","待响应","待处理","待反馈","已完成"};
        // Tab i gets page i, so the order of arrNames must match the status mapping in
        // RepairFragment.initView.
        for (int i = 0; i < arrNames.length; i++) {
            titles.add(arrNames[i]);
            fragments.add(BaseFragment.newInstance(RepairFragment.class, buildBundle("page", i,"type",getBundle("type", 0))));
        }
    }

    @Override
    protected void initTabLayout() {
        initTabLayout(false);
    }

    @Override
    protected int getColor() {
        return getResources().getColor(R.color.colorPrimary);
    }
}
