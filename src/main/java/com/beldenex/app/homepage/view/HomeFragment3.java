/*
 * Builds the app's home screen. It shows a banner carousel, service and shop grids, a scrolling
 * message strip, two featured activity cards and a business feed, all filled from one POST whose
 * result is also cached in preferences. At startup the cached result is shown at once and a
 * network refresh is scheduled. A location fix, pull to refresh, a login or refresh notice, or a
 * 123 activity result each trigger requestData again. Every successful response passes through
 * setHomeData, which stores the model in dataBean for the click handlers and writes it back to the
 * cache. Resume and pause start and stop the carousel and message auto scroll, and resume may also
 * request a one-off popup advert.
 */
package com.beldenex.app.homepage.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.manager.UriHandle;
import com.beldenex.app.common.pop.PopAlert;
import com.beldenex.app.common.utils.AppUtil;
import com.beldenex.app.common.utils.BDLocationUtils;
import com.beldenex.app.common.utils.ClipUtil;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.LogUtil;
import com.beldenex.app.common.utils.MD5Helper;
import com.beldenex.app.common.utils.PermissionUtil;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.Preferences;
import com.beldenex.app.common.utils.ShadowDrawable;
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
 * Acts as its own location listener and as a NoticeManager receiver, so location fixes and
 * app-wide notices both end in requestData.
 */
public class HomeFragment3 extends BaseFragment implements BDLocationListener, NoticeManager.Notice {

