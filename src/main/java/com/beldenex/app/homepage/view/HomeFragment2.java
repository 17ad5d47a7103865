/*
 * Drives the home screen. It shows a cached home payload at once, then asks the server for a fresh
 * one, sending the device's coordinates. Every payload, cached or fresh, goes through setHomeData,
 * which fills the service grid, two activity cards, the ad message list, the company list and the
 * banner pager, then writes the payload back to the cache. Three things trigger a reload with the
 * latest coordinates: location fixes, pull-to-refresh and notices from NoticeManager. On resume, a
 * popup ad is checked once per login.
 */
package com.beldenex.app.homepage.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.beldenex.app.common.api.URLs;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.manager.UriHandle;
import com.beldenex.app.common.utils.AppUtil;
import com.beldenex.app.common.utils.BDLocationUtils;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.LogUtil;
import com.beldenex.app.common.utils.MD5Helper;
import com.beldenex.app.common.utils.PermissionUtil;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.Preferences;
import com.beldenex.app.common.utils.ShadowDrawable;
import com.beldenex.app.common.utils.ShapeUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.page_control.PageControl;
import com.beldenex.app.homepage.adapter.BusinessCircleAdapter;
import com.beldenex.app.homepage.adapter.HomeBannerAdpater;
import com.beldenex.app.homepage.adapter.HomeMsgAdapter;
import com.beldenex.app.homepage.adapter.HomeServiceAdapter;
import com.beldenex.app.homepage.model.HomeModel2;
import com.beldenex.app.other.view.LoginActivity;
import com.beldenex.app.score.AutoPollRecyclerView;
import com.beldenex.app.score.CheckInActivity;
import com.beldenex.app.score.ScoreShopActivity;
import com.beldenex.app.score.ScoreWinActivity;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

/**
 * 首页
 */
