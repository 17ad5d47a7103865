/*
 * Displays one house's details: a photo pager with dot indicators, text facts, a map marker for
 * the house and the user's own position, plus collect, share, message and call actions. initView
 * reads the house id from the intent and sets up the pager and map. It starts location, after a
 * permission request where needed, and asks the presenter for the details, which arrive in
 * getDetailDataSccessCallback. Collect and share go through the presenter and answer through their
 * own callbacks. collectionState holds the collected flag that both the click handler and the icon
 * logic read.
 */
package com.beldenex.app.homepage.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.utils.BDLocationUtils;
import com.beldenex.app.common.utils.ShareUtils;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.homepage.adapter.HouseDetialVPAdapter;
import com.beldenex.app.homepage.callback.IHouseDetailCallback;
import com.beldenex.app.homepage.callback.MyOnPageChangeListener;
import com.beldenex.app.homepage.callback.OnItemClickListener;
import com.beldenex.app.homepage.model.HouseDetailModel;
import com.beldenex.app.homepage.presenter.HouseDetialPresenter;
import com.beldenex.app.other.model.ShareInfoBean;
import com.beldenex.app.other.view.MessagePrivateActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

//房源详情
public class HouseDetialActivity extends BaseActivity implements IHouseDetailCallback,
        UMShareListener, BDLocationListener, BaseActivity.OnPermissionCallback {
    @Bind(R.id.nsvView)
    ScrollView nsvView;
    @Bind(R.id.ivCollection)
    ImageView ivCollection;
    @Bind(R.id.vpPicture)
    ViewPager vpPicture;
    @Bind(R.id.rgPoint)
    RadioGroup rgPoint;
    @Bind(R.id.rlVP)
    RelativeLayout rlVP;

    @Bind(R.id.tvTitle2)
    TextView tvTitle2;
    @Bind(R.id.tvArea)
    TextView tvArea;
    @Bind(R.id.tvParkName)
    TextView tvParkName;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.mapView)
    MapView mapView;
    @Bind(R.id.tvManageMoney)
    TextView tvManageMoney;

    private HouseDetialPresenter mPresenter;
    private HouseDetialVPAdapter mAdapter;
    private List<String> mPhotoList;
    private int id;
    private BaiduMap mBDMap;
    /**
     * 0 means not collected and 1 collected; it is set from the loaded details and from the
     * collect success callback.
     */
    private int collectionState = 0;
    private String phone;
    private BDLocationUtils bdLocationUtils;
    /**
     * Only fine location is requested, and only when isShouldRequestPermissions says a runtime
     * request is needed.
     */
    private String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_detial);
        initView();
        // initView returns early when it rejects the id and finishes the activity, leaving
        // mAdapter and the map unset; skipping addListener then avoids touching them.
        if (mAdapter == null) {
            return;
        }
        addListener();
    }

    private void addListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        vpPicture.setOnPageChangeListener(new MyOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mPresenter.changeRadioGroup(rgPoint, position);
            }
        });

        // While a finger is down on the map the enclosing ScrollView is told not to intercept, so
        // dragging pans the map instead of scrolling the page; lifting the finger hands scrolling
        // back.
        mBDMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    nsvView.requestDisallowInterceptTouchEvent(true);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    nsvView.requestDisallowInterceptTouchEvent(false);
                }
            }
        });
    }

    @OnClick({R.id.ivCollection, R.id.ivShare, R.id.llMessage, R.id.llPhone})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCollection:
                // Collecting needs a logged-in user; when checkLoginAndJump returns false the tap
                // goes no further.
                if (!checkLoginAndJump()) {
                    return;
                }
                // Sends the opposite of the current state: an uncollected house (0) sends 1 and a
                // collected one (1) sends 0. The icon only changes once the success callback
                // arrives.
                int collectType = collectionState == 0 ? 1 : 0;
                mPresenter.collectionHouse(collectType, id);
                break;
            case R.id.ivShare:
                mPresenter.getShareAddress(id, 2);
                break;
            case R.id.llMessage:
                MessagePrivateActivity.start(mContext, id + "");
                break;
            case R.id.llPhone:
                // phone stays null until the details have loaded, and may be empty afterwards;
                // either way a toast is shown instead of calling the presenter.
                if (TextUtils.isEmpty(phone)) {
                    showToast("屋主未留下联系电话");
                    return;
                }
                mPresenter.playPhone(phone);
                break;
        }
    }

    private void initView() {
        bdLocationUtils = new BDLocationUtils(mContext, this);
        bdLocationUtils.setLocationOption();
        initDataBefore("房源详情");
        mPresenter = new HouseDetialPresenter(this);

        // The id defaults to 0 when the extra is absent; start puts it under the same "id" key.
        id = getIntent().getIntExtra("id", 0);
        if (id < 0) {
            showToast("服务器异常");
            finish();
            return;
        }
        mPhotoList = new ArrayList<>();
        mAdapter = new HouseDetialVPAdapter(mPhotoList, mContext);
        vpPicture.setAdapter(mAdapter);
        // Keeps up to three pages on each side of the current one alive, so swiping among nearby
        // photos does not rebuild them.
        vpPicture.setOffscreenPageLimit(3);
        mBDMap = mapView.getMap();
        // Location starts either at once or from onRequestSuccess after the user grants the
        // permission; onRequestFail only shows a toast, so the map then lacks the user's position.
        if (isShouldRequestPermissions()) {
            setOnPermissionCallback(this);
            requestPermission(permission);
        } else {
            bdLocationUtils.start();
        }
        mPresenter.getDetailData(id);
    }

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, HouseDetialActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 获取到data
     */
    @Override
    public void getDetailDataSccessCallback(HouseDetailModel data) {
        if (isFinishing() || data == null) {
            return;
        }
        HouseDetailModel.ContentRoomViewBean bean = data.contentRoomView;
        if (bean == null) {
            showToast("获取数据失败");
            return;
        }
        String imgs = bean.imgs;
        List<String> list = mPresenter.getListForString(imgs);
        // Photos are appended to the list the adapter holds, which starts empty; the only detail
        // request made here is the one in initView.
        mPhotoList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // With no photos the pager block is hidden, and initRadioGroup is then given a count of 0.
        if (mPhotoList.size() <= 0) {
            rlVP.setVisibility(View.GONE);
        }
        mPresenter.initRadioGroup(rgPoint, mPhotoList.size());

        tvTitle2.setText(bean.title);
        tvArea.setText(bean.getRentedArea() + "m²");
        phone = bean.contractTelphone;
        tvParkName.setText(bean.parkRegionName);
        tvPrice.setText(bean.price + "元/m²");
        tvManageMoney.setText(bean.manageFee + "元/m²/月");
        tvContent.setText(bean.content);
        // The icon is refreshed from the server's status right after it is stored, though
        // changCollection still shows the empty icon to a logged-out user.
        collectionState = bean.collectionStatus;
        changCollection();
        // A latitude of 0 or less is treated as no position, so no marker is placed and the map
        // keeps its starting view.
        if (bean.latitude <= 0) {
            return;

        }
        LatLng pointLatLng = new LatLng(bean.latitude, bean.longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.houselocation);
        MarkerOptions options = new MarkerOptions()
                .position(pointLatLng)  //设置marker的位置
                .icon(bitmap)  //设置marker图标
                .zIndex(18)  //设置marker所在层级
                .draggable(true);  //设置手势拖拽
        mBDMap.addOverlay(options);
        // Centres the map on the house marker without changing the zoom.
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(pointLatLng);
        mBDMap.setMapStatus(update);
    }

    @Override
    public void getShareInfoFialCallback() {
        if (isFinishing()) {
            return;
        }
        // On a failed share lookup a logged-out user goes through checkLoginAndJump instead, and
        // the busy toast only shows for a logged-in user.
        if (!checkLoginAndJump()) {
            return;
        }
        showToast("服务器繁忙");
    }

    /**
     * 获取到分享数据
     */
    @Override
    public void getShareInfoSuccessCallback(ShareInfoBean data) {
        ShareUtils.share(data, this, mContext);
    }

    @Override
    public void collectionCompanySuccessCallback(int type) {
        collectionState = type;
        changCollection();
        // Only a result of 1 (collected) shows a toast; removing a collection just swaps the icon.
        if (collectionState == 1) {
            ToastUtil.showShortToast("收藏成功");
        }
    }

    @Override
    public void collectionCompanyFailCallback(int errorCode) {
        showToast("服务器繁忙");
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        showToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                .direction(bdLocation.getDirection())
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude())
                .build();
        Log.d("timetest", System.currentTimeMillis() + "");
        // Enables the my-location layer and draws the fix, then stops the locator, so the position
        // is shown once rather than tracked.
        mBDMap.setMyLocationEnabled(true);
        mBDMap.setMyLocationData(locData);
        bdLocationUtils.stop();
        Log.d("timetest", System.currentTimeMillis() + "");
    }

    private void changCollection() {
        // A logged-out user always sees the uncollected icon, whatever collectionState holds.
        if (!checkLogin()) {
            ivCollection.setImageResource(R.mipmap.collection_white);
            return;
        }
        if (collectionState == 1) {
            ivCollection.setImageResource(R.mipmap.collectioned_white);
        } else {
            ivCollection.setImageResource(R.mipmap.collection_white);
        }
    }

    @Override
    public void onRequestSuccess(Object... t) {
        bdLocationUtils.start();
    }

    @Override
    public void onRequestFail(Object... t) {
        showToast("权限被拒绝，无法获取您当前位置");
    }

    @Override
    protected void onDestroy() {
        // Stops location updates and destroys the MapView before the activity's own teardown; the
        // null checks cover an activity torn down before these were set.
        if (bdLocationUtils != null) {
            bdLocationUtils.stop();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }
}
