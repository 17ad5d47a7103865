/*
 * Drives a home screen that shows services, merchants, a scrolling message strip, business-circle
 * posts, a banner carousel and up to two activity cards, all filled from one HomeModel3 response.
 * On start it shows any cached model at once, then reloads with the last known coordinates, either
 * after a delay or as soon as a location fix arrives. Pull-to-refresh, notices, refresh() and
 * request code 123 all go through requestData, whose reply reaches setHomeData, which also
 * rewrites the cache. Clicks on bound views are routed into onViewClicked, and a scanned QR code
 * is checked with the server before it is opened.
 */
package com.beldenex.app.homepage.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.beldenex.app.AppData;
import com.beldenex.app.MainActivity;
import com.beldenex.app.PopAD;
import com.beldenex.app.R;
import com.beldenex.app.activity.ActActivity;
import com.beldenex.app.activity.ActivityDetail;
import com.beldenex.app.activity.model.ActivityModel;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.base.H5Activity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.manager.QrCodeHandler;
import com.beldenex.app.common.manager.UriHandle;
import com.beldenex.app.common.utils.AppUtil;
import com.beldenex.app.common.utils.BDLocationUtils;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.LogUtil;
import com.beldenex.app.common.utils.MD5Helper;
import com.beldenex.app.common.utils.PermissionUtil;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.Preferences;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.page_control.PageControl;
import com.beldenex.app.homepage.adapter.BusinessCircleAdapter;
import com.beldenex.app.homepage.adapter.HomeBannerAdpater2;
import com.beldenex.app.homepage.adapter.HomeMsgAdapter2;
import com.beldenex.app.homepage.adapter.HomeServiceAdapter2;
import com.beldenex.app.homepage.adapter.HomeShopAdapter;
import com.beldenex.app.homepage.model.HomeModel3;
import com.beldenex.app.member.MemberShopActivity;
import com.beldenex.app.member.activity.MemberShopDetailActivity;
import com.beldenex.app.mine.model.HelpCenterModel;
import com.beldenex.app.other.view.LoginActivity;
import com.beldenex.app.score.AutoPollRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;
import org.song.lib.qrcode.CaptureActivity;

/**
 * Acts as its own location listener and notice receiver, so bdLocationUtils and NoticeManager call
 * back into this instance directly.
 */
public class HomeFragment4 extends BaseFragment implements BDLocationListener, NoticeManager.Notice {

