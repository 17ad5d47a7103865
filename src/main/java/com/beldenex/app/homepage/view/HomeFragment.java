/*
 * Builds the home screen: a looping banner pager, new and star company sections, a feed of company
 * posts, recommended houses, a notice line and the current park name. onActivityCreated runs
 * initData, initView and setListener in that order. Cached coordinates are read first, then
 * adapters are bound to empty lists that later callbacks refill in place, and only then are
 * listeners attached to those adapters. HomePresenter fetches the home data and reports back
 * through the IHomeCallback methods. A location fix, a pull-to-refresh, an activity result or
 * refresh() each trigger another fetch with the latest longitude and latitude. A background thread
 * posts a message every three seconds to a handler that advances the banner, and onDestroy stops
 * both that loop and location updates.
 */
package com.beldenex.app.homepage.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.beldenex.app.AppData;
import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.utils.BDLocationUtils;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.LogUtil;
import com.beldenex.app.common.utils.Preferences;
import com.beldenex.app.common.utils.ShareUtils;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.utils.UIUtils;
import com.beldenex.app.common.widget.MyDividerItemDecoration;
import com.beldenex.app.dynamic.view.AddDynamicActivity;
import com.beldenex.app.dynamic.view.DynamicDetailActivity;
import com.beldenex.app.homepage.adapter.HomeCompanyAdapter;
import com.beldenex.app.homepage.adapter.HomeCompanyDynamicAdapter;
import com.beldenex.app.homepage.adapter.HomeHouseAdapter;
import com.beldenex.app.homepage.adapter.HomeStarCompanyAdapter;
import com.beldenex.app.homepage.adapter.HomeViewPageAdapter;
import com.beldenex.app.homepage.callback.IHomeCallback;
import com.beldenex.app.homepage.callback.MyOnPageChangeListener;
import com.beldenex.app.homepage.callback.OnItemClickListener;
import com.beldenex.app.homepage.model.CompanySelectedBean;
import com.beldenex.app.homepage.model.HomeCompanyBean;
import com.beldenex.app.homepage.model.HomeModel;
import com.beldenex.app.homepage.model.HouseBean;
import com.beldenex.app.homepage.model.MessageListBean;
import com.beldenex.app.homepage.model.StarCompanyBean;
import com.beldenex.app.homepage.presenter.HomePresenter;
import com.beldenex.app.homepage.utils.ChooseParkComparator;
import com.beldenex.app.homepage.widget.ScaleInTransformer;
import com.beldenex.app.mine.model.User;
import com.beldenex.app.other.model.ShareInfoBean;
import com.beldenex.app.other.view.LoginActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the view for HomePresenter, the listener for location fixes and share results, and the
 * receiver of the permission outcome requested through its host BaseActivity.
 */
@Deprecated
public class HomeFragment extends BaseFragment implements IHomeCallback, BDLocationListener, UMShareListener, BaseActivity.OnPermissionCallback {

    @Bind(R.id.vpTop)
    ViewPager vpTop;
    @Bind(R.id.rvCompany)
    RecyclerView rvCompany;
    @Bind(R.id.rvSelected)
    RecyclerView rvSelected;
    @Bind(R.id.rvHouse)
    RecyclerView rvHouse;
    @Bind(R.id.vpStarCompany)
    ViewPager vpStarCompany;
    @Bind(R.id.flStarCompany)
    TagFlowLayout flStarCompany;
    @Bind(R.id.tvParkName)
    TextView tvParkName;
    @Bind(R.id.llNewCompany)
    LinearLayout llNewCompany;
    @Bind(R.id.llStartCompany)
    LinearLayout llStartCompany;
    @Bind(R.id.llDynamic)
    LinearLayout llDynamic;
    @Bind(R.id.llMessage)
    LinearLayout llMessage;
    @Bind(R.id.llAddDynamic)
    LinearLayout llAddDynamic;
    @Bind(R.id.tvMessage)
    TextView tvMessage;

    @Bind(R.id.tvStarCompanyName)
    TextView tvStarCompanyName;
    @Bind(R.id.ivStarCompany)
    CircleImageView ivStarCompany;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @Bind(R.id.tvPoint)
    TextView tvPoint;

