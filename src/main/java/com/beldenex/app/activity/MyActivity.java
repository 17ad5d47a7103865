/*
 * Shows the user's activities as two pages: a joined list in one fragment and a published list
 * split into five status fragments. page selects between the two pages, and status selects among
 * the published fragments. onClick updates one of these values from the tapped tab, redraws every
 * tab's selected state and swaps the visible fragment by hiding the current one and showing or
 * adding the target. All six fragments are created up front, but each is added to the container
 * only when first shown.
 */
package com.beldenex.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.utils.SystemBarUtil;

public class MyActivity extends BaseActivity {
    @Bind(R.id.llTitle)
    LinearLayout llTitle;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvPage1)
    TextView tvPage1;
    @Bind(R.id.tvPage2)
    TextView tvPage2;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.llTab)
    LinearLayout llTab;
    @Bind(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * page is 0 for the joined page and 1 for the published page. status indexes publishFragment
     * and is kept while the joined page is showing.
     */
    private int status, page;
    private MyActivityFragment mSelectedFragment, joinFramgnt;
    /**
     * Holds one fragment per status, each built with type 0 and its own index as page.
     */
    private MyActivityFragment[] publishFragment = new MyActivityFragment[5];

    @Override
    protected Object getLayout() {
        return R.layout.activity_my;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The white status bar colour is applied only when light mode could be set.
        if (SystemBarUtil.setStatusBarLightMode(this, true)) {
            SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        }
    }

    @Override
    protected void initViews() {
        initDataBefore("我的活动");

        joinFramgnt = (MyActivityFragment) BaseFragment.newInstance(MyActivityFragment.class, buildBundle("type", 1));
        for (int i = 0; i < 5; i++) {
            publishFragment[i] = (MyActivityFragment) BaseFragment.newInstance(MyActivityFragment.class, buildBundle("type", 0, "page", i));
        }
        mSelectedFragment = joinFramgnt;
        // Only the joined fragment is added now, and the others are added on first selection.
        getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, joinFramgnt).commit();

        tvPage1.setSelected(true);
        tv1.setSelected(true);
        llTab.setVisibility(View.GONE);
        // For role type 0 the plain title is shown and llTitle is hidden.
        if (AppData.getInstance().getCurrentRoleType() == 0) {
            tvTitle.setVisibility(View.VISIBLE);
            llTitle.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.tvPage1, R.id.tvPage2, R.id.tv1, R.id.tv2,
            R.id.tv3, R.id.tv4, R.id.tv5})
    public void onClick(View view) {
        // All tabs are cleared first and the selection is rebuilt from page and status, so a tap
        // changes only one of the two values.
        tvPage1.setSelected(false);
        tvPage2.setSelected(false);
        tv1.setSelected(false);
        tv2.setSelected(false);
        tv3.setSelected(false);
        tv4.setSelected(false);
        tv5.setSelected(false);
        switch (view.getId()) {
            case R.id.tvPage1:
                page = 0;
                break;
            case R.id.tvPage2:
                page = 1;
                break;
            case R.id.tv1:
                status = 0;
                break;
            case R.id.tv2:
                status = 1;
                break;
            case R.id.tv3:
                status = 2;
                break;
            case R.id.tv4:
                status = 3;
                break;
            case R.id.tv5:
                status = 4;
                break;
        }
        if (page == 0) {
            tvPage1.setSelected(true);
            llTab.setVisibility(View.GONE);
        } else {
            tvPage2.setSelected(true);
            llTab.setVisibility(View.VISIBLE);
        }
        if (status == 0) {
            tv1.setSelected(true);
        }
        if (status == 1) {
            tv2.setSelected(true);
        }
        if (status == 2) {
            tv3.setSelected(true);
        }
        if (status == 3) {
            tv4.setSelected(true);
        }
        if (status == 4) {
            tv5.setSelected(true);
        }


        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // For example, tapping tv3 while on the published page sets status 2 and shows
        // publishFragment[2]. Tapping a status tab on the joined page changes status but still
        // picks joinFramgnt.
        MyActivityFragment to = (page == 0 ? joinFramgnt : publishFragment[status]);
        // Re-selecting the fragment already on screen returns before committing, so the
        // transaction is never used.
        if (mSelectedFragment == to) {
            return;
        }
        // Hiding instead of replacing keeps each fragment and its views alive between switches.
        if (to.isAdded()) {
            ft.hide(mSelectedFragment).show(to);
        } else {
            ft.hide(mSelectedFragment).add(R.id.frameLayout, to);
        }
        mSelectedFragment = to;
        ft.commit();
    }
}
