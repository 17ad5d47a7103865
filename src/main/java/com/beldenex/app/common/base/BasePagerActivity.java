/*
 * Activity base that shows a bar of tab titles above a ViewPager of fragments. Subclasses fill
 * fragments and titles. initEvent then hands both lists to a FragmentPagerAdapter and builds a
 * MagicIndicator navigator whose titles, underline colour and weights come from titles, getColor()
 * and getWeight(). ViewPagerHelper ties the indicator to the pager, and the first page comes from
 * the KEY_PAGE value read in initData. setWhite restyles the top bar and status bar for a white
 * look.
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

public abstract class BasePagerActivity extends BaseActivity {

    /**
     * Bundle key for the index of the page to open first.
     */
    public static final String KEY_PAGE = "KEY_PAGE";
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
     * Index of the page to show. It starts from KEY_PAGE and is updated when a title is tapped.
     */
    protected int page;

    @Override
    protected Object getLayout() {
        return R.layout.activity_base_page;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Falls back to page 0 when KEY_PAGE is absent.
        page = getBundle(KEY_PAGE, 0);
    }

    /**
     * Both lists are passed by reference to the pager adapter and read by the navigator. They must
     * be filled, with one title per fragment, before initTabLayout runs.
     */
    protected List<Fragment> fragments = new ArrayList<>();
    protected List<String> titles = new ArrayList<>();

    @Override
    protected void initEvent() {
        initTabLayout();
    }

    protected void initTabLayout() {
        initTabLayout(true);
    }

    /**
     * With adjustMode true the navigator spreads the titles across the bar by getWeight. With
     * false the titles keep their natural width.
     */
    protected void initTabLayout(boolean adjustMode) {
        viewpager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(adjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows titles, not fragments, so the two lists must be the same
                // length.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                // Selected titles are near-black, and unselected ones use a partly transparent
                // grey.
                simplePagerTitleView.setSelectedColor(0xff222222);
                simplePagerTitleView.setNormalColor(0x60666666);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps the pager to that index and records it in page.
                        viewpager.setCurrentItem(index);
                        BasePagerActivity.this.page = index;
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode sizes the underline to the title text. The line is 2dp high
                // with 1dp rounded corners, lifted 1dp and inset 8dp. Its colour comes from the
                // getColor() hook, and the two interpolators make its ends move at different rates
                // while sliding.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getColor());
                indicator.setLineHeight(PixelUtil.dp2px(2.0F));
                indicator.setRoundRadius(PixelUtil.dp2px(1.0F));
                indicator.setYOffset(PixelUtil.dp2px(1.0F));
                indicator.setXOffset(PixelUtil.dp2px(8.0F));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Weights matter only in adjust mode. The default of 1 for every tab splits the
                // width equally, so three titles each get a third.
                return BasePagerActivity.this.getWeight(index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The indicator is bound before setCurrentItem(page) so it follows the initial page
        // selection.
        ViewPagerHelper.bind(magicIndicator, viewpager);
        viewpager.setCurrentItem(page);
    }

    /**
     * Makes the status bar translucent and pads rlTop by the status bar height so the bar's
     * content sits below it. It then switches to a white bar, black title text, the back-arrow
     * icon and dark status bar icons.
     */
    protected void setWhite() {
        SystemBarUtil.setTranslucentStatus(this);
        rlTop.setPadding(0, SystemBarUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setBackgroundColor(0xffffffff);
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhuijiantou);
        // / Rect必须设置 这一步必不可少 否则不会显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvBack.setCompoundDrawables(drawable, null, null, null);
        tvTitle.setTextColor(0xff000000);
        SystemBarUtil.setStatusBarLightMode(this, true);
    }

    /**
     * Underline colour hook that subclasses override to recolour the indicator.
     */
    protected int getColor() {
        return 0xfff2b14b;
    }

    protected float getWeight(int index) {
        return 1f;
    }

    /**
     * Each constructor sets only one source, either the list or the array. getItem and getCount
     * use the list if it is set, otherwise the array, and otherwise report no pages.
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

        public void setTitles(List<String> titles) {
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            if (this.fragmentList != null) {
                return this.fragmentList.get(position);
            } else if (this.fragments != null) {
                return this.fragments[position];
            }
            return null;
        }

        @Override
        public int getCount() {
            if (this.fragmentList != null) {
                return this.fragmentList.size();
            } else if (this.fragments != null) {
                return this.fragments.length;
            } else {
                return 0;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Null titles give empty page titles. Otherwise titles needs an entry for every
            // position.
            return titles == null ? "" : titles.get(position);
        }
    }

}