public class HomeFragment2 extends BaseFragment
    implements BDLocationListener, NoticeManager.Notice {
  /**
   * Assigned by HomeFragment2$$ViewBinder during ButterKnife.bind, which is why these fields are
   * package-private rather than private.
   */
  @Bind(R.id.llSearch) LinearLayout llSearch;
  @Bind(R.id.ivMessage) ImageView ivMessage;
  @Bind(R.id.tvPoint) TextView tvPoint;
  @Bind(R.id.rvService) RecyclerView rvService;
  @Bind(R.id.tvMoreAct) TextView tvMoreAct;
  @Bind(R.id.ivAct1) ImageView ivAct1;
  @Bind(R.id.tvAct1) TextView tvAct1;
  @Bind(R.id.ivAct2) ImageView ivAct2;
  @Bind(R.id.tvAct2) TextView tvAct2;
  @Bind(R.id.flScoreShop) FrameLayout flScoreShop;
  @Bind(R.id.flScoreWin) FrameLayout flScoreWin;
  @Bind(R.id.flBanner) FrameLayout flBanner;
  @Bind(R.id.viewPager) ViewPager viewPager;
  @Bind(R.id.pageControl) PageControl pageControl;
  @Bind(R.id.flMsg) FrameLayout flMsg;
  @Bind(R.id.rvMsg) AutoPollRecyclerView rvMsg;
  @Bind(R.id.tvMoreCompany) TextView tvMoreCompany;
  @Bind(R.id.rvCompany) RecyclerView rvCompany;
  @Bind(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
  /**
   * Created together with the fragment and used only to delay getDataRunnable, which
   * onReceiveLocation can cancel.
   */
  Handler handler = new Handler();
  /**
   * Starts as an empty model so onViewClicked can read its fields before any load. Its lists may
   * still be null, hence the null checks there.
   */
  HomeModel2 dataBean = new HomeModel2();
  HomeServiceAdapter homeServiceAdapter;
  HomeBannerAdpater homeBannerAdpater;
  HomeMsgAdapter homeMsgAdapter;
  BusinessCircleAdapter businessCircleAdapter;

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The views are bound before the view is returned, so every @Bind field is set by the time
    // onActivityCreated runs.
    View view = getView(R.layout.fragment_home2);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The order matters. initData creates bdLocationUtils, which initEvent's permission callback
    // starts. initViews prepares the views that initEvent fills.
    initData(savedInstanceState);
    initViews();
    initEvent();
  }

  protected void initData(Bundle savedInstanceState) {
    // Index 0 is read as longitude and 1 as latitude, matching the order onReceiveLocation passes
    // to latLng2String when it writes this cache.
    double[] longitudeLatitude =
        BDLocationUtils.getCacheLatLng(Preferences.getString("KEY_HOME_LOC_CACHE"));
    longitude = longitudeLatitude[0];
    latitude = longitudeLatitude[1];
    // Passing this as the listener routes location fixes to onReceiveLocation. Updates only begin
    // once start() is called after the permission is granted.
    bdLocationUtils = new BDLocationUtils(getActivity(), this);
    bdLocationUtils.setLocationOption();
  }

  protected void initViews() {
    swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    // The service list is laid out as a grid of four columns.
    rvService.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    rvCompany.setNestedScrollingEnabled(false);
    initRecycleView(true, rvMsg, rvCompany);
    int radius = PixelUtil.dp2px(5);
    // Read in GradientDrawable's corner order (top-left, top-right, bottom-right, bottom-left,
    // each as an x/y pair), this leaves the top corners square and rounds the bottom ones by 5dp.
    float[] outerRadii = new float[] { 0, 0, 0, 0, radius, radius, radius, radius };
    tvAct1.setBackground(ShapeUtil.getCornersGradient(outerRadii, GradientDrawable.Orientation.TOP_BOTTOM, 0,
        Integer.MIN_VALUE));
    tvAct2.setBackground(ShapeUtil.getCornersGradient(outerRadii, GradientDrawable.Orientation.TOP_BOTTOM, 0,
        Integer.MIN_VALUE));
    ShadowDrawable.setShadowDrawable(llSearch, Color.WHITE, PixelUtil.dp2px(20), 0x33000000, PixelUtil.dp2px(20), 0, 0);
  }

  protected void initEvent() {
    // Both keys are delivered to onNotice. Each one causes a reload, and NOTICE_LOGIN also re-arms
    // the popup ad check.
    NoticeManager.registerNotice(this, "NOTICE_LOGIN");
    NoticeManager.registerNotice(this, "NOTICE_HOME_REFRESH");
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        requestData();
      }
    });
    // The adapters must exist before getCacheData below, because setHomeData calls update on them.
    rvService.setAdapter(homeServiceAdapter = new HomeServiceAdapter(getActivity(), new ArrayList<>()));
    rvMsg.setAdapter(homeMsgAdapter = new HomeMsgAdapter(getActivity(), new ArrayList<>()));
    rvCompany.setAdapter(businessCircleAdapter = new BusinessCircleAdapter(getActivity(), new ArrayList<>()));
    // Location updates begin only if permission is granted. On denial the cached or default
    // coordinates from initData are used for every request.
    PermissionUtil.requestPermission(getActivity(), new PermissionUtil.PermissionListener() {
      @Override public void onSucceed(int requestCode, List<String> list) {
        bdLocationUtils.start();
      }

      @Override public void onFailed(int requestCode, List<String> list) {
      }
    }, PermissionUtil.LOCATION);
    // With no cache, the spinner shows and the request goes out at once. With a cache, the request
    // waits 1.5 s so a location fix can arrive first. If it does, onReceiveLocation cancels this
    // delayed runnable and sends its own request with the new coordinates.
    if (!getCacheData()) {
      swipeRefreshLayout.setRefreshing(true);
      requestData();
    } else {
      handler.postDelayed(getDataRunnable, 1500);
    }
  }

  /**
   * Kept in a field so handler.removeCallbacks can cancel exactly the instance that was posted.
   */
  private Runnable getDataRunnable = new Runnable() {
    @Override public void run() {
      requestData();
    }
  };

  private void requestData() {
    // Sends the current longitude and latitude with the push device token and a fixed token type
    // of 1. The response is parsed as HomeModel2.
    QSHttp.post("/app/public/home/load")
        .param("longitude", longitude)
        .param("latitude", latitude)
        .param("deviceToken", Preferences.getString("KEY_UMENG_TOKEN", ""))
        .param("deviceTokenType", 1)
        .tag("longitude,latitude")
        .buildAndExecute(new YqhCallback<HomeModel2>(null) {

          @Override public void onComplete(HomeModel2 model) {
            setHomeData(model);
          }

          @Override public void onFailure(HttpException exception) {
            // Load errors are shown to the user only while logged in.
            if (AppData.getInstance().isLogin()) exception.show();
          }

          @Override public void onEnd() {
            // Runs after success or failure alike, so the refresh spinner always stops.
            super.onEnd();
            swipeRefreshLayout.setRefreshing(false);
          }
        });
  }

  /**
   * Takes both cached and fresh payloads. A null payload leaves the screen and the cache
   * unchanged.
   */
  private void setHomeData(HomeModel2 dataBean) {
    if (dataBean == null) return;
    this.dataBean = dataBean;
    if (dataBean.billUrl != null) URLs.BillUrl = dataBean.billUrl;
    // Re-saving the payload here means the next launch's getCacheData shows whatever was last
    // displayed.
    Preferences.putString("KEY_HOME_CACHE2", JSON.toJSONString(dataBean));
    tvPoint.setVisibility(dataBean.isNew ? View.VISIBLE : View.GONE);
    homeServiceAdapter.update(dataBean.parkServices);
    if (dataBean.activity != null && dataBean.activity.size() > 0) {
      ActivityModel activityModel = dataBean.activity.get(0);
      int round = PixelUtil.dp2px(5);
      ImageManager.loadRoundImage2(ivAct1, activityModel.coverImg, round);
      tvAct1.setText(activityModel.activityName);
      // The second card is filled only when there are at least two activities. With one activity,
      // it keeps whatever it showed before.
      if (dataBean.activity.size() > 1) {
        ActivityModel activityModel2 = dataBean.activity.get(1);
        ImageManager.loadRoundImage2(ivAct2, activityModel2.coverImg, round);
        tvAct2.setText(activityModel2.activityName);
      }
    }
    // The message block is hidden when the ad list is null or empty, but the adapter is still
    // given that list.
    flMsg.setVisibility(dataBean.advertisement != null && dataBean.advertisement.size() != 0
        ? View.VISIBLE
        : View.GONE);
    homeMsgAdapter.update(dataBean.advertisement);
    businessCircleAdapter.update(dataBean.companyDynamic);
    if (dataBean.contentBanner != null && dataBean.contentBanner.size() > 0) {
      flBanner.setVisibility(View.VISIBLE);
      // A new adapter is built on every load, and the page control is told the banner count so its
      // indicator matches the pages.
      viewPager.setAdapter(homeBannerAdpater = new HomeBannerAdpater(getActivity(), dataBean.contentBanner));
      pageControl.setViewPager(viewPager, dataBean.contentBanner.size());
      pageControl.setColor(Color.WHITE, 0xFF5090D7);
      pageControl.setAutoScroll(3000, 1000);
      homeBannerAdpater.setOnPageClick(new HomeBannerAdpater.OnPageClick() {
        @Override public void pageClick(int pos) {
          // pos indexes the contentBanner list of the payload this adapter was built from, since
          // the listener captures the parameter rather than the field.
          UriHandle.handleUri(getActivity(), dataBean.contentBanner.get(pos).hrefContent);
        }
      });
    } else {
      flBanner.setVisibility(View.GONE);
    }
  }

  /**
   * Returns true only when the stored JSON parses to a non-null model, which is then shown. A null
   * parse result or a parse exception gives false, and initEvent then loads from the server right
   * away.
   */
  public boolean getCacheData() {
    try {
      HomeModel2 dataBean = JSON.parseObject(Preferences.getString("KEY_HOME_CACHE2"), HomeModel2.class);
      if (dataBean != null) {
        setHomeData(dataBean);
        return true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  @OnClick({ R.id.llSearch, R.id.ivMessage, R.id.tvMoreAct, R.id.ivAct1, R.id.ivAct2, R.id.rlMessage, R.id.tvMoreCompany, R.id.vCheck, R.id.flScoreShop, R.id.flScoreWin })
  public void onViewClicked(View view) {
    // Role types 0 and 1 may use check-in, the score shop and the score draw. Any other type gets
    // a toast instead. For example, type 2 makes both comparisons false. The single | evaluates
    // both sides but gives the same result as ||.
    int type = AppData.getInstance().getCurrentRoleType();
    switch (view.getId()) {
      case R.id.llSearch:
        startActivity(SearchActivity.class);
        break;
      case R.id.ivMessage:
      case R.id.rlMessage:
        // Logged-out users are sent to login, and the message list does not open.
        if (!AppData.getInstance().isLogin()) {
          LoginActivity.start(mContext);
          return;
        }
        MessageListActivity.start(getActivity());
        break;
      case R.id.tvMoreAct://更多活动
        startActivity(ActActivity.class);
        break;
      case R.id.ivAct1:
        // type is 0 when the activity's userId equals the current user id, and -1 otherwise.
        // Nothing opens if the list is empty or not loaded.
        if (dataBean.activity != null && dataBean.activity.size() > 0)
          startActivity(ActivityDetail.class, buildBundle("id", dataBean.activity.get(0).id,
              "type",
              dataBean.activity.get(0).userId == AppData.getInstance().getUserId() ? 0 : -1));
        break;
      case R.id.ivAct2:
        if (dataBean.activity != null && dataBean.activity.size() > 1)
          startActivity(ActivityDetail.class, buildBundle("id", dataBean.activity.get(1).id,
              "type",
              dataBean.activity.get(1).userId == AppData.getInstance().getUserId() ? 0 : -1));
        break;
      case R.id.vCheck://签到
        if (type == 0 | type == 1) {
          startActivity(CheckInActivity.class);
        } else {
          ToastUtil.show("员工账号无法使用用户功能");
        }
        break;
      case R.id.tvMoreCompany:
        // The host must be MainActivity or this cast throws. The fragment index 3 is passed
        // through as given.
        if (getActivity() != null) ((MainActivity) getActivity()).goToFragment(3);
        break;
      case R.id.flScoreShop:
        if (type == 0 | type == 1) {
          startActivity(ScoreShopActivity.class);
        } else {
          ToastUtil.show("员工账号无法使用用户功能");
        }
        break;
      case R.id.flScoreWin:
        if (type == 0 | type == 1) {
          // A non-empty luckUrl from the last payload is opened as a web page. Otherwise the
          // native score-win screen is used.
          if (!TextUtils.isEmpty(dataBean.luckUrl)) {
            YqhH5Activity.start(getActivity(), dataBean.luckUrl);
          } else {
            startActivity(ScoreWinActivity.class);
          }
        } else {
          ToastUtil.show("员工账号无法使用用户功能");
        }
        break;
    }
  }

  @Override public void onResume() {
    super.onResume();
    // The message list and banner only animate while the fragment is visible; onPause stops both.
    // Each resume may also check for a popup ad.
    rvMsg.start();
    pageControl.startScroll();
    requestAD();
  }

  @Override public void onPause() {
    super.onPause();
    rvMsg.stop();
    pageControl.stopScroll();
  }

  public void refresh() {
    requestData();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A reload happens only for request code 123 with RESULT_OK and a non-null result intent.
    if (requestCode == 123 && resultCode == Activity.RESULT_OK && data != null) {
      requestData();
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  BDLocationUtils bdLocationUtils;
  /**
   * Shared by initData (cached values), onReceiveLocation (new fixes) and requestData (sent
   * values).
   */
  double longitude, latitude;

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (bdLocationUtils != null) bdLocationUtils.destroy();
  }

  @Override public void onReceiveLocation(BDLocation bdLocation) {
    if (bdLocation == null) return;
    longitude = bdLocation.getLongitude();
    latitude = bdLocation.getLatitude();
    LogUtil.i(getClass().getSimpleName(),
        "onReceiveLocation:" + longitude + "," + latitude + bdLocation.getAddrStr());
    // A fix where both coordinates are within 10 degrees of zero is treated as no fix. For
    // example, (0.0, 0.0) becomes zeros and is ignored, but (120.0, 5.0) is kept because the
    // longitude is large.
    if (Math.abs(longitude) < 10 && Math.abs(latitude) < 10) {
      longitude = 0;
      latitude = 0;
    }
    // On the first usable fix, location updates stop, the delayed request is cancelled, the fix is
    // cached for the next launch, and the home data reloads with it. Until then updates keep
    // running.
    if (latitude != 0) {
      handler.removeCallbacks(getDataRunnable);
      bdLocationUtils.stop();
      Preferences.putString("KEY_HOME_LOC_CACHE",
          BDLocationUtils.latLng2String(longitude, latitude));
      requestData();
    }
  }

  @Override public void onNotice(String key, Object value) {
    // Every notice this fragment registered for reloads the home data.
    requestData();
    if ("NOTICE_LOGIN".equals(key)){
      isRequestAD = false;
    }
  }

  /**
   * Set only after a successful response, so a failed or skipped request is retried on the next
   * resume. A login notice clears it so the new user is checked.
   */
  private boolean isRequestAD;

  private void requestAD() {
    if (isRequestAD) return;
    //只有用户角色 才会弹
    if (AppData.getInstance().isUserRole()) {
      QSHttp.post("/app/public/adver/queryPop")
          .buildAndExecute(new YqhCallback<JSONObject>(false) {
            @Override public void onComplete(JSONObject o) {
              isRequestAD = true;
              JSONObject adverPageInfo = o.getJSONObject("adverPageInfo");
              PopAD.ADModel adModel = adverPageInfo == null ? null : adverPageInfo.toJavaObject(PopAD.ADModel.class);
              // A popup needs adverPageInfo to be present with stop equal to "1". It shows only
              // when AppUtil.isFrist returns true for a key built from the user id and the MD5 of
              // the image URL, so a new image or a different user gets a fresh key.
              if (adModel != null && "1".equals(adModel.stop)) {
                if (AppUtil.isFrist(
                    "ad_" + AppData.getInstance().getUserId() + "_" + MD5Helper.encrypt32(adModel.imageUrl))) {
                  Bundle bundle = new Bundle();
                  bundle.putSerializable("adModel", adModel);
                  PopAD popAD = new PopAD();
                  popAD.setArguments(bundle);
                  popAD.show(getActivity());
                }
              }
            }

            // Failures are silent and leave isRequestAD false, so the next onResume asks again.
            @Override public void onFailure(HttpException exception) {
            }
          });
    }
  }
}
