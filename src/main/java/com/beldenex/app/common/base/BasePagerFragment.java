/*
 * Base fragment with a row of tab titles over a ViewPager of child fragments, using the same
 * layout as the activity variant. The fragments and titles lists, matched by index, must be filled
 * before initEvent, which hides the back button and runs initTabLayout. That method builds the
 * adapter and a CommonNavigator from titles and links indicator and pager. Unlike the activity,
 * its indicator spans the tab cell, its colors come from a resource, and setWhite pads the header
 * under a translucent status bar.
 */
package com.beldenex.app.common.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.SystemBarUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public abstract class BasePagerFragment extends BaseFragment2 {

    @Bind(R.id.rlTop)
    protected RelativeLayout rlTop;
    @Bind(R.id.tvBack)
    protected TextView tvBack;
    @Bind(R.id.tvTitle)
    protected TextView tvTitle;
    @Bind(R.id.tvMenu)
    protected TextView tvMenu;

    @Bind(R.id.magic_indicator)
    protected MagicIndicator magicIndicator;
    @Bind(R.id.viewpager)
    protected ViewPager viewpager;
    /**
     * Kept by reference in the adapter, so later edits need the adapter notified; the navigator
     * counts titles and the pager counts fragments, so keep the lengths equal.
     */
    protected List<Fragment> fragments = new ArrayList<>();
    protected List<String> titles = new ArrayList<>();
    public static final String KEY_PAGE="KEY_PAGE";
    /**
     * Changed only by title taps in the shown code; swipes don't update it.
     */
    protected int page;

    @Override
    protected Object getLayout() {
        return R.layout.activity_base_page2;
    }

    @Override
    protected void initData(Bundle bundle) {
        // 0 is the fallback; the stored value must be an Integer for the int cast.
        page= (int) getBundle(KEY_PAGE,0);
    }

    @Override
    protected void initEvent() {
        // The back button is hidden here, so setWhite's arrow icon stays invisible unless a
        // subclass shows it again.
        tvBack.setVisibility(View.GONE);
        initTabLayout();
    }

    protected void initTabLayout(){
        // true selects adjust mode, where titles fill the width by getWeight.
        initTabLayout(true);
    }

    protected void initTabLayout(boolean isAdjust){

        // The pages go into this fragment's child fragment manager. The adapter keeps
        // these list objects, so later edits need notifyDataSetChanged.
        viewpager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments, titles));

        magicIndicator.setBackgroundColor(Color.WHITE);
        // getContext is null before the fragment is attached, so this must run while attached.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(isAdjust);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titles list gives zero tabs.
                return titles==null?0:titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {

                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(i));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);

                // Both ARGB colors have full alpha, unlike the activity variant's translucent
                // normal color.
                simplePagerTitleView.setSelectedColor(0xff6390d1);
                simplePagerTitleView.setNormalColor(0xff333333);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Index i is final so each listener moves the pager to its own tab and
                        // records it in page.
                        viewpager.setCurrentItem(i);
                        page=i;
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(final Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In match-edge mode the line spans the whole title cell minus the x-offset on
                // each side, so 75dp is taken from both ends; narrow tabs under 150dp would leave
                // no line.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setColors(getColor());
                indicator.setLineHeight(PixelUtil.dp2px(2f));
                indicator.setRoundRadius(PixelUtil.dp2px(1f));
                indicator.setYOffset(PixelUtil.dp2px(1f));
                indicator.setXOffset(PixelUtil.dp2px(75f));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                return indicator;
            }


            @Override
            public float getTitleWeight(Context context, int index) {
                return getWeight(index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Lets the indicator follow the pager's scrolls and page changes.
        ViewPagerHelper.bind(magicIndicator, viewpager);

    }

    protected int getColor(){
        // Reads the indicator color from a color resource instead of a literal.
        return _getColor(R.color.c_6390D1);
    }

    protected void setWhite(){

        // With a translucent status bar, content draws underneath it, so padding rlTop by the
        // status bar height keeps the header below it.
        SystemBarUtil.setTranslucentStatus(getActivity());
        rlTop.setPadding(0,SystemBarUtil.getStatusBarHeight(getActivity()),0,0);
        rlTop.setBackgroundColor(Color.WHITE);
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhuijiantou);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Bounds were set just above; setCompoundDrawables draws nothing without them.
        tvBack.setCompoundDrawables(drawable, null, null, null);

        tvTitle.setTextColor(Color.BLACK);

        SystemBarUtil.setStatusBarLightMode(getActivity(),true);
    }

    /**
     * Same default as the activity: equal weights split the width evenly.
     */
    protected float getWeight(int index){
        return 1f;
    }

    /**
     * Fragment array or list as page source, list first; titles come only from the list
     * constructor or setTitles.
     */
    public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragmentList;
        private List<String> titles;
        private Fragment[] fragments;


        public ViewPagerFragmentAdapter(FragmentManager fm, Fragment... fragments) {
            super(fm);
            this.fragments = fragments;
        }

        public ViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
            super(fm);
            this.fragmentList = fragmentList;
            this.titles=titles;
        }

        /**
         * Replaces the reference without notifying the pager.
         */
        public void setTitles(List<String> titles) {
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            if (fragmentList != null) {
                return fragmentList.get(position);
            } else if (fragments != null) {
                return fragments[position];
            }
            // Only when neither source exists, where getCount is 0.
            return null;
        }

        @Override
        public int getCount() {
            if (fragmentList != null) {
                return fragmentList.size();
            } else if (fragments != null) {
                return fragments.length;
            }
            return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Empty string for null titles; otherwise the position must exist in titles.
            return titles==null?"":titles.get(position);
        }
    }
}
