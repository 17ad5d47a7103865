/*
 * Lists the user's coupons and returns the tapped one to the caller. start opens the screen for a
 * result. onCreate sets the layout, creates the presenter and an adapter over mList, and requests
 * the first page, which getDataSuccessCallback later fills in. Tapping a row puts that coupon
 * under the extra key chooseCouponModel, sets RESULT_OK and finishes. Pull-to-refresh requests the
 * first page again.
 */
package com.beldenex.app.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.mine.adapter.MyCouponListAdapter2;
import com.beldenex.app.mine.callback.IChooseCouponCallback;
import com.beldenex.app.mine.model.MyCouponModel;
import com.beldenex.app.mine.presenter.ChooseCouponPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChooseCouponActivity extends BaseActivity implements IChooseCouponCallback {

    public static void start(Activity context, int requestCode) {
        context.startActivityForResult(new Intent(context, ChooseCouponActivity.class), requestCode);
    }

    @Bind(R.id.rvCoupon)
    RecyclerView rvCoupon;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;

    private MyCouponListAdapter2 mAdapter;
    private List<MyCouponModel.CouponViewBean.ListBean> mList;
    private ChooseCouponPresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_coupon);

        // initView has to come before setListener, which uses mAdapter and mPresenter created
        // there.
        initView();

        setListener();
    }

    private void setListener() {

        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnBaseItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                MyCouponModel.CouponViewBean.ListBean bean = mList.get(position);
                Intent data = new Intent();
                data.putExtra("chooseCouponModel", bean);
                setResult(RESULT_OK, data);
                finish();
            }
        });

        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getData(true);
            }
        });

    }

    private void initView() {
        initDataBefore("我的优惠券");
        mPresenter = new ChooseCouponPresenter(this);

        initRecycleView(true, rvCoupon);

        mList = new ArrayList<>();

        // The adapter is built over mList, which the data callback fills before calling
        // notifyDataSetChanged.
        mAdapter = new MyCouponListAdapter2(mList, mContext);

        rvCoupon.setAdapter(mAdapter);

        // The refresh spinner is shown before the first request and turned off in the success
        // callback.
        srlRefresh.setRefreshing(true);
        mPresenter.getData(true);
    }

    /*********************************************接口回调********************************************/

    @Override
    public void getDataSuccessCallback(MyCouponModel model, boolean isFirst) {
        // Updates are skipped once the activity is finishing, for example after a coupon was
        // picked while a load was still pending.
        if (isFinishing()) return;
        // A first-page result replaces the list, and later pages are appended to it.
        if (isFirst)
            mList.clear();
        srlRefresh.setRefreshing(false);
        mList.addAll(model.couponView.list);
        mAdapter.notifyDataSetChanged();
        // The load state given to the adapter depends only on whether the response reports another
        // page.
        if (model.couponView.hasNextPage)
            mAdapter.setLoadState(1001);
        else
            mAdapter.setLoadState(1004);
    }
}
