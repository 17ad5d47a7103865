/*
 * Shows the coupons that can be claimed for the product ids passed in, as a one-column list with
 * pull to refresh. initData reads the ids and turns the spinner on. initEvent wires the refresh
 * listener and the adapter, then makes the first request. A pull and a "refreshCoupon" notice both
 * re-run that same request, and each reply replaces the adapter's data.
 */
package com.beldenex.app.member.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.member.adapter.CouponCollectionAdapter;
import com.beldenex.app.member.model.CouponCollectionModel;
import com.beldenex.app.member.model.MemberShopModel;
import com.beldenex.app.member.model.ShopCartModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

/**
 * 领取优惠券页面
 */
public class CouponCollectionActivity2 extends BaseActivity implements NoticeManager.Notice {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout srlRefresh;
    CouponCollectionAdapter couponCollectionAdapter;
    /**
     * The adapter is built over this list, and later replies reach it through update.
     */
    List<CouponCollectionModel> couponCollectionModelList = new ArrayList<>();
    List<ShopCartModel> shopCartModelList = new ArrayList<>();
    //商品id
    String shopIds;
    MemberShopModel model;

    @Override
    protected Object getLayout() {
        return R.layout.activity_coupon_collection;
    }

    @Override
    protected void initData(Bundle bundle) {
        // Falls back to an empty string when the bundle has no shopIds, and that value is sent as
        // the shopIds parameter.
        shopIds = getBundle("shopIds", "");
        // The spinner starts on because initEvent sends the first request without any pull
        // gesture. onEnd turns it off.
        srlRefresh.setRefreshing(true);
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        //商品的数据
        model = getBundle("memberShopModel", new MemberShopModel());
        //监听 刷新优惠券的广播
        NoticeManager.registerNotice(this, "refreshCoupon");
    }

    @Override
    protected void initEvent() {
        //设置颜色
        srlRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        //刷新
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        initDataBefore("领取优惠券");
        // A grid with one column lays the coupons out as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // The adapter must exist before requestData below, because the reply callback calls update
        // on it.
        recyclerView.setAdapter(couponCollectionAdapter = new CouponCollectionAdapter(getActivity(), couponCollectionModelList));
        requestData();

    }

    /**
     * Posts the product ids and hands the reply to the adapter. It runs on first show, on each
     * pull and on each notice.
     */
    private void requestData() {
        QSHttp.post("/app/coupon/getList")
                .param("shopIds", shopIds)
                .buildAndExecute(new YqhCallback<List<CouponCollectionModel>>() {
                    @Override
                    public void onComplete(List<CouponCollectionModel> couponCollectionModels) {
                        // An empty list closes this screen and opens the empty-coupon page. The
                        // adapter is still updated, and the spinner cleared when the request ends.
                        if (couponCollectionModels.size() == 0) {
                            finish();
                            startActivity(DefaultCouponsActivity.class);
                        }
                        couponCollectionAdapter.update(couponCollectionModels);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Stops the spinner that was started in initData or by the pull gesture.
                        srlRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onNotice(String s, Object o) {
        // Any notice triggers a reload. The name and payload are not read, and this screen
        // registers only "refreshCoupon".
        requestData();
    }


}