    /**
     * Created in initView, and every fetch and action request in this class goes through it, so
     * none of them may run before onActivityCreated.
     */
    private HomePresenter mPresenter;
    /**
     * Replaced on every successful fetch, because getTopPageSuccessCallback builds a new adapter
     * each time.
     */
    private HomeViewPageAdapter mBannerAdapter;
    /**
     * Read by the banner click handler, which maps pager position p to index p - 1.
     */
    private List<HomeModel.ContentBannerBean> mBannerList;
    /**
     * This list and the others below are created once in initView and handed to their adapters.
     * Callbacks clear and refill them in place, so each adapter keeps the same list reference.
     */
    private List<HomeCompanyBean> mCompanyNewList;
    private HomeCompanyAdapter mCompanyAdapter;
    private HomeCompanyDynamicAdapter mCompanyDynamicAdapter;
    private List<CompanySelectedBean> mCompanyDynamicList;

    private HomeHouseAdapter mHouseAdapter;
    private List<HouseBean> mHouseList;

    private HomeStarCompanyAdapter mStarCompanyAdapter;
    private List<StarCompanyBean> mStarCompanyList;

    /**
     * Number of banners in the last fetch. The pager treats positions 0 and viewPageSize + 1 as
     * its wrap points.
     */
    private int viewPageSize;

    private BDLocationUtils bdLocationUtils;
    /**
     * Starts from the cached fix in initData and is overwritten by each accepted location, so each
     * fetch uses the latest known point.
     */
    private double longitude;
    private double latitude;
    /**
     * Guards the banner loop: it is true while a loop thread runs, so a later start returns at
     * once. onDestroy clears it, and the loop then ends after its current sleep.
     */
    private Boolean isRunning = false;

    /**
     * Sorted list built by the presenter from listPark and offered in the park chooser. It stays
     * null until a fetch returns at least one park.
     */
    private List<HomeModel.ParkRegionBean> listChoosePark;
    /**
     * Park list from the last fetch, in the order received; its first entry is the default current
     * park.
     */
    private List<HomeModel.ParkRegionBean> listPark;


