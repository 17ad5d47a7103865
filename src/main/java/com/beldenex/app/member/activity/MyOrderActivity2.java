/*
 * Builds a two-tab order screen, pairing each of the two titles with a MyOrderFragment2.
 */
package com.beldenex.app.member.activity;

import com.beldenex.app.common.base.BaseTabActivity;
import com.beldenex.app.member.fragment.MyOrderFragment2;

public class MyOrderActivity2 extends BaseTabActivity {

    @Override
    protected void initViews() {
        initDataBefore("我的商城订单");
        inflateData();
    }

    private void inflateData() {
        String[] _titles = new String[]{"进行中","已完成"};
        for(int i=0; i<_titles.length; i++){
            titles.add(_titles[i]);
            // The bundle's "page" value is the tab index, 0 or 1, so each fragment knows which
            // list it shows.
            fragments.add(MyOrderFragment2.newInstance(MyOrderFragment2.class, buildBundle("page",i)));
        }
    }

}
