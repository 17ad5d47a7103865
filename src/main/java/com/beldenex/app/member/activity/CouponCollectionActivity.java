/*
 * Lists the coupons the user can claim for one shop item passed in as memberShopModel. initData
 * starts the spinner and registers for refreshCoupon notices. initEvent wires pull-to-refresh and
 * the adapter, then loads. Every load, whether from start, a pull or a notice, posts the item id
 * and hands the result to the adapter.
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

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

/**
 * 领取优惠券
 */
public class CouponCollectionActivity extends BaseActivity implements NoticeManager.Notice{
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout srlRefresh;
    //获取上个页面携带的商品数据
    MemberShopModel model;
    /**
     * Shared with the adapter at construction; later loads go through the adapter's update call.
     */
    List<CouponCollectionModel> couponCollectionModelList = new ArrayList<>();
    CouponCollectionAdapter couponCollectionAdapter;

    @Override
    protected Object getLayout() {
        return R.layout.activity_coupon_collection;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //开启刷新动画
        srlRefresh.setRefreshing(true);
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        // requestData sends this model's id as shopIds, so it has to be set before initEvent
        // triggers the first load.
        model = getBundle("memberShopModel", new MemberShopModel());
        //注册优惠券刷新通知
        NoticeManager.registerNotice(this,"refreshCoupon");
    }

    @Override
    protected void initEvent() {
        // 设置加载圈圈的颜色
        srlRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        initDataBefore("领取优惠券");
        // A grid with a single column lays the coupons out as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.setAdapter(couponCollectionAdapter = new CouponCollectionAdapter(getActivity(), couponCollectionModelList));
        // First load; its onEnd stops the spinner started in initData.
        requestData();
    }

    private void requestData() {
        QSHttp.post("/app/coupon/getList")
                .param("shopIds", model.id)
                .buildAndExecute(new YqhCallback<List<CouponCollectionModel>>() {
                    @Override
                    public void onComplete(List<CouponCollectionModel> couponCollectionModels) {
                        //没有可领取的优惠券时跳转默认页面
                        if(couponCollectionModels.size() == 0){
                            finish();
                            startActivity(DefaultCouponsActivity.class);
                        }
                        couponCollectionAdapter.update(couponCollectionModels);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Stops the spinner that initData or a pull-to-refresh started, answered
                        // or failed.
                        srlRefresh.setRefreshing(false);
                    }
                });
    }

    /**
     * 收到通知刷新页面
     * @param noticeName
     * @param data
     */
    @Override
    public void onNotice(String noticeName, Object data) {
        // Reloads on any registered notice, which here is only refreshCoupon; the notice data is
        // ignored.
        requestData();
    }
}
