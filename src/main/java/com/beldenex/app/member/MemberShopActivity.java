/*
 * Member shop screen: a list of top-level categories plus, for the chosen category, a tab strip
 * over a ViewPager holding one MemberShopFragment per subcategory. requestData fills the category
 * list and then loads the first category's subcategories through requestSubData. requestSubData
 * rebuilds the shared titles and fragments lists and passes them to initTabLayout, and tapping a
 * category reloads the pages for that category's id. Separately, requestNumData keeps the cart
 * badge tvGwcfc in step with the cart total: on start, on every resume, and whenever a
 * refreshShopNum notice arrives. Tapping the cart area opens one of two cart screens, depending on
 * that total.
 */
package com.beldenex.app.member;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.member.activity.DefaultShopCartActivity;
import com.beldenex.app.member.activity.ShopCartActivity;
import com.beldenex.app.member.adapter.ShopClassificationAdapter;
import com.beldenex.app.member.fragment.MemberShopFragment;
import com.beldenex.app.member.model.ShopCartModel;
import com.beldenex.app.member.model.ShopClassificationModel;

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

import org.song.http.QSHttp;

/**
 * 会员商城
 */
public class MemberShopActivity extends BaseActivity implements NoticeManager.Notice {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tvGwcfc)
    TextView tvGwcfc;

    @Override
    protected Object getLayout() {
        return R.layout.activity_member_page;
    }

    @Override
    protected void initViews() {
        SystemBarUtil.setColorStatus(this, Color.WHITE);
        SystemBarUtil.setStatusBarLightMode(this, true);
        // Registering for refreshShopNum routes those notices to onNotice, which refreshes the
        // badge.
        NoticeManager.registerNotice(this, "refreshShopNum");
        initDataBefore("会员商城");
        requestNumData();
        // The response handler uses mAdapter, which initEvent creates, so the adapter has to exist
        // before this request completes.
        requestData();
    }

    @Override
    protected void initEvent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter = new ShopClassificationAdapter(getActivity(), mList));
        // Each tap replaces the pages with the subcategories of the tapped category's id.
        mAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                requestSubData(mAdapter.getItem(position).id);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        requestNumData();
    }

    ShopClassificationAdapter mAdapter;
    List<ShopClassificationModel> mList = new ArrayList<>();

    private void requestData() {
        QSHttp.post("/app/userMemberShop/getUserMemberTypeAll")
                .buildAndExecute(new YqhCallback<List<ShopClassificationModel>>(false) {
                    @Override
                    public void onComplete(List<ShopClassificationModel> result) {
                        mAdapter.update(result);
                        // With no categories, no subcategory request is made and the pager keeps
                        // whatever pages it had. Otherwise the first category's pages load without
                        // a tap.
                        if (!result.isEmpty()) {
                            requestSubData(mAdapter.getItem(0).id);
                        }
                    }

                });
    }

    protected void requestNumData() {
        QSHttp.get("/app/userMemberShopCart/searchList")
                .param("pageSize", 20)
                .param("pageNum", pageNum)
                .buildAndExecute(new YqhCallback<PageResult<ShopCartModel>>(false) {
                    @Override
                    public void onComplete(PageResult<ShopCartModel> result) {
                        // A total of 0 hides the badge instead of showing "0".
                        if (result.total != 0) {
                            tvGwcfc.setText(result.total + "");
                            tvGwcfc.setVisibility(View.VISIBLE);
                        } else {
                            tvGwcfc.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void requestSubData(int parentId) {
        QSHttp.post("/app/userMemberShop/getUserMemberType")
                .param("parentId", parentId)
                .buildAndExecute(new YqhCallback<JSONArray>(false) {
                    @Override
                    public void onComplete(JSONArray jsonArray) {
                        // Both lists are cleared and refilled in place. The tab adapter and the
                        // fragment adapter read these same list objects by position, so titles and
                        // fragments must stay index-aligned.
                        titles.clear();
                        fragments.clear();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            Class cls = MemberShopFragment.class;
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Each page fragment receives its subcategory id under the key "id" in
                            // its arguments.
                            MemberShopFragment fragment = (MemberShopFragment) MemberShopFragment.newInstance(cls, buildBundle("id", jsonObject.getIntValue("id")));
                            titles.add(jsonObject.getString("categoryName"));
                            fragments.add(fragment);
                        }
                        // A new fragment adapter is built on every reload; see getItemId for why
                        // pages from earlier loads are not reused.
                        initTabLayout(false);
                        // The start page is read from the "page" bundle entry, with 0 passed as
                        // the default; KEY_PAGE is read separately into the page field in
                        // initData.
                        viewpager.setCurrentItem(getBundle("page", 0));

                    }

                });
    }


    @Override
    public void onNotice(String key, Object msg) {
        requestNumData();
    }

    @OnClick({R.id.flGwc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flGwc:
                // The cart is queried again on each tap, and nothing opens until the response
                // arrives: a non-zero total opens ShopCartActivity, and zero opens
                // DefaultShopCartActivity.
                QSHttp.get("/app/userMemberShopCart/searchList")
                        .param("pageSize", 20)
                        .param("pageNum", pageNum)
                        .buildAndExecute(new YqhCallback<PageResult<ShopCartModel>>(false) {
                            @Override
                            public void onComplete(PageResult<ShopCartModel> result) {
                                if (result.total != 0) {
                                    startActivity(ShopCartActivity.class);
                                } else {
                                    startActivity(DefaultShopCartActivity.class);
                                }
                            }
                        });
                break;
        }

    }

    @Bind(R.id.viewpager)
    protected ViewPager viewpager;
    @Bind(R.id.magic_indicator)
    protected MagicIndicator magicIndicator;

    /**
     * requestSubData fills these lists, and initTabLayout and its adapters read them by position.
     */
    protected List<Fragment> fragments = new ArrayList<>();
    protected List<String> titles = new ArrayList<>();

    public static final String KEY_PAGE = "KEY_PAGE";
    /**
     * Set from KEY_PAGE in initData and otherwise changed only by tapping a tab title; swiping the
     * pager does not update it.
     */
    protected int page;

    @Override
    protected void initData(Bundle savedInstanceState) {
        page = getBundle(KEY_PAGE, 0);
    }


    @SuppressLint("NewApi")
    protected void initTabLayout(boolean mAdjustMode) {
        ViewPagerFragmentAdapter fragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(fragmentAdapter);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(mAdjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                // Selected titles are drawn in opaque dark grey; unselected ones use a grey with
                // alpha 0x60, so they look faded.
                simplePagerTitleView.setSelectedColor(0xFF222222);
                simplePagerTitleView.setNormalColor(0x60666666);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        viewpager.setCurrentItem(index);
                        page = index;
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_MATCH_EDGE sizes the underline to the title's width, and the 8dp x offset
                // then pulls it in from each edge.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setColors(getColor());
                indicator.setLineHeight(PixelUtil.dp2px(2));
                indicator.setRoundRadius(PixelUtil.dp2px(1));
                indicator.setYOffset(PixelUtil.dp2px(1));
                indicator.setXOffset(PixelUtil.dp2px(8f));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // getWeight returns 1 for every tab here; a subclass can override it to change the
                // tabs' relative widths.
                return getWeight(index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    /**
     * Hook for subclasses that sets the underline colour; the default is colorPrimary.
     */
    protected int getColor() {
        return getResources().getColor(R.color.colorPrimary);
    }

    protected float getWeight(int index) {
        return 1f;
    }

    /**
     * Pager adapter that serves fragments either from a list or from an array, and uses the list
     * when both are set.
     */
    public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;
        private Fragment[] fragments;
        private List<String> titles;
        /**
         * Base for item ids, taken when the adapter is built, so each new adapter gets a fresh
         * range of ids.
         */
        long id = System.currentTimeMillis();

        public ViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
            super(fm);
            this.fragmentList = fragmentList;
            this.titles = titles;
        }

        /**
         * This constructor leaves titles null, so getPageTitle returns "" until setTitles is
         * called.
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
            if (fragmentList != null)
                return fragmentList.get(position);
            if (fragments != null)
                return fragments[position];
            // Reached only when neither source is set, and in that case getCount returns 0.
            return null;
        }

        @Override
        public int getCount() {
            if (fragmentList != null)
                return fragmentList.size();
            if (fragments != null)
                return fragments.length;
            return 0;
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter uses the item id to name each fragment it keeps in the
            // FragmentManager, and it reuses a fragment found under that name. For example, an
            // adapter built at time 1000 gives ids 1000, 1001 and 1002, and one built later at
            // 5000 gives 5000 and 5001. After requestSubData rebuilds the pages, fragments stored
            // under the old ids are therefore not picked up for the new category.
            return id + position;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles == null ? "" : titles.get(position);
        }

    }
}
