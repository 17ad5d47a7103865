/*
 * Builds a pager of five complaint lists, one ComplaintFragment per status tab, each given its tab
 * index as "page" plus this activity's "type" argument. The title depends on the current role
 * type, and the second tab, whose label is longest, gets weight 1.6 against 1 for the others.
 */
package com.beldenex.app.servicepage.complaint;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePagerActivity2;

/**
 * 投诉工单列表，按状态分页签显示
 */
public class ComplaintListActivity extends BasePagerActivity2 {

    @Override
    protected void initViews() {
        setWhite();
        if (AppData.getInstance().getCurrentRoleType() == 1) {
            initDataBefore("我的投诉");
        } else {
            initDataBefore("投诉服务工单");
        }
        inflateData();
    }

    private void inflateData() {
        String[] tile = {"全部", "待接受/响应", "待处理", "待反馈", "已完成"};
        for (int i = 0; i < tile.length; i++) {
            titles.add(tile[i]);
            // The index i is the same value ComplaintFragment maps to a status filter.
            fragments.add(BaseFragment.newInstance(ComplaintFragment.class, buildBundle("page", i, "type", getBundle("type", 0))));
        }
    }



    @Override
    protected int getColor() {
        return getResources().getColor(R.color.colorPrimary);
    }

    @Override
    protected float getWeight(int position) {
        return position == 1 ? 1.6f : 1;
    }


}
