/*
 * Lists handled repair reports in a pull-to-refresh, load-more list. initView creates the list,
 * adapter and presenter and requests the first page. setListener makes pull-down reload from the
 * start, makes load-more fetch the next page when the adapter allows it, and makes a tap open
 * TaskHasHandleDetailActivity with that row's id. Pages arrive in getDataSuccessCallback, which
 * replaces or extends mList, stops the refresh spinner and sets the adapter's load state.
 */
package com.beldenex.app.mine.view;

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
import com.beldenex.app.mine.adapter.TaskHasHandleAdapter;
import com.beldenex.app.mine.callback.ITaskHasHandleFragmentCallback;
import com.beldenex.app.mine.model.TaskNoHandleModel;
import com.beldenex.app.mine.presenter.TaskHasHandleFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description       已维修
 */

public class TaskHasHandleFragment extends BaseFragment implements ITaskHasHandleFragmentCallback {
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @Bind(R.id.rvTask)
    LoadRecycleView rvTask;


    /**
     * mList is shared with mAdapter, so it is changed in place and then announced with
     * notifyDataSetChanged.
     */
    private TaskHasHandleAdapter mAdapter;
    private List<TaskNoHandleModel> mList;
    private TaskHasHandleFragmentPresenter mPresenter;

    /**
     * initView runs before setListener because the load-more and click listeners are attached to
     * mAdapter, which initView creates.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setListener();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_taskhashandle);
    }

    private void setListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // true marks a refresh, so the callback clears the list before adding the new
                // page.
                mPresenter.getData(true);
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnBaseItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mList directly, which works because the adapter was built
                // on this same list.
                TaskNoHandleModel bean = mList.get(position);
                int id=bean.id;
                TaskHasHandleDetailActivity.start(mContext,id);
            }
        });

        rvTask.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more only reaches the presenter when isCanLoad allows it.
                if(mAdapter.isCanLoad()){
                    mPresenter.getData(false);
                }
            }
        });
    }

    private void initView() {
        initRecycleView(true, rvTask);

        mList=new ArrayList<TaskNoHandleModel>();
        mAdapter = new TaskHasHandleAdapter(mList, mContext);
        rvTask.setAdapter(mAdapter);
        mPresenter = new TaskHasHandleFragmentPresenter(this);
        mPresenter.getData(true);
    }

    @Override
    public void getDataSuccessCallback(TaskNoHandleModel model, boolean isRefresh) {
        // Drops the response when the fragment is no longer attached to an activity.
        if(getActivity()==null){
            return ;
        }
        // With isRefresh true (first load and pull-down), the old rows are cleared so the page
        // replaces them; with false (load-more), the page is appended.
        if(isRefresh){
            mList.clear();
        }
        mList.addAll(model.userRepairReportPage.list);

        srlRefresh.setRefreshing(false);
        // Sets adapter state 1001 when the response reports another page, otherwise 1004.
        if(model.userRepairReportPage.hasNextPage){
            mAdapter.setLoadState(1001);
        }else{
            mAdapter.setLoadState(1004);
        }

        mAdapter.notifyDataSetChanged();
    }
}
