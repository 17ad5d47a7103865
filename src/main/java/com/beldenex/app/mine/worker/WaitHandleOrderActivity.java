/*
 * Builds a tab screen of WaitHandleOrderFragment pages: one tab by default, two when the opening
 * bundle's isSongshui flag is true. Each fragment receives its tab index under page.
 */
package com.beldenex.app.mine.worker;

import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BaseTabActivity;

public class WaitHandleOrderActivity extends BaseTabActivity {

    @Override
    protected void initViews() {
        initDataBefore("服务订单");
        inflateData();

    }

    private void inflateData() {
        String strs[] = {"进行中"};
        Boolean temp = getBundle("isSongshui", false);
        if (temp) {
            strs = new String[]{"进行中", "已完成"};
        }
        for (int i = 0; i < strs.length; i++) {
            titles.add(strs[i]);
            fragments.add(BaseFragment.newInstance(WaitHandleOrderFragment.class, buildBundle("page", i)));
        }
    }
}
