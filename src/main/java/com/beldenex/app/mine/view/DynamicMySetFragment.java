/*
 * Shows a paged list of items loaded by DynamicSetMePresenter into one shared list that the
 * adapter displays. onActivityCreated builds the adapter and presenter and asks for the first
 * page. It then attaches pull-to-refresh, load-more and item-click listeners. The presenter
 * answers through getDataSuccessCallback, which replaces or appends rows and sets the adapter's
 * load state. A result for request 123 with RESULT_OK reloads from the first page.
 */
package com.beldenex.app.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.dynamic.view.DynamicDetailActivity;
import com.beldenex.app.mine.adapter.MyDynamicSetAdapter;
import com.beldenex.app.mine.callback.ISetDynamicCallback;
import com.beldenex.app.mine.model.MySetDynamicModel;
import com.beldenex.app.mine.presenter.DynamicSetMePresenter;

import java.util.ArrayList;
import java.util.List;

public class DynamicMySetFragment extends BaseFragment implements ISetDynamicCallback {
    @Bind(R.id.rvDynamic)
    LoadRecycleView rvDynamic;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    private DynamicSetMePresenter mPresenter;
    /**
     * Created here and handed to the adapter; the callback mutates it and then notifies the
     * adapter.
     */
    private List<MySetDynamicModel> mList;
    private MyDynamicSetAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_replyme);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before setListener, which uses mAdapter and mPresenter.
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

        rvDynamic.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A scroll to the end asks for the next page only when the adapter's isCanLoad
                // allows it.
                if(mAdapter.isCanLoad()){
                    mPresenter.getData(false);
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnBaseItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked position is used as an index into mList to find the item id to open.
                DynamicDetailActivity.start(mContext,mList.get(position).id);
            }
        });
    }

    private void initView() {
        initRecycleView(true,rvDynamic);
        mList = new ArrayList<>();
        mAdapter = new MyDynamicSetAdapter(mList,mContext);
        rvDynamic.setAdapter(mAdapter);
        mPresenter = new DynamicSetMePresenter(this);
        // The same first-page request that pull-to-refresh makes.
        mPresenter.getData(true);
    }

    @Override
    public void getDataSuccessCallback(PageResult<MySetDynamicModel> result, boolean isRefresh) {
        // A result that arrives after the fragment has left its activity is dropped before any
        // view is touched.
        if(getActivity() == null) return;
        // A refresh clears the old rows first, so page one replaces them instead of being
        // appended.
        if(isRefresh){
            mList.clear();
        }

        srlRefresh.setRefreshing(false);
        mList.addAll(result.rows);
        // The adapter gets state 1001 when another page exists and 1004 when paging has ended.
        if(result.hasNextPage){
            mAdapter.setLoadState(1001);
        }else{
            mAdapter.setLoadState(1004);
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when request 123 comes back with RESULT_OK and non-null data; other results
        // are ignored.
        if(requestCode == 123 && resultCode == Activity.RESULT_OK && data != null){
            mPresenter.getData(true);
        }
    }
}
