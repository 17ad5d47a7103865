/*
 * Lists leased plant items for one category page by page, with pull-to-refresh and load-more.
 * initView reads the category id and name from the intent, sets up the list and presenter, and
 * sends the first refreshing request. setListener then wires refresh, load-more and item taps, and
 * a tap opens the detail screen. The presenter returns each page through getDataSuccessCallback,
 * which merges it into mList and sets the adapter's load state.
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
import com.beldenex.app.servicepage.adapter.GreenPlantLeaseAdapter;
import com.beldenex.app.servicepage.callback.IGreenPlantLeaseCallback;
import com.beldenex.app.servicepage.model.GreenPlantLeaseModel;
import com.beldenex.app.servicepage.presenter.GreenPlantLeasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * Is Description: 绿植租赁
 * </pre>
 */

public class GreenPlantLeaseActivity extends BaseActivity implements IGreenPlantLeaseCallback {
    @Bind(R.id.rvGreenPlant)
    LoadRecycleView rvGreenPlant;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    private String id;
    private GreenPlantLeasePresenter mPresenter;
    /**
     * Shared with mAdapter. It is changed in place and followed by notifyDataSetChanged.
     */
    private List<GreenPlantLeaseModel.ListBean> mList;
    private GreenPlantLeaseAdapter mAdapter;

    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_green_plant_lease);
        initView();
        setListener();
    }

    /**
     * 设置事件的监听
     */
    private void setListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getData(id, true);
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnBaseItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped item's id and this screen's name, which the detail screen uses
                // as its title.
                GreenPlantDetailActivity.start(mContext, mList.get(position).id, name);
            }
        });
        rvGreenPlant.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No page request is sent while the adapter's isCanLoad is false.
                if (mAdapter.isCanLoad()) {
                    mPresenter.getData(id, false);
                }
            }
        });

    }

    /**
     * 初始化试图
     */
    private void initView() {
        name = getIntent().getStringExtra("name");
        initDataBefore(name);
        initRecycleView(true, rvGreenPlant);
        id = getIntent().getStringExtra("id");
        mPresenter = new GreenPlantLeasePresenter(this);
        mList = new ArrayList<>();
        mAdapter = new GreenPlantLeaseAdapter(mList, mContext);
        rvGreenPlant.setAdapter(mAdapter);
        mPresenter.getData(id, true);
        // Shows the spinner during the first request; both data callbacks turn it off.
        srlRefresh.setRefreshing(true);

    }

    @Override
    public void getDataSuccessCallback(GreenPlantLeaseModel model, boolean isRefresh) {//获取数据成功
        if (isFinishing()) {
            return;
        }
        srlRefresh.setRefreshing(false);
        // A refresh replaces the list, while a load-more appends to it.
        if (isRefresh) {
            mList.clear();
        }
        // The merged size is compared with the server total. With a total of 25, a refresh of 10
        // items gives 10 < 25 and state 1001. Later pages of 10 and 5 bring the size to 25 and set
        // 1004.
        mList.addAll(model.contentProducts);
        // 1004: everything loaded, 1001: more can be loaded
        if (mList.size() >= model.total) {
            mAdapter.setLoadState(1004);
        } else {
            mAdapter.setLoadState(1001);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFailCallback() {
        if (isFinishing()) {
            return;
        }
        // Only the spinner stops; the list keeps the items it already had.
        srlRefresh.setRefreshing(false);
    }

    public static void start(Context context, int id, String name) {
        Intent intent = new Intent(context, GreenPlantLeaseActivity.class);
        intent.putExtra("id", "" + id);
        intent.putExtra("name", "" + name);
        context.startActivity(intent);
    }
}
