/*
 * Shows a pull-to-refresh, paged list of repair reports and opens a detail screen for a tapped
 * row. TaskHasHandleFragmentPresenter fetches pages and answers through getDataSuccessCallback.
 * That callback clears the shared mList on a refresh or appends to it otherwise, then sets the
 * adapter's load state. The first load, swipe-to-refresh and load-more all go through getData:
 * true asks for the first page and false for the next one.
 */
package com.beldenex.app.mine.worker;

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

@Deprecated
public class TaskHasHandleFragment extends BaseFragment implements ITaskHasHandleFragmentCallback {

    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @Bind(R.id.rvTask)
    LoadRecycleView rvTask;
    private List< TaskNoHandleModel >mList;
    private TaskHasHandleAdapter mAdapter;
    private TaskHasHandleFragmentPresenter mPresenter;
    @Override
    public void onActivityCreated( @Nullable Bundle savedInstanceState ) {
        super.onActivityCreated( savedInstanceState );
        // initView must run before setListener, because the listeners dereference mAdapter and
        // mPresenter, which initView creates; in the other order they would throw a
        // NullPointerException.
        initView();
        setListener();
    }

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater , @Nullable ViewGroup container , @Nullable Bundle savedInstanceState ) {
        return super.getView(R.layout.fragment_taskhashandle);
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
                // The position is used as an index into mList, the list handed to the adapter in
                // initView.
                TaskHasHandleDetailActivity.start(mContext , mList.get(position).id );
            }
        });
        rvTask.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if(mAdapter.isCanLoad()){
                    // Passing false keeps the current rows: the success callback clears mList only
                    // when isRefresh is true, so the next page is appended.
                    mPresenter.getData(false);
                }
            }
        });
    }

    private void initView() {
        initRecycleView( true,rvTask );
        mList = new ArrayList<>();
        mAdapter = new TaskHasHandleAdapter( mList,mContext );
        rvTask.setAdapter(mAdapter);
        mPresenter = new TaskHasHandleFragmentPresenter( this );
        mPresenter.getData(true);
    }

    @Override
    public void getDataSuccessCallback( TaskNoHandleModel result ,boolean isRefresh ) {
        // A null activity means the fragment is detached, so a late response returns here without
        // touching its views.
        if(getActivity() == null){
            return;
        }
        if(isRefresh){
            mList.clear();
        }
        mList.addAll( result.userRepairReportPage.list );
        // Stops the refresh spinner for both refresh and load-more responses.
        srlRefresh.setRefreshing(false);
        // 1001: more pages can be loaded, 1004: no more pages
        if(result.userRepairReportPage.hasNextPage){
            mAdapter.setLoadState(1001);
        }else{
            mAdapter.setLoadState(1004);
        }
        mAdapter.notifyDataSetChanged();
    }
}
