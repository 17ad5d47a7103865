/*
 * Base screen that shows a list of fragments in a ViewPager, with a tab strip above it. Subclasses
 * fill the fragments and titles lists, and initEvent then calls initTabLayout. That method builds
 * the pager adapter and a tab navigator that both read those same two lists, then binds the strip
 * to the pager so each follows the other. The page field starts from the launch bundle and tracks
 * the last tapped tab.
 */
package com.beldenex.app.common.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.PixelUtil;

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

public abstract class BaseTabActivity extends BaseActivity {
    /**
     * Bundle key under which a caller passes the starting tab index.
     */
    public static final String KEY_PAGE = "KEY_PAGE";

    /**
     * Index of the selected tab; initData loads it from the bundle, and here only a tab click
     * updates it, not a swipe.
     */
    protected int page;
    /**
     * Shared by reference with the adapter and navigator, so fill both lists before initTabLayout
     * runs and keep them the same length, because titles.get is called with pager positions.
     */
    protected List<Fragment> fragments = new ArrayList<>();
    protected List<String> titles = new ArrayList<>();
    protected Fragment currentFragment;

    @Bind(R.id.rlTop)
    protected RelativeLayout rlTop;
    @Bind(R.id.tvBack)
    protected TextView tvBack;
    @Bind(R.id.tvTitle)
    protected TextView tvTitle;
    @Bind(R.id.tvMenu)
    protected TextView tvMenu;

    @Bind(R.id.etSearch)
    protected EditText etSearch;
    @Bind(R.id.llSearch)
    protected LinearLayout llSearch;

    @Bind(R.id.magic_indicator)
    protected MagicIndicator magicIndicator;

    @Bind(R.id.viewpager)
    protected ViewPager viewpager;

    @Override
    protected Object getLayout() {
        return R.layout.activity_base_page;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        page = getBundle(KEY_PAGE, 0);
    }

    @Override
    protected void initEvent() {
        initTabLayout();
    }

    /**
     * 初始化TabLayout
     */
    protected void initTabLayout() {
        // Adjust mode on by default, so the titles divide the strip's width instead of scrolling.
        initTabLayout(true);
    }

    /**
     * 初始化TabLayout
     */
    protected void initTabLayout(boolean isAdjust) {
        // The adapter keeps these list references rather than copies, so the pager pages and tab
        // titles come from the same data.
        viewpager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        //Tab
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(isAdjust);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs rather than a crash.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.c_4d4d4d));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                        // Keeps page in sync with the tab the user tapped.
                        page = index;
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline spans the full width of its title view.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                // The 1 dp line height and corner radius are converted to pixels for the
                // indicator.
                indicator.setLineHeight(PixelUtil.dp2px(1));
                indicator.setRoundRadius(PixelUtil.dp2px(1));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the strip, so the underline follows swipes
        // as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewpager);
        // For example, one fragment hides the strip (1 <= 1 gives GONE), while two or more show
        // it.
        magicIndicator.setVisibility(fragments.size() <= 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * ViewPager的Adapter
     */
    public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;
        private List<String> titles;
        private Fragment[] fragments;

        /**
         * List mode, where fragmentList and titles are set and the array stays null.
         */
        public ViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
            super(fm);
            this.fragmentList = fragmentList;
            this.titles = titles;
        }

        /**
         * Array mode, where titles stay null until setTitles is called.
         */
        public ViewPagerFragmentAdapter(FragmentManager fm, Fragment... fragments) {
            super(fm);
            this.fragments = fragments;
        }

        public void setTitles(List<String> titles) {
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // The list takes precedence whenever both sources are set; with neither set, getCount
            // returns 0, so getItem is not reached.
            if (fragmentList != null) {
                return fragmentList.get(position);
            } else if (fragments != null) {
                return fragments[position];
            }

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
            // Array-mode pages with no titles get an empty string as their title.
            return titles == null ? "" : titles.get(position);
        }
    }
}
