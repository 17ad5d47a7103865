/*
 * Base activity that shows a row of tab titles above a ViewPager of fragments. The fragments and
 * titles lists are matched by index and must be filled before initEvent runs, because
 * initTabLayout hands both lists to a ViewPagerFragmentAdapter and builds a CommonNavigator whose
 * count, labels and weights come from titles. It then links indicator and pager so swiping and
 * tapping stay in step. Subclasses restyle through getWeight, getColor and setWhite, and page
 * holds the starting tab from the bundle.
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

public abstract class BasePagerActivity2 extends BaseActivity {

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
     * These list objects are given to the adapter by reference, so entries added after
     * initTabLayout show only once the adapter is notified; the navigator counts titles while the
     * pager counts fragments, so both lists should be the same length.
     */
    protected List<Fragment> fragments = new ArrayList<>();
    protected List<String> titles = new ArrayList<>();
    public static final String KEY_PAGE="KEY_PAGE";
    /**
     * Only a title tap updates this in the shown code; pages reached by swiping leave it
     * unchanged.
     */
    protected int page;


    @Override
    protected Object getLayout() {
        return R.layout.activity_base_page2;
    }

    @Override
    protected void initData(Bundle bundle) {
        // 0 is passed as the fallback, and the result is cast to int, so the bundle value under
        // KEY_PAGE must be an Integer.
        page= (int) getBundle(KEY_PAGE,0);
    }

    @Override
    protected void initEvent() {
        initTabLayout();
    }

    /**
     * Passes true for adjust mode, where titles share the full width by getWeight instead of
     * scrolling at their natural width.
     */
    protected void initTabLayout(){
        initTabLayout(true);
    }

    protected void initTabLayout(boolean isAdjust){

        viewpager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titles));

        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(isAdjust);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titles list yields zero tabs rather than an exception.
                return titles==null?0:titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {

                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(i));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);

                // Colors are ARGB; the 0x60 alpha leaves unselected titles about 38% opaque
                // (96/255), while the selected color is fully opaque.
                simplePagerTitleView.setSelectedColor(0xFF222222);
                simplePagerTitleView.setNormalColor(0x60666666);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Moves the pager and records the tapped index; i is final so this
                        // listener keeps the index of the title it was created for.
                        viewpager.setCurrentItem(i);
                        page=i;
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(final Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In wrap-content mode the line follows the title text width, widened by the 8dp
                // x-offset on each side.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getColor());
                indicator.setLineHeight(PixelUtil.dp2px(2f));
                indicator.setRoundRadius(PixelUtil.dp2px(1f));
                indicator.setYOffset(PixelUtil.dp2px(1f));
                indicator.setXOffset(PixelUtil.dp2px(8f));
                // Accelerating start and decelerating end make the line stretch ahead and then
                // catch up while a swipe is in progress.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                return indicator;
            }


            @Override
            public float getTitleWeight(Context context, int index) {
                // Weights take effect only in adjust mode; see getWeight.
                return getWeight(index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the line tracks
        // swipes.
        ViewPagerHelper.bind(magicIndicator, viewpager);

    }

    /**
     * Equal weights give equal tab widths; returning 2f for index 0 and 1f for two others would
     * give the first tab 2/(2+1+1), half the width.
     */
    protected float getWeight(int index){
        return 1f;
    }

    /**
     * ARGB color of the indicator line, read each time getIndicator builds one.
     */
    protected int getColor(){
        return 0xFFF2B14B;
    }

    /**
     * Switches the header to a white style: white status bar and top bar, back arrow icon, black
     * title and light status bar mode. It touches bound views, so it must run after view binding.
     */
    protected void setWhite(){
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);

        rlTop.setBackgroundColor(Color.WHITE);
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhuijiantou);
        // setCompoundDrawables draws a drawable only within its bounds, so without this the arrow
        // would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvBack.setCompoundDrawables(drawable, null, null, null);

        tvTitle.setTextColor(Color.BLACK);

        SystemBarUtil.setStatusBarLightMode(this,true);
    }

    /**
     * Pages come from either a fragment array or a list; the list wins when set, and only the list
     * constructor supplies titles.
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
         * Only swaps the reference; the pager and navigator are not notified.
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
            // Reached only when neither source was given, in which case getCount returns 0.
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
            // Null titles give empty strings; otherwise position must be within the titles list.
            return titles==null?"":titles.get(position);
        }
    }
}