    @Bind(R.id.llSearch)
    LinearLayout llSearch;
    @Bind(R.id.ivRichScan)
    ImageView ivRichScan;
    @Bind(R.id.flBanner)
    FrameLayout flBanner;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.pageControl)
    PageControl pageControl;
    @Bind(R.id.rvService)
    RecyclerView rvService;
    @Bind(R.id.flMsg)
    FrameLayout flMsg;
    @Bind(R.id.rvMsg)
    AutoPollRecyclerView rvMsg;
    @Bind(R.id.tvMoreAct)
    TextView tvMoreAct;
    @Bind(R.id.tvMoreShop)
    TextView tvMoreShop;
    @Bind(R.id.rvCompany)
    RecyclerView rvCompany;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvName2)
    TextView tvName2;
    @Bind(R.id.tvAddress2)
    TextView tvAddress2;
    @Bind(R.id.tvTime2)
    TextView tvTime2;
    @Bind(R.id.rvShop)
    RecyclerView rvShop;
    @Bind(R.id.ivCover)
    ImageView ivCover;
    @Bind(R.id.ivCover2)
    ImageView ivCover2;
    @Bind(R.id.tvQbm)
    TextView tvQbm;
    @Bind(R.id.tvQbm2)
    TextView tvQbm2;
    @Bind(R.id.tvPerson)
    TextView tvPerson;
    @Bind(R.id.tvPerson2)
    TextView tvPerson2;

    /**
     * Used only to delay the first network load when cached data is shown, and to cancel that
     * delay when a location fix arrives first.
     */
    Handler handler = new Handler();
    HomeBannerAdpater2 homeBannerAdpater;
    HomeMsgAdapter2 homeMsgAdapter;
    HomeServiceAdapter2 homeServiceAdapter;
    HomeShopAdapter homeShopAdapter;
    BusinessCircleAdapter businessCircleAdapter;

    double latitude, longitude;
    BDLocationUtils bdLocationUtils;
    /**
     * Starts as an empty model so the activity-card click checks in onViewClicked can run before
     * any data arrives. They only test the lists for null and size.
     */
    HomeModel3 dataBean = new HomeModel3();
    /**
     * Set once an advert query completes, so later resumes skip the request. It is cleared on a
     * login notice and stays false after a failed query, so the next resume asks again.
     */
    private boolean isRequestAD;
    private List<HelpCenterModel> mList;
    private HelpCenterModel phoneBean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getView comes from BaseFragment. Binding must happen before onActivityCreated, because
        // every init step uses the bound fields.
        View view = getView(R.layout.fragment_home3);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters here. initEvent creates the adapters that setHomeData calls update on, and
        // it may call setHomeData through getCacheData immediately. initData runs last, so
        // coordinates and the location helper are set only after the first load has been started.
        initViews();
        initEvent();
        initData(savedInstanceState);
    }

    private void initViews() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // Services are laid out five per row and shops three per row.
        rvService.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvShop.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvCompany.setNestedScrollingEnabled(false);
        // initRecycleView is a BaseFragment helper that sets up the message and company lists.
        initRecycleView(true, rvMsg, rvCompany);
        int dp5 = PixelUtil.dp2px(5);
        ShadowDrawable.setShadowDrawable(llSearch,
                0xFFFFFFFF,
                PixelUtil.dp2px(20),
                0x33000000, PixelUtil.dp2px(20), 0, 0);
    }

    private void initEvent() {
        // Both notices are handled by onNotice. Any other notice name registered here would also
        // trigger a reload.
        NoticeManager.registerNotice(this, "NOTICE_LOGIN");
        NoticeManager.registerNotice(this, "NOTICE_HOME_REFRESH");
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        // Each adapter starts with an empty list and is later filled through update by
        // setHomeData. The adapters must exist before getCacheData runs below.
        rvService.setAdapter(homeServiceAdapter = new HomeServiceAdapter2(getActivity(), new ArrayList<>()));
        rvMsg.setAdapter(homeMsgAdapter = new HomeMsgAdapter2(getActivity(), new ArrayList<>()));
        rvShop.setAdapter(homeShopAdapter = new HomeShopAdapter(getActivity(), new ArrayList<>()));
        homeShopAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped shop model is handed to the detail screen under the key
                // memberShopModel.
                startActivity(MemberShopDetailActivity.class, buildBundle("memberShopModel", homeShopAdapter.getItem(position)));
            }
        });
        rvCompany.setAdapter(businessCircleAdapter = new BusinessCircleAdapter(getActivity(), new ArrayList<>()));

        // Location updates start only when location permission is granted. On refusal nothing
        // happens and requests use the current longitude and latitude.
        PermissionUtil.requestPermission(getActivity(), new PermissionUtil.PermissionListener() {
            @Override
            public void onSucceed(int onRequestCode, List<String> grantPermissions) {
                bdLocationUtils.start();
            }

            @Override
            public void onFailed(int onRequestCode, List<String> deniedPermissions) {

            }
        }, PermissionUtil.LOCATION);

        // With no usable cache, the spinner is shown and data is fetched at once. With a cache,
        // its content is already on screen, and the fetch waits 1500 ms so a location fix arriving
        // in that window can replace it with a located request.
        if (!getCacheData()) {
            swipeRefreshLayout.setRefreshing(true);
            requestData();
        } else {
            handler.postDelayed(getDataRunnable, 1500);
        }
    }

    /**
     * Held as a field so onReceiveLocation can remove the same instance from the handler.
     */
    private Runnable getDataRunnable = new Runnable() {
        @Override
        public void run() {
            requestData();
        }
    };

    private void requestData() {
        // Coordinates are read at call time, so a request made before any fix or cached location
        // sends 0 for both.
        QSHttp.post("/app/public/home/load2")
                .param("longitude", longitude)
                .param("latitude", latitude)
                .param("deviceToken", Preferences.getString("KEY_UMENG_TOKEN", ""))
                .param("deviceTokenType", 1)
                .tag("longitude,latitude")
                .buildAndExecute(new YqhCallback<HomeModel3>(null) {
                    @Override
                    public void onComplete(HomeModel3 model) {
                        setHomeData(model);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        // Errors are shown only to logged-in users. Anonymous users keep the
                        // cached or empty screen silently.
                        if (AppData.getInstance().isLogin())
                            e.show();

                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Runs after success or failure alike, so the pull-to-refresh spinner
                        // always stops.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    private void setHomeData(final HomeModel3 dataBean) {
        // A null response leaves the current data and cache untouched.
        if (dataBean == null) return;
        this.dataBean = dataBean;
        // The banner frame is hidden for a null or empty list, so the pager never gets an empty
        // adapter.
        if (dataBean.bannerList != null && dataBean.bannerList.size() > 0) {
            flBanner.setVisibility(View.VISIBLE);
            viewPager.setAdapter(homeBannerAdpater = new HomeBannerAdpater2(getActivity(), dataBean.bannerList));
            // The page control is told the real page count. It scrolls every 3000 ms with a 1000
            // ms transition and uses dots of 7 by 2 dp.
            pageControl.setViewPager(viewPager, dataBean.bannerList.size());
            pageControl.setColor(0xffECECEC, 0xff5090D7);
            pageControl.setAutoScroll(3000, 1000);
            pageControl.setDotWH(PixelUtil.dp2px(7), PixelUtil.dp2px(2));
            pageControl.setDotMode(4);

            // A new adapter, and so a new click listener, is made on every load. The listener
            // indexes the list of the load it was built with, because the parameter is final and
            // captured.
            homeBannerAdpater.setOnPageClick(new HomeBannerAdpater2.OnPageClick() {
                @Override
                public void pageClick(int pos) {
                    // The banner's hrefContent is passed to UriHandle as the target, with its
                    // hrefId and alt packed into a JSON object as id and name.
                    HomeModel3.BannerBean bannerBean = dataBean.bannerList.get(pos);
                    JSONObject data = new JSONObject();
                    data.put("id", bannerBean.hrefId);
                    data.put("name", bannerBean.alt);
                    UriHandle.handleUri(getActivity(), bannerBean.hrefContent, data);
                }
            });
        } else {
            flBanner.setVisibility(View.GONE);
        }
        if (dataBean.activityList != null && dataBean.activityList.size() > 0) {
            ActivityModel activityModel = dataBean.activityList.get(0);
            tvName.setText(activityModel.activityName);
            tvAddress.setText(activityModel.activityAddr);
            // Only the text before the first space of endTime is shown. A value with no space is
            // shown whole, and a null endTime would throw here.
            tvTime.setText(activityModel.endTime.split(" ")[0]);
            // The registered count is shown with a fixed suffix appended.
            tvPerson.setText(activityModel.registered + "人参与");
            ImageManager.loadRoundImage(ivCover, activityModel.coverImg, PixelUtil.dp2px(4));
        }
        // The second card is filled only when at least two activities exist. Otherwise it keeps
        // whatever text and image a previous load set.
        if (dataBean.activityList != null && dataBean.activityList.size() > 1) {
            ActivityModel activityModel = dataBean.activityList.get(1);
            tvName2.setText(activityModel.activityName);
            tvAddress2.setText(activityModel.activityAddr);
            tvTime2.setText(activityModel.endTime.split(" ")[0]);
            tvPerson2.setText(activityModel.registered + "人参与");
            ImageManager.loadRoundImage(ivCover2, activityModel.coverImg, PixelUtil.dp2px(4));
        }
        // The whole model is stored as JSON under KEY_HOME_CACHE2, which getCacheData reads back
        // at the next start. A load from the cache writes the same content again.
        Preferences.putString("KEY_HOME_CACHE2", JSON.toJSONString(dataBean));

        homeServiceAdapter.update(dataBean.serviceList);
        homeShopAdapter.update(dataBean.shopList);
        // The message frame is hidden when the list is null or empty. The adapter is still
        // updated, so it never shows stale messages.
        flMsg.setVisibility(dataBean.messageList == null || dataBean.messageList.size() == 0 ? View.GONE : View.VISIBLE);
        homeMsgAdapter.update(dataBean.messageList);
        businessCircleAdapter.update(dataBean.dynamicList);
    }

    public boolean getCacheData() {
        try {
            // Any parse error, including malformed cached JSON, is caught and treated as no cache.
            // A missing entry gives null and also returns false.
            HomeModel3 cacheData = JSON.parseObject(Preferences.getString("KEY_HOME_CACHE2"), HomeModel3.class);
            if (cacheData != null) {
                setHomeData(cacheData);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @OnClick({R.id.rlRichScan, R.id.llSearch, R.id.tvMoreAct, R.id.tvMoreCompany, R.id.tvMoreShop
            , R.id.tvQbm, R.id.tvQbm2, R.id.flMsg, R.id.rvMsg, R.id.ivRichScan})
    public void onViewClicked(View view) {
        int type = AppData.getInstance().getCurrentRoleType();
        switch (view.getId()) {
            case R.id.flMsg:
            case R.id.rvMsg:
                MessageListActivity.start(getActivity());
                break;
            case R.id.tvMoreAct:
                startActivity(ActActivity.class);
                break;
            case R.id.tvMoreShop:
                startActivity(MemberShopActivity.class);
                break;
            case R.id.ivRichScan:
            case R.id.rlRichScan:
                // Scanning needs a logged-in user. Otherwise the login screen opens and no camera
                // permission is requested.
                if (!AppData.getInstance().isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                PermissionUtil.requestPermission(getActivity(), new PermissionUtil.PermissionListener() {
                    @Override
                    public void onSucceed(int onRequestCode, List<String> grantPermissions) {
                        // Request code 5 is how onActivityResult recognises the scanner's result.
                        HomeFragment3.this.startActivityForResult(CaptureActivity.class, 5);
                    }

                    @Override
                    public void onFailed(int onRequestCode, List<String> deniedPermissions) {
                        ToastUtil.show("没有相机权限,无法扫描");
                    }
                }, PermissionUtil.CAMERA);
                break;
            case R.id.llSearch:
                startActivity(SearchActivity.class);
                break;
            case R.id.tvMoreCompany:
                // Assumes the host is MainActivity. Tab index 3 is passed to it as given.
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).goToFragment(3);
                }
                break;
            case R.id.tvQbm:
                // type is 0 when the activity's userId equals the current user id, otherwise -1.
                // The detail screen receives it with the activity id.
                if (dataBean.activityList != null && dataBean.activityList.size() > 0)
                    startActivity(ActivityDetail.class, buildBundle("id", dataBean.activityList.get(0).id, "type"
                            , dataBean.activityList.get(0).userId == AppData.getInstance().getUserId() ? 0 : -1));
                break;
            case R.id.tvQbm2:
                if (dataBean.activityList != null && dataBean.activityList.size() > 1)
                    startActivity(ActivityDetail.class, buildBundle("id", dataBean.activityList.get(1).id, "type"
                            , dataBean.activityList.get(1).userId == AppData.getInstance().getUserId() ? 0 : -1));
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto scroll of the message strip and carousel runs only while the fragment is resumed.
        // onPause stops both.
        rvMsg.start();
        pageControl.startScroll();
        requestAD();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here pairs with the start in onResume, so a background fragment does not keep
        // scrolling.
        rvMsg.stop();
        pageControl.stopScroll();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper can still be null if the fragment is destroyed before initData ran.
        if (bdLocationUtils != null) bdLocationUtils.destroy();
    }

    public void refresh() {
        requestData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 5) {
                // The scanned text arrives under KEY_QRCODE_TEXT and is shown in an alert whose
                // button copies it.
                final String qrcode = data.getStringExtra("KEY_QRCODE_TEXT");
                Bundle bundle = new Bundle();
                bundle.putString("title", "二维码内容");
                bundle.putString("text", qrcode);
                bundle.putString("ok", "复制");
                // The listener copies the text on every onClick, whatever value confirm has.
                PopAlert.instance(bundle, new PopAlert.DialogListener() {
                    @Override
                    public void onClick(boolean confirm) {
                        ClipUtil.copyText(qrcode);
                        ToastUtil.show("已复制");
                    }
                }).show(getFragmentManager(), "");
            }
            // A 123 result reloads the home data, in addition to any handling of code 5.
            if (requestCode == 123) {
                requestData();
            }
        }
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null fix is ignored, leaving the previous coordinates in place.
        if (location == null) return;
        longitude = location.getLongitude();
        latitude = location.getLatitude();
        LogUtil.i(getClass().getSimpleName(), "onReceiveLocation:" + longitude + "," + latitude + location.getAddrStr());
        // When both coordinates are within plus or minus 10 degrees they are zeroed. For example,
        // 3.2 and 5.1 become 0 and 0, so no request follows. A fix of 116.4 and 5.0 is kept,
        // because the longitude is out of that range.
        if (Math.abs(longitude) < 10 && Math.abs(latitude) < 10) {
            longitude = 0;
            latitude = 0;
        }
        // A latitude of exactly 0 counts as no fix. The helper keeps running and the delayed
        // cached-data load is left in place.
        if (latitude != 0.0) {
            // The first good fix cancels the pending delayed load, stops further location updates
            // and replaces that load with an immediate located request. The result is one request,
            // not two.
            handler.removeCallbacks(getDataRunnable);
            bdLocationUtils.stop();
            // The fix is saved under KEY_HOME_LOC_CACHE, and initData reads it on the next start
            // so early requests can use it.
            Preferences.putString("KEY_HOME_LOC_CACHE", BDLocationUtils.latLng2String(longitude, latitude));
            requestData();
        }
    }

    @Override
    public void onNotice(String noticeName, Object value) {
        // Every registered notice reloads the data. A login also clears isRequestAD, so the advert
        // query runs again on the next resume for the new user.
        requestData();
        if ("NOTICE_LOGIN".equals(noticeName)) {
            isRequestAD = false;
        }
    }

    private void requestAD() {
        // Queries at most once until reset, and only for users for whom isUserRole is true.
        if (isRequestAD) return;
        if (AppData.getInstance().isUserRole()) {
            QSHttp.post("/app/public/adver/queryPop")
                    .buildAndExecute(new YqhCallback<PopAD.ADModel>(false) {
                        @Override
                        public void onComplete(PopAD.ADModel adModel) {
                            // Set even when the model is null or stop is not 1, so a completed
                            // query is not repeated on later resumes.
                            isRequestAD = true;
                            if (adModel != null && "1".equals(adModel.stop)) {
                                // The key combines the user id with the MD5 of the image URL. When
                                // isFrist returns false for that key, no popup is shown for that
                                // user and image.
                                if (!AppUtil.isFrist("ad_" + AppData.getInstance().getUserId() + "_" + MD5Helper.encrypt32(adModel.imageUrl))) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("adModel", adModel);
                                PopAD popAd = new PopAD();
                                popAd.setArguments(bundle);
                                popAd.show(getActivity());
                            }
                        }

                        @Override
                        public void onFailure(HttpException e) {
                        }
                    });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initData(Bundle savedInstanceState) {
        // The cached string is turned into a pair with longitude at index 0 and latitude at index
        // 1. The helper is created with this fragment as listener, so fixes arrive in
        // onReceiveLocation.
        double[] latLng = BDLocationUtils.getCacheLatLng(Preferences.getString("KEY_HOME_LOC_CACHE"));
        longitude = latLng[0];
        latitude = latLng[1];
        bdLocationUtils = new BDLocationUtils(getActivity(), this);
        bdLocationUtils.setLocationOption();
    }

}
