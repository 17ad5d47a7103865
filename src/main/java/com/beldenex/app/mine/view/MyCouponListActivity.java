/*
 * Shows the user's coupons in a paged list. Requests go through MyCouponPresenter, and the rows
 * come back to getDataSuccessCallback. The callback receives the same isClear flag the presenter
 * was called with, so a refresh (true) replaces the rows and a load-more (false) appends them. The
 * first page is asked for at the end of initView, after the adapter and presenter exist. Load-more
 * only asks when the adapter reports it can load.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.mine.adapter.MyCouponListAdapter2;
import com.beldenex.app.mine.callback.IMyCouponCallback;
import com.beldenex.app.mine.model.MyCouponModel;
import com.beldenex.app.mine.presenter.MyCouponPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyCouponListActivity extends BaseActivity implements IMyCouponCallback {


    @Bind(R.id.rvCoupon)
    LoadRecycleView rvCoupon;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;

    private List<MyCouponModel.CouponViewBean.ListBean> mList;
    private MyCouponListAdapter2 mAdapter;
    private MyCouponPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon_list);
        initView();
        setListener();
    }

    private void setListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getData(true);
            }
        });

        rvCoupon.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if(mAdapter.isCanLoad()){
                    mPresenter.getData(false);
                }
            }
        });
    }

    private void initView() {
        initDataBefore("我的优惠券");
        initRecycleView(true,rvCoupon);
        // The list must exist before the adapter is built on it, because the adapter and this
        // activity share the object.
        mList = new ArrayList<>();
        mAdapter = new MyCouponListAdapter2(mList,mContext);
        rvCoupon.setAdapter(mAdapter);
        mPresenter = new MyCouponPresenter(this);
        // The initial request comes last in initView, after mAdapter and mPresenter are set, since
        // the callback uses both.
        mPresenter.getData(true);
    }

    @Override
    public void getDataSuccessCallback(MyCouponModel data,boolean isClear) {
        // A result that arrives after the activity begins finishing is dropped, so its views are
        // not touched.
        if(isFinishing()){
            return;
        }
        if(isClear){
            mList.clear();
        }

        mList.addAll(data.couponView.list);
        // The spinner is stopped only on this success path.
        srlRefresh.setRefreshing(false);
        // hasNextPage picks the adapter's load state, and that state controls whether isCanLoad
        // lets the next load-more through.
        if(data.couponView.hasNextPage){
            mAdapter.setLoadState(1001);
        }else{
            mAdapter.setLoadState(1004);
        }
        mAdapter.notifyDataSetChanged();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context,MyCouponListActivity.class));
    }
}