    @Bind(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @Bind(R.id.vBg)
    View vBg;
    @Bind(R.id.llSearch)//搜索
            LinearLayout llSearch;
    @Bind(R.id.rvService)//服务
            RecyclerView rvService;
    @Bind(R.id.flBanner)//banner
            FrameLayout flBanner;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.pageControl)
    PageControl pageControl;
    @Bind(R.id.flMsg)//消息
            FrameLayout flMsg;
    @Bind(R.id.rvMsg)
    AutoPollRecyclerView rvMsg;
    @Bind(R.id.tvMoreCompany)
    TextView tvMoreCompany;
    @Bind(R.id.rvCompany)
    RecyclerView rvCompany;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.ivCover)
    ImageView ivCover;
    @Bind(R.id.ivCover2)
    ImageView ivCover2;
    @Bind(R.id.ivRichScan)
    ImageView ivRichScan;
    @Bind(R.id.rlRichScan)
    RelativeLayout rlRichScan;
    @Bind(R.id.tvMoreAct)
    TextView tvMoreAct;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvReDeadline)
    TextView tvReDeadline;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.tvPerson)
    TextView tvPerson;
    @Bind(R.id.tvQbm)
    TextView tvQbm;
    @Bind(R.id.tvName2)
    TextView tvName2;
    @Bind(R.id.tvReDeadline2)
    TextView tvReDeadline2;
    @Bind(R.id.tvTime2)
    TextView tvTime2;
    @Bind(R.id.tvAddress2)
    TextView tvAddress2;
    @Bind(R.id.tvPerson2)
    TextView tvPerson2;
    @Bind(R.id.tvQbm2)
    TextView tvQbm2;
    @Bind(R.id.tvMoreShop)
    TextView tvMoreShop;
    @Bind(R.id.rvShop)
    RecyclerView rvShop;
    @Bind(R.id.flItem)//活动
            FrameLayout flItem;
    @Bind(R.id.flItem2)//活动2
            FrameLayout flItem2;
    @Bind(R.id.vItem)
    View vItem;
    @Bind(R.id.llItem)//圈子
            LinearLayout llItem;

    /**
     * These adapters are created empty in initEvent and only updated afterwards, and setHomeData
     * relies on them already existing. The banner adapter is the exception: it is built anew for
     * each response that has banners.
     */
    HomeServiceAdapter2 homeServiceAdapter;
    HomeBannerAdpater2 homeBannerAdpater;
    HomeMsgAdapter2 homeMsgAdapter;
    HomeShopAdapter homeShopAdapter;
    BusinessCircleAdapter businessCircleAdapter;
    /**
     * Used only to post and cancel the delayed getDataRunnable.
     */
    Handler handler = new Handler();
    BDLocationUtils bdLocationUtils;
    /**
     * Starts as an empty model so the sign-up cases can read activityList before any data loads.
     * Each cached or fetched model then replaces it.
     */
    HomeModel3 dataBean = new HomeModel3();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getView(R.layout.fragment_home4);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters. initData creates bdLocationUtils and the cached coordinates that
        // initEvent's loc() and requestData use. initViews sets the layout managers before
        // initEvent attaches the adapters and may fill them from the cache.
        this.initData(savedInstanceState);
        this.initViews();
        this.initEvent();
    }

    protected void initData(Bundle state) {
        // The first two entries of the array are taken as longitude and then latitude, so a
        // request made before a new fix still carries the position last saved by
        // onReceiveLocation.
        double[] loc = BDLocationUtils.getCacheLatLng(Preferences.getString("KEY_HOME_LOC_CACHE"));
        longitude = loc[0];
        latitude = loc[1];
        bdLocationUtils = new BDLocationUtils(getActivity(), this);
        bdLocationUtils.setLocationOption();

    }

    protected void initViews() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        rvService.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvShop.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvCompany.setNestedScrollingEnabled(false);
        initRecycleView(true, rvMsg, rvCompany);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewPager.setClipToOutline(true);
            viewPager.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    Rect rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    // The outline starts at the view's own origin, takes the size of its globally
                    // visible rectangle and has a 10dp corner radius. For example, a view visible
                    // from (20,300) to (340,480) gets a rounded outline of 320 by 180.
                    outline.setRoundRect(new Rect(0, 0, rect.right - rect.left, rect.bottom - rect.top), PixelUtil.dp2px(10));
                }
            });
        }
    }

    protected void initEvent() {
        NoticeManager.registerNotice(this, "NOTICE_LOGIN");
        NoticeManager.registerNotice(this, "NOTICE_HOME_REFRESH");
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        //服务
        rvService.setAdapter(homeServiceAdapter = new HomeServiceAdapter2(getActivity(), new ArrayList<>()));
        //消息
        rvMsg.setAdapter(homeMsgAdapter = new HomeMsgAdapter2(getActivity(), new ArrayList<>()));
        //商家
        rvShop.setAdapter(homeShopAdapter = new HomeShopAdapter(getActivity(), new ArrayList<>()));
        homeShopAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(MemberShopDetailActivity.class, buildBundle("memberShopModel", homeShopAdapter.getItem(position)));
            }
        });
        //圈子
        rvCompany.setAdapter(businessCircleAdapter = new BusinessCircleAdapter(getActivity(), new ArrayList<>()));

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int threshold = PixelUtil.dp2px(50);

            @Override
            public void onScrollChange(NestedScrollView nestedScrollView2, int i, int i1, int i2, int i3) {
                // i1 is the new vertical scroll offset. With a 150px threshold, an offset of 75
                // gives an alpha of 0.5. Any offset past 150 would give a negative value, which is
                // clamped to 0, so vBg stays hidden; scrolling back to the top restores an alpha
                // of 1.
                float alpha = 1 - (i1 * 1.0f) / threshold;
                if (alpha < 0) {
                    alpha = 0;
                }
                vBg.setAlpha(alpha);
            }
        });

        loc();

        // With no usable cache, the spinner is shown and data is requested at once. With a cache,
        // the screen is already filled and the request waits 1.5 seconds, so a location fix
        // arriving in that time can cancel it and request with a fresh position instead.
        if (!getCacheData()) {
            swipeRefreshLayout.setRefreshing(true);
            requestData();
        } else {
            handler.postDelayed(getDataRunnable, 1500);
        }

    }

    private void loc() {
        // If location permission is already granted, updates start at once. Otherwise the prompt
        // is shown only when the last denial was more than two days ago, and each new denial
        // stores the current time.
        if (PermissionUtil.hasPermission(getContext(), PermissionUtil.LOCATION)) {
            //已经有权限
            bdLocationUtils.start();
            Log.d("loc", "start");
        } else {
            long time = Preferences.getLong("KEY_SP_JUJUE_TIME", 0);
            // 2 * 24 * 3600 * 1000 is 172,800,000 milliseconds, or two days. It fits in an int and
            // is widened for the long comparison, and a stored time of 0, the default when no
            // denial was recorded, always passes.
            if (System.currentTimeMillis() - time > 2 * 24 * 3600 * 1000) {
                PermissionUtil.requestPermission(getActivity(), new PermissionUtil.PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        bdLocationUtils.start();
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        Preferences.putLong("KEY_SP_JUJUE_TIME", System.currentTimeMillis());
                    }
                }, PermissionUtil.LOCATION);
            }
        }
    }

    /**
     * Seeded from the cache in initData and replaced by each location fix; both are set to 0 when
     * a fix is judged invalid.
     */
    double longitude;
    double latitude;
    private List<HelpCenterModel> mList;
    private HelpCenterModel phoneBean;

    /**
     * Every data load goes through here. It posts the coordinates and the stored device token,
     * sending an empty string when none is saved, and a successful reply goes to setHomeData.
     */
    private void requestData() {
        QSHttp.post("/app/public/home/load2")
                .param("longitude", longitude)
                .param("latitude", latitude)
                .param("deviceToken", Preferences.getString("KEY_UMENG_TOKEN", ""))
                .param("deviceTokenType", 1)
                .tag("longitude,latitude")
                .buildAndExecute(new YqhCallback<HomeModel3>(null) {
                    @Override
                    public void onComplete(HomeModel3 data) {
                        setHomeData(data);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        // Failures are shown only to logged-in users; guests see no error, and the
                        // screen keeps what it last showed.
                        if (AppData.getInstance().isLogin()) {
                            e.show();
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Clears the spinner started by a pull or by the first load.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Held in a field so the same instance can be posted in initEvent and removed in
     * onReceiveLocation; a new Runnable would not match removeCallbacks.
     */
    private Runnable getDataRunnable = new Runnable() {
        @Override
        public void run() {
            requestData();
        }
    };

    /**
     * A null model leaves the screen unchanged. Otherwise it becomes the model the click handlers
     * read, and each section is filled or hidden depending on whether its list has items.
     */
    private void setHomeData(final HomeModel3 dataBean) {
        if (dataBean == null) {
            return;
        }
        this.dataBean = dataBean;
        // Every model shown, whether from the network or the cache, is written back here for
        // getCacheData to read on the next start.
        Preferences.putString("KEY_HOME_CACHE2", JSON.toJSONString(dataBean));
        homeServiceAdapter.update(dataBean.serviceList);

        homeShopAdapter.update(dataBean.shopList);//商家
        flMsg.setVisibility(dataBean.messageList == null || dataBean.messageList.size() == 0 ? View.GONE : View.VISIBLE);
        homeMsgAdapter.update(dataBean.messageList);//消息

        // The circle section and vItem are shown only when there is at least one post. When they
        // are hidden, the adapter keeps its previous items.
        if (dataBean.dynamicList != null && dataBean.dynamicList.size() > 0) {
            llItem.setVisibility(View.VISIBLE);
            vItem.setVisibility(View.VISIBLE);
            businessCircleAdapter.update(dataBean.dynamicList);//圈子
        } else {
            llItem.setVisibility(View.GONE);
            vItem.setVisibility(View.GONE);
        }

        if (dataBean.bannerList != null && dataBean.bannerList.size() > 0) {
            flBanner.setVisibility(View.VISIBLE);
            viewPager.setAdapter(homeBannerAdpater = new HomeBannerAdpater2(getActivity(), dataBean.bannerList));
            pageControl.setViewPager(viewPager, dataBean.bannerList.size());
            pageControl.setColor(0xffececec, 0xff5090d7);
            pageControl.setAutoScroll(3000, 1000);
            pageControl.setDotWH(PixelUtil.dp2px(7), PixelUtil.dp2px(2));
            pageControl.setDotMode(4);
            homeBannerAdpater.setOnPageClick(new HomeBannerAdpater2.OnPageClick() {
                @Override
                public void pageClick(int position) {
                    // Reads from the model captured for this response, so a position always maps
                    // to the banner list that was actually shown, even after this.dataBean is
                    // replaced.
                    HomeModel3.BannerBean bannerBean = dataBean.bannerList.get(position);
                    JSONObject jsonObject = new JSONObject();
                    // An id is added only when hrefId is non-empty and not "0", while the name is
                    // always added. UriHandle then resolves hrefContent using these extras.
                    if (!TextUtils.isEmpty(bannerBean.hrefId) && !"0".equals(bannerBean.hrefId)) {
                        jsonObject.put("id", bannerBean.hrefId);
                    }
                    jsonObject.put("name", bannerBean.alt);
                    UriHandle.handleUri(getActivity(), bannerBean.hrefContent, jsonObject);
                }
            });
        } else {
            flBanner.setVisibility(View.GONE);
        }
        //活动
        if (dataBean.activityList != null && dataBean.activityList.size() > 0) {
            ActivityModel model = dataBean.activityList.get(0);
            tvName.setText(model.activityName);
            tvAddress.setText(model.activityAddr);
            // Only the text before the first space of endTime is shown, so a value "A B" displays
            // as "A".
            tvTime.setText(model.endTime.split(" ")[0]);
            tvPerson.setText(model.registered + "人参与");
            ImageManager.loadRoundImage2(ivCover, model.coverImg, PixelUtil.dp2px(4));
            flItem.setVisibility(View.VISIBLE);
        } else {
            flItem.setVisibility(View.GONE);
        }

        // The second card needs at least two activities, so a single activity shows the first card
        // and hides this one.
        if (dataBean.activityList != null && dataBean.activityList.size() > 1) {
            ActivityModel model = dataBean.activityList.get(1);
            //活动2
            tvName2.setText(model.activityName);
            tvAddress2.setText(model.activityAddr);
            tvTime2.setText(model.endTime.split(" ")[0]);
            tvPerson2.setText(model.registered + "人参与");
            ImageManager.loadRoundImage2(ivCover2, model.coverImg, PixelUtil.dp2px(4));
            flItem2.setVisibility(View.VISIBLE);
        } else {
            flItem2.setVisibility(View.GONE);
        }


    }


    /**
     * Returns true only when the cached JSON parses into a non-null model, which is shown at once.
     * A missing or unparsable cache, or an exception thrown inside setHomeData, returns false, and
     * initEvent then loads from the network.
     */
    public boolean getCacheData() {
        try {
            HomeModel3 data = JSON.parseObject(Preferences.getString("KEY_HOME_CACHE2"), HomeModel3.class);
            if (data != null) {
                setHomeData(data);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The binder attaches one listener for each id listed here, and the switch tells them apart by
     * view id.
     */
    @OnClick({R.id.flMsg, R.id.rlRichScan, R.id.tvMoreAct, R.id.tvQbm, R.id.tvQbm2, R.id.ivRichScan, R.id.llSearch, R.id.rvMsg, R.id.tvMoreShop, R.id.ivCjwt, R.id.tvMoreCompany})
    public void onViewClicked(View view) {
        AppData.getInstance().getCurrentRoleType();
        switch (view.getId()) {

            case R.id.flMsg:
            case R.id.rvMsg:
                MessageListActivity.start(getActivity());
                break;
            case R.id.ivCjwt:
                startActivity(H5Activity.class, buildBundle("url", "file:///android_asset/image.html"));
                break;
            case R.id.rlRichScan:
            case R.id.ivRichScan://扫一扫
                // A guest is sent to login only when checkSpace returns true; otherwise the scan
                // goes ahead without login, still subject to camera permission.
                if (!AppData.getInstance().isLogin()) {
                    if (checkSpace()) {
                        LoginActivity.start(mContext);
                        return;
                    }
                }
                // Once camera permission is granted, the scanner opens with request code 5, whose
                // result onActivityResult handles.
                PermissionUtil.requestPermission(getActivity(), new PermissionUtil.PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        // 权限申请成功回调。

                        startActivityForResult(CaptureActivity.class, 5);
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        // 权限申请失败回调。
                        ToastUtil.show("没有相机权限,无法扫描");

                    }
                }, PermissionUtil.CAMERA);
                break;
            case R.id.llSearch://搜索
                if (checkSpace()) {
                    startActivity(SearchActivity.class);
                }
                break;
            case R.id.tvQbm://抢报名
                if (dataBean.activityList != null && dataBean.activityList.size() > 0) {
                    // Passes the activity id and a type: 0 when the activity's userId equals the
                    // current user's id, or -1 otherwise. The size check makes the tap do nothing
                    // while no activity is loaded.
                    startActivity(ActivityDetail.class, buildBundle("id", dataBean.activityList.get(0).id, "type", dataBean.activityList.get(0).userId == AppData.getInstance().getUserId() ? 0 : -1));
                }
                break;
            case R.id.tvQbm2://抢报名
                if (dataBean.activityList != null && dataBean.activityList.size() > 1) {
                    startActivity(ActivityDetail.class, buildBundle("id", dataBean.activityList.get(1).id, "type", dataBean.activityList.get(1).userId == AppData.getInstance().getUserId() ? 0 : -1));
                }
                break;
            case R.id.tvMoreAct://更多
                startActivity(ActActivity.class);
                break;
            case R.id.tvMoreCompany:
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).goToFragment(3);
                }
                break;
            case R.id.tvMoreShop:
                startActivity(MemberShopActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The message list and the carousel run only between onResume and onPause. The ad request
        // is tried on every resume until one completes.
        rvMsg.start();
        pageControl.startScroll();
        requestAD();
    }


    @Override
    public void onPause() {
        super.onPause();
        rvMsg.stop();
        pageControl.stopScroll();
    }

    public void refresh() {
        requestData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled: code 5 comes from the scanner, and code 123
        // triggers a reload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 5) {
                final String qrcode = data.getStringExtra("KEY_QRCODE_TEXT");
                if (qrcode == null) {
                    return;
                }
                QSHttp.post("/app/public/verifyQrCode")
                        .param("qrCode", qrcode)
                        .buildAndExecute(new YqhCallback<JSONObject>() {
                            @Override
                            public void onComplete(final JSONObject data) {
                                // rtype 1 opens the returned rcontent in the web screen. Otherwise
                                // a code starting with "http" opens as a page, and anything else
                                // goes to QrCodeHandler, which also takes the code when
                                // verification fails.
                                if (data.getIntValue("rtype") == 1) {
                                    String rcontent = data.getString("rcontent");
                                    YqhH5Activity.start(getActivity(), rcontent);
                                } else if (qrcode.startsWith("http")) {
                                    YqhH5Activity.start(getActivity(), qrcode);
                                } else {
                                    new QrCodeHandler(getActivity()).handler(qrcode);
                                }

                            }

                            @Override
                            public void onFailure(HttpException e) {
                                new QrCodeHandler(getActivity()).handler(qrcode);
                            }
                        });
            }
            if (requestCode == 123) {
                //刷新
                requestData();
            }
        }
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        Log.d("loc", "onReceiveLocation");
        if (bdLocation == null) {
            return;
        }
        longitude = bdLocation.getLongitude();
        latitude = bdLocation.getLatitude();
        LogUtil.i(getClass().getSimpleName(), "onReceiveLocation:" + longitude + "," + latitude + "" + bdLocation.getAddrStr());

        /**
         * 经纬度都接近0时视为无效定位
         */
        if (Math.abs(longitude) < 10 && Math.abs(latitude) < 10) {
            // Coordinates whose absolute values are both under 10 are zeroed, so (0.0, 0.0) or
            // (3.2, 5.1) count as no fix. (116.4, 39.9) is kept, and so is (5.0, 20.0), because
            // only one part is small.
            longitude = 0;
            latitude = 0;
        }
        // A fix counts only when the latitude is nonzero. In that case the delayed request is
        // cancelled, updates stop, the position is cached for the next start and the data is
        // reloaded. A longitude of 100 with a latitude of exactly 0 is not accepted.
        if (latitude != 0) {
            handler.removeCallbacks(getDataRunnable);
            bdLocationUtils.stop();
            Preferences.putString("KEY_HOME_LOC_CACHE", BDLocationUtils.latLng2String(longitude, latitude));
            requestData();
        }
    }

    /**
     * Any registered notice reloads the data. A login notice also clears isRequestAD, so the
     * pop-up ad is fetched again on the next resume.
     */
    @Override
    public void onNotice(String key, Object value) {
        //重新请求接口
        requestData();
        if ("NOTICE_LOGIN".equals(key)) {
            isRequestAD = false;
        }
    }

    /**
     * Set once an ad request completes, whatever it returned, so later resumes skip the request. A
     * failed request leaves it false, and the next resume retries.
     */
    private boolean isRequestAD;

    private void requestAD() {
        if (isRequestAD) return;
        if (AppData.getInstance().isUserRole()) {
            QSHttp.post("/app/public/adver/queryPop").buildAndExecute(new YqhCallback<PopAD.ADModel>(false) {
                @Override
                public void onComplete(PopAD.ADModel data) {
                    isRequestAD = true;
                    // The ad is shown only when the reply is non-null and its stop field is "1".
                    if (data == null || !"1".equals(data.stop)) return;

                    // The key joins the user id with the MD5 of the image URL, so another user or
                    // a new image gives a new key. The pop-up opens only when AppUtil.isFrist
                    // returns true for that key.
                    String key = "ad_" + AppData.getInstance().getUserId() + "_" + MD5Helper.encrypt32(data.imageUrl);
                    if (!AppUtil.isFrist(key)) return;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("adModel", data);
                    PopAD mPopAD = new PopAD();
                    mPopAD.setArguments(bundle);
                    mPopAD.show(getActivity());
                }

                @Override
                public void onFailure(HttpException e) {
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bdLocationUtils != null) {
            bdLocationUtils.destroy();
        }
        // Removes both keys registered in initEvent, so onNotice is no longer called.
        NoticeManager.removeNotice(this, "NOTICE_LOGIN", "NOTICE_HOME_REFRESH");
    }
}
