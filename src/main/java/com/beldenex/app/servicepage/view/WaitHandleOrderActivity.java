/*
 * Two-tab screen of to-do service orders, "进行中" (in progress) and "已完成" (completed).
 */
package com.beldenex.app.servicepage.view;

import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BaseTabActivity;

/**
 * 待处理订单
 */
public class WaitHandleOrderActivity extends BaseTabActivity {

    @Override
    protected void initViews() {
        initDataBefore("待办服务订单");
        inflateData();
    }

    private void inflateData(){
        String[] array = new String[]{"进行中", "已完成"};
        // Each title and fragment are added together so they share an index. That index i becomes
        // the fragment's "status" argument: 0 for the first tab, 1 for the second.
        for (int i=0; i<array.length; i++){
            titles.add(array[i]);
            fragments.add(BaseFragment.newInstance(WaitHandleOrderFragment.class,
                    buildBundle("status", i)));
        }
    }
}
