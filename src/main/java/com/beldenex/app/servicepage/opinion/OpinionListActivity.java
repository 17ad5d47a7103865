/*
 * Builds the opinion list screen as six tabs, with one OpinionFragment per status title. Each
 * fragment gets its tab index as "page" and the screen's own "type" argument. The screen title
 * depends on whether the current role type is 1 or the type argument is 1.
 */
package com.beldenex.app.servicepage.opinion;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePagerActivity2;

public class OpinionListActivity extends BasePagerActivity2 {

    @Override
    protected void initViews() {
        setWhite();
        if (AppData.getInstance().getCurrentRoleType() == 1|getBundle("type", 0) == 1) {
            initDataBefore("我的意见");
        } else {
            initDataBefore("意见服务工单");
        }
        inflateData();
    }

    private void inflateData() {
        String[] strings = new String[]{"全部", "待分配/接受", "待响应", "待处理", "待反馈", "已完成"};
        // Index i becomes the fragment's page, so the title order must match OpinionFragment's
        // status mapping.
        for (int i = 0; i < strings.length; i++) {
            titles.add(strings[i]);
            fragments.add(BaseFragment.newInstance(OpinionFragment.class, buildBundle("page", i, "type", getBundle("type", 0))));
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
