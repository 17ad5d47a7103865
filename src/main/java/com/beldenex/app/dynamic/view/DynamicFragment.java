/*
 * Hosts a two-page pager, a course list and a list of dynamic posts, with a menu button in the
 * title bar. initViews fills the base class's titles and fragments lists in step, so title i
 * belongs to page i. It also ties the menu's visibility to the selected page. Menu clicks open the
 * login screen or the publish screen depending on the login status, and activity results are
 * passed on to the pages.
 */
package com.beldenex.app.dynamic.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePagerFragment;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.course.CourseFragment;
import com.beldenex.app.dynamic.callback.IDynamicFragmentCallback;
import com.beldenex.app.other.view.LoginActivity;

public class DynamicFragment extends BasePagerFragment implements IDynamicFragmentCallback, NoticeManager.Notice {
    @Override
    protected void initViews() {
        //注册切换公司的通知
        NoticeManager.registerNotice(this, "NOTICE_CHANGE_COMPANY");
        tvTitle.setText("发现");
        tvMenu.setText("发布");
        titles.add("课程");
        fragments.add(BaseFragment.newInstance(CourseFragment.class));
        titles.add("动态");
        fragments.add(BaseFragment.newInstance(DynamicListFragment.class));
        // onPageSelected does not run for the page shown at start, so the setMenu(0) call after
        // this listener sets the first state.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setMenu(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setMenu(0);
    }

    /**
     * Only role type 1 sees the menu, and only away from the first page. Role 1 on page 0 gives
     * GONE and on page 1 gives VISIBLE, while any other role gives GONE on every page.
     */
    private void setMenu(int position) {
        if (AppData.getInstance().getCurrentRoleType() == 1) {
            tvMenu.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        } else {
            tvMenu.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tvMenu)
    void onClick(View view) {
        // A login status of 1001 leads to LoginActivity, and any other status opens the publish
        // screen.
        if (AppData.getInstance().getLoginStatus() == 1001) {
            //未登录
            LoginActivity.start(mContext);
        } else {
            AddDynamicActivity.start(mContext);
        }
    }

    /**
     * Results of screens started through the activity (publish, dynamic detail) reach the current
     * tab; they are handed on to the pages here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pages not yet added are skipped. DynamicListFragment acts on these results by reloading
        // its list for request code 123.
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onNotice(String type, Object value) {
    }
}