    //申请定位权限
    private String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * All setup waits for onActivityCreated, below.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_home);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must come first because initView may fetch at once with longitude and latitude.
        // setListener must come last because it attaches listeners to adapters that initView
        // creates.
        initData();
        initView();
        setListener();

    }


    private void initData() {
        // Element 0 is longitude and element 1 is latitude, the same order onReceiveLocation uses
        // when it writes the cache with latLng2String.
        double[] doubles = BDLocationUtils.getCacheLatLng(Preferences.getString("KEY_HOME_LOC_CACHE"));
        longitude = doubles[0];
        latitude = doubles[1];
    }

    private void initView() {
        mPresenter = new HomePresenter(this);


        // rvSelected and rvHouse are set up by the base-class helper; rvCompany gets its own
        // horizontal manager and divider below.
        initRecycleView(true, rvSelected, rvHouse);
        rvCompany.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvCompany.addItemDecoration(new MyDividerItemDecoration(mContext, LinearLayoutManager.HORIZONTAL, true));


        // Fixes arrive in onReceiveLocation on this fragment. The client is only started further
        // down, once permission allows.
        bdLocationUtils = new BDLocationUtils(mContext, this);
        bdLocationUtils.setLocationOption();


        //明星企业
        mStarCompanyList = new ArrayList<>();
        mStarCompanyAdapter = new HomeStarCompanyAdapter(mStarCompanyList, mContext);
        vpStarCompany.setAdapter(mStarCompanyAdapter);
        // Keeps three pages on each side attached, so neighbouring star cards stay built while
        // swiping.
        vpStarCompany.setOffscreenPageLimit(3);
        vpStarCompany.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //当viewpager正在滑动的时候，禁止swiperefreshlayout下拉刷新
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    srlRefresh.setEnabled(false);
                } else {

                    srlRefresh.setEnabled(true);
                }
            }
        });

        srlRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        //新入驻企业
        mCompanyNewList = new ArrayList<>();
        mCompanyAdapter = new HomeCompanyAdapter(mCompanyNewList, mContext);
        rvCompany.setAdapter(mCompanyAdapter);


        //精选企业动态
        mCompanyDynamicList = new ArrayList<>();
        mCompanyDynamicAdapter = new HomeCompanyDynamicAdapter(mCompanyDynamicList, mContext);
        rvSelected.setAdapter(mCompanyDynamicAdapter);


        //newCompanyRv decoration
        rvCompany.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Gives only the last item extra right padding. With 5 items, position 4 gets the
                // x20 dimension on its right and the others get none. requireNonNull throws if the
                // list has no adapter.
                if (Objects.requireNonNull(parent.getAdapter()).getItemCount() == childAdapterPosition + 1) {
                    outRect.right = (int) getResources().getDimension(R.dimen.x20);
                }

            }
        });


        //推荐房源
        mHouseList = new ArrayList<>();
        mHouseAdapter = new HomeHouseAdapter(mHouseList, mContext);
        rvHouse.setAdapter(mHouseAdapter);


        // Nested scrolling is off for all three lists, so their drags are not handed to a
        // scrolling parent as nested scrolls. setHasFixedSize tells each list that its size does
        // not depend on its content.
        rvSelected.setHasFixedSize(true);
        rvSelected.setNestedScrollingEnabled(false);
        rvHouse.setHasFixedSize(true);
        rvHouse.setNestedScrollingEnabled(false);
        rvCompany.setHasFixedSize(true);
        rvCompany.setNestedScrollingEnabled(false);

        // Location starts now only when the host reports that no permission request is needed.
        // Otherwise the result arrives in onRequestSuccess or onRequestFail. The cast requires the
        // host to be a BaseActivity.
        if (getActivity() != null) {
            if (!((BaseActivity) getActivity()).isShouldRequestPermissions()) {
                bdLocationUtils.start();
            } else {
                ((BaseActivity) getActivity()).setOnPermissionCallback(this);
                ((BaseActivity) getActivity()).requestPermission(permission);
            }
        }

        // When getCacheData returns true, the network fetch is delayed 1500 ms. A location fix
        // within that time cancels the delayed fetch and fetches itself, so the two do not both
        // run.
        if (!mPresenter.getCacheData()) {

            mPresenter.getData(longitude, latitude, false);
        } else {

            //当缓存banner数据时,先展示缓存数据
            handler.postDelayed(getDataRunnable, 1500);
        }

    }


    /**
     * Posted with a delay from initView and removed by onReceiveLocation and onDestroy, so this
     * field must stay the same instance for removeCallbacks to find it.
     */
    private Runnable getDataRunnable = new Runnable() {
        @Override
        public void run() {
            mPresenter.getData(longitude, latitude, false);
        }
    };

    private void setListener() {

        // Pull-to-refresh refetches with the current coordinates; the spinner is stopped in both
        // the success and the fail callback.
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getData(longitude, latitude, false);

            }
        });

        // Makes the banner loop. The listener remembers the last selected page and, once scrolling
        // settles, jumps past an edge page without animation. With 3 banners, settling on page 4
        // jumps to page 1, and settling on page 0 jumps to page 3. The transformer is set again
        // after each settle.
        vpTop.addOnPageChangeListener(new MyOnPageChangeListener() {
            private int position = 0;

            @Override
            public void onPageSelected(int position) {
                this.position = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (position == viewPageSize + 1) {
                        vpTop.setCurrentItem(1, false);
                    } else if (position == 0) {
                        vpTop.setCurrentItem(viewPageSize, false);
                    }
                    vpTop.setPageTransformer(true, new ScaleInTransformer());
                }
            }
        });
        // Keeps the tag row, logo and name under the star pager in step with the page the user
        // lands on.
        vpStarCompany.addOnPageChangeListener(new MyOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setStarCompanyTagAdapter(position);

            }
        });

        mCompanyDynamicAdapter.setOnItemClickListener(new HomeCompanyDynamicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DynamicDetailActivity.start(mContext, mCompanyDynamicList.get(position).id);
            }

            @Override
            public void collectionClick(View view, int position) {
                // When logged out, the row is rebound from its unchanged bean and the login screen
                // opens instead.
                if (!AppData.getInstance().isLogin()) {
                    LoginActivity.start(mContext);
                    mCompanyDynamicAdapter.notifyItemChanged(position);
                    return;
                }
                CompanySelectedBean companySelectedBean = mCompanyDynamicList.get(position);
                // Requests the opposite state: a stored 1 asks for 0, and anything else asks for
                // 1. The result returns with the same position in collectionSuccessCallback or
                // collectionFailCallback.
                mPresenter.changeCollection(position, companySelectedBean.collectionStauts == 1 ? 0 : 1, companySelectedBean.id);
            }

            @Override
            public void thumbsUpClick(View view, int position) {
                if (!AppData.getInstance().isLogin()) {
                    LoginActivity.start(mContext);
                    mCompanyDynamicAdapter.notifyItemChanged(position);
                    return;
                }
                CompanySelectedBean companySelectedBean = mCompanyDynamicList.get(position);
                // Likes use 1 and 2, not 1 and 0: a stored 1 requests 2, and anything else
                // requests 1. thumbLikeSuccessCallback then adjusts the count from the returned
                // value.
                mPresenter.thumbsLike(position, companySelectedBean.id, companySelectedBean.likeStauts == 1 ? 2 : 1);

            }

            @Override
            public void shareClick(View view, int position) {
                // Unlike the collection and like actions, the row is not rebound here when logged
                // out.
                if (!AppData.getInstance().isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                // The share info arrives in getShareInfoSuccessCallback, which passes it to
                // ShareUtils with this fragment as the result listener.
                mPresenter.getShareAddress(mCompanyDynamicList.get(position).id, 1);

            }

            @Override
            public void commentClick(View view, int position) {
                DynamicDetailActivity.startComment(mContext, mCompanyDynamicList.get(position).id);
            }

            @Override
            public void onHeadImgClick(View view, int position) {
                CompanyDetailActivity.start(mContext, mCompanyDynamicList.get(position).companyId);
            }
        });

        mCompanyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CompanyDetailActivity.start(mContext, mCompanyNewList.get(position).id);
            }
        });

        mStarCompanyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CompanyDetailActivity.start(mContext, mStarCompanyList.get(position).id);
            }
        });
        mHouseAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HouseDetialActivity.start(mContext, mHouseList.get(position).id);

            }
        });


    }


    @Override
    public void getShareInfoFialCallback() {
        // Stays silent when detached or logged out, so only a logged-in user sees the busy
        // message.
        if (getActivity() == null) return;
        if (!AppData.getInstance().isLogin()) {
            return;
        }
        showToast("服务器繁忙");
    }

    @Override
    public void getShareInfoSuccessCallback(ShareInfoBean shareInfoBean) {
        ShareUtils.share(shareInfoBean, this, mContext);
    }


    @Override
    public void thumbLikeSuccessCallback(int position, int likeStauts) {
        // A returned 1 adds one to the like count, and any other value removes one. With 10 likes,
        // liking gives 11 and unliking gives 10 again.
        CompanySelectedBean companySelectedBean = mCompanyDynamicList.get(position);
        companySelectedBean.likeStauts = likeStauts;
        if (likeStauts == 1) {
            companySelectedBean.likeNumTotal++;
        } else {
            companySelectedBean.likeNumTotal--;
        }
        mCompanyDynamicAdapter.notifyItemChanged(position);

    }

    @Override
    public void thumbLikefailCallback(int position, int likeStauts) {
        // On failure only the status is written back and the row redrawn; the count is left as it
        // was.
        CompanySelectedBean companySelectedBean = mCompanyDynamicList.get(position);
        companySelectedBean.likeStauts = likeStauts;
        mCompanyDynamicAdapter.notifyItemChanged(position);
    }

    @Override
    public void collectionSuccessCallback(int position, int collectionStauts) {
        mCompanyDynamicList.get(position).collectionStauts = collectionStauts;
        mCompanyDynamicAdapter.notifyItemChanged(position);
        // The toast follows the status: 1 reports the item saved, and anything else reports it
        // removed.
        if (collectionStauts == 1) {
            ToastUtil.showShortToast("收藏成功");
        } else {
            ToastUtil.showShortToast("取消收藏");
        }


    }

    @Override
    public void collectionFailCallback(int position, int collectionStauts) {
        // Ignored once detached. Otherwise the status from the presenter is written back so the
        // row shows it.
        if (getActivity() == null) return;
        mCompanyDynamicList.get(position).collectionStauts = collectionStauts;
        mCompanyDynamicAdapter.notifyItemChanged(position);
    }


    /**
     * Called on every successful fetch with the new banners; a null list leaves the current banner
     * untouched.
     */
    public void getTopPageSuccessCallback(List<HomeModel.ContentBannerBean> contentBanner) {
        if (contentBanner == null) return;
        mBannerList = contentBanner;
        viewPageSize = contentBanner.size();
        mBannerAdapter = new HomeViewPageAdapter(mContext, contentBanner);
        vpTop.setAdapter(mBannerAdapter);
        mBannerAdapter.setOnItemClickListener(new HomeViewPageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Pager positions are offset by one from mBannerList, so page 1 opens banner 0.
                mBannerList.get(position - 1).jump(mContext);
            }
        });
        vpTop.setPageMargin((int) (15 * getResources().getDisplayMetrics().density));//调节左右item的空隙
        vpTop.setPageTransformer(true, new ScaleInTransformer());
        vpTop.setCurrentItem(1, false); //将页卡跳到第二个位置，也就是第一张
        // Keeps every banner page built, so the number of retained pages grows with the banner
        // list.
        vpTop.setOffscreenPageLimit(viewPageSize);
        // Each fetch starts a thread, but bannerRunnable returns at once while a loop is already
        // running, so only one loop posts messages.
        new Thread(bannerRunnable).start();//自动轮转
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refetches only for request code 123 with an OK result that carries an intent.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            mPresenter.getData(longitude, latitude, false);

        }
    }

    @Override
    public void getDataHomeSuccessCallback(HomeModel homeModel) {
        //当fragment已经被destroy的时候,不再执行此方法
        if (getActivity() == null || getActivity().isFinishing()) return;
        // The spinner is stopped before the null check, so a refresh that returns no model still
        // ends.
        srlRefresh.setRefreshing(false);
        if (homeModel == null) return;

        getTopPageSuccessCallback(homeModel.contentBanner);
        //园区公告: the first notice's title, with its id as the tag that llMessage opens
        MessageListBean notice = homeModel.message == null || homeModel.message.isEmpty() ? null : homeModel.message.get(0);
        // With no first notice, the text is cleared and the tag set to null, and onClick then does
        // nothing on a tap of llMessage.
        tvMessage.setText(notice == null ? "" : notice.title);
        tvMessage.setTag(notice == null ? null : notice.id);
        //新入驻企业
        mCompanyNewList.clear();
        // addAll throws on a null collection, so each section in the model must be at least an
        // empty list.
        mCompanyNewList.addAll(homeModel.company);
        mCompanyAdapter.notifyDataSetChanged();
        // Each section's header hides when its list is empty and shows again when a later fetch
        // fills it.
        if (mCompanyNewList.size() <= 0) {
            llNewCompany.setVisibility(View.GONE);
        } else {
            llNewCompany.setVisibility(View.VISIBLE);
        }
        //明星企业
        mStarCompanyList.clear();
        mStarCompanyList.addAll(homeModel.companyView);
        mStarCompanyAdapter.notifyDataSetChanged();
        if (mStarCompanyList.size() > 0) {
            // Fills the tag row, logo and name from the first star company.
            setStarCompanyTagAdapter(0);
            llStartCompany.setVisibility(View.VISIBLE);
        } else {
            llStartCompany.setVisibility(View.GONE);
        }

        //精选企业动态
        if (homeModel.isNew) {
            tvPoint.setVisibility(View.VISIBLE);
        } else {
            tvPoint.setVisibility(View.GONE);
        }

        //精选企业动态
        mCompanyDynamicList.clear();
        mCompanyDynamicList.addAll(homeModel.companyDynamic);
        mCompanyDynamicAdapter.notifyDataSetChanged();

        //推荐房源
        mHouseList.clear();
        mHouseList.addAll(homeModel.contentRoom);
        mHouseAdapter.notifyDataSetChanged();

        listPark = homeModel.parkRegion;
        AppData appData = AppData.getInstance();
        if (listPark != null && listPark.size() > 0) {
            // listChoosePark is built and sorted here for the chooser, while tvParkName starts
            // with the first park in the order received.
            listChoosePark = mPresenter.initParkData(listPark);

            Collections.sort(listChoosePark, new ChooseParkComparator());
            tvParkName.setText(listPark.get(0).name);
            appData.setCurrentParkId(listPark.get(0).id);
            User user = appData.getUser();
            // A logged-in user's park replaces the default when its id matches a park id converted
            // to a string. With no saved park, the early return leaves the first park, and with no
            // match the loop ends leaving it too.
            if (user != null) {
                String userParkId = user.parkRegionId;
                if (TextUtils.isEmpty(userParkId)) return;
                for (int i = 0, size = listPark.size(); i < size; i++) {
                    if (userParkId.equals(listPark.get(i).id + "")) {

                        tvParkName.setText(listPark.get(i).name);
                        appData.setCurrentParkId(listPark.get(i).id);
                        break;
                    }
                }
            }


        } else {

            // With no parks, the name is cleared and the current park id is left as it was.
            tvParkName.setText("");
        }

    }


    @Override
    public void getDataFailCallback() {
        // Skips when detached or when the views are unbound.
        if (getActivity() == null) return;
        if (srlRefresh == null) return;
        srlRefresh.setRefreshing(false);
    }

    @Override
    public void chooseParkCallback(HomeModel.ParkRegionBean parkRegionBean) {
        // Receives the park picked in the chooser, which becomes both the displayed and the
        // current park.
        if (parkRegionBean == null) return;
        tvParkName.setText(parkRegionBean.name);
        AppData.getInstance().setCurrentParkId(parkRegionBean.id);
    }


    /**
     * Shows up to four tags for the star company at position, then its logo and name.
     */
    private void setStarCompanyTagAdapter(int position) {
        List<String> labelNames = mStarCompanyList.get(position).getLabelNames();
        // Trims from the end: 6 labels become the first 4, and with 4 or fewer nothing is removed.
        // The removal acts on the list getLabelNames returned.
        while (labelNames.size() > 4) {
            labelNames.remove(4);
        }
        flStarCompany.setAdapter(new TagAdapter<String>(labelNames) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_starcompany_notice, parent, false);
                TextView viewById = inflate.findViewById(R.id.tvName);
                // The colour is chosen from the tag's index, not from its text.
                UIUtils.setTagTextColor(position, viewById);
                viewById.setText(s);
                return inflate;
            }
        });
        ImageManager.Load(mStarCompanyList.get(position).logo,ivStarCompany,R.mipmap.headimg_default);
        tvStarCompanyName.setText(mStarCompanyList.get(position).name);


    }

    /**
     * Bound to the looper of the thread that creates the fragment, so the banner loop's messages
     * are handled there and can touch the pager.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 123) {

                // Advances one page per tick. With 3 banners, moving on from page 3 gives 4, which
                // equals viewPageSize + 1, so the pager jumps straight to page 1 without
                // animation.
                int position = vpTop.getCurrentItem() + 1;
                //当滑到最后一个页卡时 重新跳到第一个页卡的位置，也就是跳到第二个位置，这样就可以循环轮播了
                if (position == viewPageSize + 1) {
                    vpTop.setCurrentItem(1, false);
                } else if (position == 0) {
                    vpTop.setCurrentItem(viewPageSize, false);
                } else {
                    vpTop.setCurrentItem(position);
                }
                vpTop.setPageTransformer(true, new ScaleInTransformer());
            }

            // Returning false lets the handler's own handleMessage run as well, which does nothing
            // in a plain Handler.
            return false;
        }
    });


    private Runnable bannerRunnable = new Runnable() {

        @Override
        public void run() {
            // Guards against repeat starts from later fetches; the loop then runs until onDestroy
            // clears the flag.
            if (isRunning) return;
            isRunning = true;

            while (isRunning) {
                // Sleeps on the background thread, not on the handler's thread, then sends message
                // 123. The null check stops sending once onDestroy has dropped the handler.
                SystemClock.sleep(3000);
                if (handler != null)
                    handler.sendEmptyMessage(123);
            }
        }
    };

    @OnClick({R.id.llSearch, R.id.llMessage, R.id.llAddDynamic, R.id.tvParkName,
            R.id.tvMoreCompany1, R.id.tvMoreCompany2, R.id.tvMoreDynamic, R.id.tvMoreHouse, R.id.ivMessage})
    void onClick(View view) {
        // Nine views route here through the binder, and the view id picks the action.
        switch (view.getId()) {
            case R.id.llSearch:
                SearchResultActivity.start(mContext);
                break;
            // Both message views require login. llMessage then opens the notice whose id
            // getDataHomeSuccessCallback stored in tvMessage's tag, and does nothing when there is
            // none; ivMessage opens the message list.
            case R.id.ivMessage:
            case R.id.llMessage:
                if (!AppData.getInstance().isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                if (view.getId() == R.id.llMessage) {
                    if (tvMessage.getTag() == null) return;
                    MessageDetailActivity.start(mContext, ((Integer) tvMessage.getTag()));
                } else {
                    MessageListActivity.start(mContext);
                }
                break;
            case R.id.llAddDynamic:
                if (!AppData.getInstance().isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                AddDynamicActivity.start(mContext);
                break;
            case R.id.tvParkName:

                // The chooser gets the sorted parks and whether the latitude is positive;
                // listChoosePark stays null until a fetch returns parks.
                if (!AppData.getInstance().isLogin()) {
                    LoginActivity.start(mContext);
                } else {
                    //选择公园
                    mPresenter.showChooseParkDialog(listChoosePark, latitude > 0 ? true : false);
                }
                break;
            case R.id.tvMoreCompany1:
                if (!AppData.getInstance().isLogin()) {
                    LoginActivity.start(mContext);
                } else {
                    // The two "more company" links open the same activity, passing 0 and 1 to tell
                    // them apart.
                    ParkCompanyActivity.start(mContext, 0);
                }
                break;
            case R.id.tvMoreCompany2:
                if (!AppData.getInstance().isLogin()) {
                    LoginActivity.start(mContext);
                } else {
                    ParkCompanyActivity.start(mContext, 1);
                }
                break;
            case R.id.tvMoreDynamic:
                // Switches the host MainActivity to its fragment index 3 instead of starting an
                // activity; the cast requires that host.
                if (getActivity() == null) break;
                ((MainActivity) getActivity()).goToFragment(3);

                break;
            case R.id.tvMoreHouse:
                HighQualityHouseActivity.start(mContext);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged in, a current park id below zero is replaced by the first known park, and
        // the post button shows only for role type 1.
        if (AppData.getInstance().isLogin()) {
            if (AppData.getInstance().getCurrentParkId() < 0 && listPark != null && listPark.size() > 0) {
                AppData.getInstance().setCurrentParkId(listPark.get(0).id);
            }
            if (AppData.getInstance().getCurrentRoleType() == 1) {
                llAddDynamic.setVisibility(View.VISIBLE);
            } else {
                llAddDynamic.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // A null fix shows the failure text and keeps the old coordinates.
        if (bdLocation == null) {
            tvParkName.setText("定位失败");
            return;
        }
        longitude = bdLocation.getLongitude();
        latitude = bdLocation.getLatitude();
        LogUtil.i(getClass().getSimpleName(), "onReceiveLocation:" + longitude + "," + latitude + bdLocation.getAddrStr());

        // Readings within 10 of zero on both axes are zeroed, so the check below treats them as no
        // fix and keeps the client running.
        if (Math.abs(longitude) < 10 && Math.abs(latitude) < 10) {
            longitude = 0;
            latitude = 0;
        }
        //定位到用户真实位置后再去掉用接口
        if (latitude != 0) {
            // An accepted fix stops the client, cancels the delayed cached-data fetch, fetches
            // with the new point and caches it for the next initData.
            bdLocationUtils.stop();
            handler.removeCallbacks(getDataRunnable);
            mPresenter.getData(longitude, latitude, false);
            Preferences.putString("KEY_HOME_LOC_CACHE", BDLocationUtils.latLng2String(longitude, latitude));
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loop flag is cleared before the handler is dropped, and the loop tests the handler
        // for null before each send, so no message goes to a null handler.
        if (bdLocationUtils != null) bdLocationUtils.destroy();
        isRunning = false;
        if (handler != null) {
            handler.removeCallbacks(bannerRunnable);
            handler.removeCallbacks(getDataRunnable);
            handler = null;

        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Only a finished share reports back; start, error and cancel do nothing.
        showToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }


    /**
     * Public entry for the host to refetch; it needs the presenter that initView creates.
     */
    public void refresh() {

        mPresenter.getData(longitude, latitude, false);
    }

    @Override
    public void onRequestSuccess(Object... objects) {
        // Location starts only after the host reports the permission granted. On refusal the
        // fragment keeps its cached coordinates and shows a warning.
        bdLocationUtils.start();
    }

    @Override
    public void onRequestFail(Object... objects) {
        showToast("您拒绝了我们的权限申请,功能可能无法正常使用!");
    }
}
