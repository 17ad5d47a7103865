/*
 * Lists cleaning services with pull-to-refresh. The presenter fetches data and reports back
 * through getDataSuccessCallback, which updates mList and redraws the adapter. A pull repeats the
 * fetch with the refresh flag, and tapping any row opens the detail screen.
 */
package com.beldenex.app.servicepage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.servicepage.adapter.ParkCleaningAdapter;
import com.beldenex.app.servicepage.callback.IParkCleaningCallback;
import com.beldenex.app.servicepage.model.ParkCleaningModel;
import com.beldenex.app.servicepage.presenter.ParkCleaningPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 园区保洁
 */

public class ParkCleaningActivity extends BaseActivity implements IParkCleaningCallback {

    @Bind(R.id.rvCleaning)
    LoadRecycleView rvCleaning;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;

    /**
     * List handed to the adapter; a refresh clears and refills it in place rather than replacing
     * it.
     */
    private List<ParkCleaningModel> mList;
    private ParkCleaningAdapter mAdapter;

    private ParkCleaningPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_cleaning);
        initView();
        // setListener runs after initView because it uses mPresenter and mAdapter, which initView
        // creates.
        setListener();
    }

    private void setListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always requests with isRefresh true, so the callback replaces the rows
                // instead of appending.
                mPresenter.getData(true);
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnBaseItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every row opens the same detail screen; the position is not passed on.
                ParkCleanDetailActivity.start(mContext);
            }
        });
    }

    private void initView() {
        initDataBefore("园区保洁");
        initRecycleView(true, rvCleaning);
        mPresenter = new ParkCleaningPresenter(this);
        mList = new ArrayList<>();
        mAdapter = new ParkCleaningAdapter(mList, mContext);
        rvCleaning.setAdapter(mAdapter);
        mPresenter.getData(true);
        // Shows the spinner for the first load; the success callback turns it off.
        srlRefresh.setRefreshing(true);
    }

    @Override
    public void getDataSuccessCallback(List<ParkCleaningModel> list, boolean isRefresh) {
        // Skips the update if the activity is closing when the reply arrives.
        if (isFinishing()) return;
        srlRefresh.setRefreshing(false);
        // On refresh the old rows are dropped first, so 10 rows plus a 10-row reply gives 10 rows,
        // not 20.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.setLoadState(1004);
        mAdapter.notifyDataSetChanged();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ParkCleaningActivity.class));
    }
}
