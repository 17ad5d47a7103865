/*
 * Base activity for pages that show a tab strip above a ViewPager of fragments. Subclasses fill
 * the fragments and titles lists, and initEvent then calls initTabLayout. That method builds the
 * pager adapter over those same list objects, along with a CommonNavigator that takes its tab
 * count and labels from titles. ViewPagerHelper then links the indicator to the pager. The field
 * page starts from the bundle value stored under KEY_PAGE and changes when a tab title is clicked.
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

/**
 * 带 Tab 的基类页面,可以直接使用 magic_indicator 控件
 */

public abstract class BaseTabActivity2 extends BaseActivity {
    /**
     * Bundle key for the starting tab index. initData falls back to 0 when the key is absent.
     */
    public static final String KEY_PAGE = "KEY_PAGE";

    @Bind(R.id.rlTop)   protected RelativeLayout rlTop;
    @Bind(R.id.tvBack) protected TextView tvBack;
    @Bind(R.id.tvTitle) protected TextView tvTitle;
    @Bind(R.id.tvMenu) protected TextView tvMenu;
    @Bind(R.id.etSearch) protected EditText etSearch;
    @Bind(R.id.llSearch) protected LinearLayout llSearch;
    @Bind(R.id.magic_indicator) protected MagicIndicator magicIndicator;
    @Bind(R.id.viewpager) protected ViewPager viewpager;
    /**
     * Only the title click listener changes this field. Swiping the pager does not update it.
     */
    protected int page;//当前选中的是哪个
    protected Fragment currentFragment;
    /**
     * Parallel lists, where titles.get(i) labels fragments.get(i). The pager adapter keeps these
     * same list objects rather than copies, so they should be filled before initTabLayout runs.
     */
    protected List<Fragment> fragments = new ArrayList<>();
    protected List<String> titles = new ArrayList<>();

    @Override
    protected Object getLayout() {
        // The status bar colour is set here as a side step of supplying the layout id.
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        return R.layout.activity_base_page2;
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
     * 初始化 ViewPager 与指示器,标签平分宽度
     */
    protected void initTabLayout() {
        initTabLayout(true);
    }

    /**
     * 初始化 ViewPager 与指示器
     */
    protected void initTabLayout(final boolean isFillScreen) {
        viewpager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // true spreads the titles evenly across the full width, as initTabLayout() notes. false
        // lets each title keep its own width.
        commonNavigator.setAdjustMode(isFillScreen);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles, while the page count comes from fragments. For
                // tabs and pages to line up, both lists need the same length.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.c_6390D1));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text3));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The index is captured per tab, so clicking the third title moves the
                        // pager to 2 and also stores 2 in page.
                        viewpager.setCurrentItem(index);
                        page = index;
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line under the selected title is 1dp high with 1dp rounded ends, and
                // MODE_MATCH_EDGE stretches it to the title's full width.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setColors(getResources().getColor(R.color.white));
                indicator.setLineHeight(PixelUtil.dp2px(1));
                indicator.setRoundRadius(PixelUtil.dp2px(1));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewpager);
        // The fragment count is checked once, at setup. With zero or one fragment the tab strip is
        // hidden, so a single page shows no tabs.
        magicIndicator.setVisibility(fragments.size() <= 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Pages come from one of two sources, either a list or a varargs array. Each constructor sets
     * only one of them, and getItem and getCount use whichever one is non-null.
     */
    public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;
        private List<String> titles;
        private Fragment[] fragments;

        public ViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
            super(fm);
            this.fragmentList = fragmentList;
            this.titles = titles;
        }

        public ViewPagerFragmentAdapter(FragmentManager fm, Fragment... fragments) {
            super(fm);
            this.fragments = fragments;
        }

        /**
         * Replaces only the labels that getPageTitle returns. The navigator still reads the
         * activity's own titles field.
         */
        public void setTitles(List<String> titles) {
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // When neither source was supplied, getItem returns null. getCount then reports 0, so
            // the pager should not ask for any item.
            if (fragmentList != null) {
                return fragmentList.get(position);
            } else if (fragments != null) {
                return fragments[position];
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A null titles list yields an empty label. Otherwise the position must be a valid
            // index into titles.
            return titles == null ? "" : titles.get(position);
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
    }
}
