/*
 * Shows a paged, pull-to-refresh list of task entries and opens a detail screen for a tapped
 * entry. onActivityCreated builds the list, adapter and presenter, asks the presenter for the
 * first page, then attaches the refresh, item-click and load-more listeners. The presenter reports
 * back through getDataSuccessCallback with a refresh flag. mList is shared by the fragment and the
 * adapter, so it is changed in place and the adapter is notified afterwards. A result with request
 * code 123 and RESULT_OK reloads the list from the first page.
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
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.mine.adapter.TaskNoHandleAdapter;
import com.beldenex.app.mine.callback.ITaskNoHandleFragmentCallback;
import com.beldenex.app.mine.model.TaskNoHandleModel;
import com.beldenex.app.mine.presenter.TaskNoHandleFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class TaskNoHandleFragment extends BaseFragment implements ITaskNoHandleFragmentCallback {
    @Bind(R.id.rvTask)
    LoadRecycleView rvTask;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;

    private TaskNoHandleAdapter mAdapter;
    private List<TaskNoHandleModel> mList;
    private TaskNoHandleFragmentPresenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_tasknohandle);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first, because the listeners set next use mAdapter and mPresenter,
        // which stay null until initView assigns them.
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
        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnBaseItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mList directly, so the id passed to the detail screen comes
                // from the same list the adapter draws.
                TaskNoHandleDetailActivity.start(mContext,mList.get(position).id);
            }
        });
        rvTask.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // getData(false) is sent only when isCanLoad returns true; otherwise reaching the
                // end of the list does nothing.
                if (mAdapter.isCanLoad()) {
                    mPresenter.getData(false);
                }
            }
        });
    }

    private void initView() {
        initRecycleView(true, rvTask);
        mList = new ArrayList<>();
        mAdapter = new TaskNoHandleAdapter(mList, mContext);
        rvTask.setAdapter(mAdapter);
        mPresenter = new TaskNoHandleFragmentPresenter(this);
        mPresenter.getData(true);
    }

    @Override
    public void getDataSuccessCallback(TaskNoHandleModel model, boolean refresh) {
        // A reply that arrives after the fragment has lost its activity is dropped instead of
        // touching its views.
        if (getActivity() == null) {
            return;
        }
        // A refresh replaces the shown rows with the new page, while a load-more appends to them.
        // For example, 10 shown rows plus a 10-row page give 20 rows, but a refresh with the same
        // page leaves 10.
        if (refresh) {
            mList.clear();
        }
        mList.addAll(model.userRepairReportPage.list);
        srlRefresh.setRefreshing(false);
        if (model.userRepairReportPage.hasNextPage) {
            mAdapter.setLoadState(1001);
        } else {
            mAdapter.setLoadState(1004);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == Activity.RESULT_OK && data != null) {
            mPresenter.getData(true);
        }
    }
}
