/*
 * Shows a pull-to-refresh list of RenovationModel items from RenovationPresenter. onCreate sets
 * the layout, then initView creates the presenter, list and adapter and requests the first page
 * with the spinner on, and then setListener wires refresh and item clicks. The presenter returns
 * data through getDataSuccessCallback, which either replaces or extends mList and then refreshes
 * the adapter. Tapping any item opens RenovationDetailActivity.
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
import com.beldenex.app.servicepage.adapter.RenovationAdapter;
import com.beldenex.app.servicepage.callback.IRenovationCallback;
import com.beldenex.app.servicepage.model.RenovationModel;
import com.beldenex.app.servicepage.presenter.RenovationPresenter;

import java.util.ArrayList;
import java.util.List;

public class RenovationActivity extends BaseActivity implements IRenovationCallback {


    @Bind(R.id.rvRenovation)
    LoadRecycleView rvRenovation;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;

    private RenovationPresenter mPresenter;
    /**
     * mList is the same list instance that is handed to the adapter, so filling it here is what
     * the list displays after notifyDataSetChanged.
     */
    private List<RenovationModel> mList;
    private RenovationAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renovation);
        initView();
        // setListener must run after initView, because it uses mPresenter and mAdapter, which
        // initView creates.
        setListener();
    }

    private void setListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull asks for a refresh (true), which clears mList when the result arrives.
                mPresenter.getData(true);
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnBaseItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is ignored, so every item opens the same detail screen with no data
                // passed.
                RenovationDetailActivity.start(mContext);
            }
        });
    }

    private void initView() {
        initDataBefore("园区装修");
        initRecycleView(true, rvRenovation);
        mPresenter = new RenovationPresenter(this);
        mList = new ArrayList<>();
        mAdapter = new RenovationAdapter(mList, mContext);
        rvRenovation.setAdapter(mAdapter);
        mPresenter.getData(true);
        // The spinner is switched on by hand for the first load, because no pull gesture started
        // it; getDataSuccessCallback switches it off.
        srlRefresh.setRefreshing(true);
    }

    @Override
    public void getDataSuccessCallback(List<RenovationModel> list, boolean isReresh) {
        // A result that arrives after the activity starts finishing is dropped.
        if (isFinishing()) {
            return;
        }
        srlRefresh.setRefreshing(false);
        // On a refresh, the old items are replaced; otherwise the new items are added after the
        // existing ones.
        if (isReresh) {
            mList.clear();
        }

        mList.addAll(list);
        mAdapter.setLoadState(1004);
        mAdapter.notifyDataSetChanged();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RenovationActivity.class);
        context.startActivity(intent);
    }
}
