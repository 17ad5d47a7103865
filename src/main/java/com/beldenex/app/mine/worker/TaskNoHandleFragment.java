/*
 * Shows a pull-to-refresh, paged list of repair reports and opens TaskNoHandleDetailActivity for a
 * tapped row. TaskNoHandleFragmentPresenter fetches pages and answers through
 * getDataSuccessCallback. That callback clears the shared mList on a refresh or appends to it
 * otherwise, then sets the adapter's load state. The first load, swipe-to-refresh, load-more and a
 * successful return from the detail screen all go through getData: true reloads from the first
 * page and false fetches the next one.
 */
package com.beldenex.app.mine.worker;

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

@Deprecated
public class TaskNoHandleFragment extends BaseFragment implements ITaskNoHandleFragmentCallback {

    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @Bind(R.id.rvTask)
    LoadRecycleView rvTask;
    private List< TaskNoHandleModel > mList;
    private TaskNoHandleAdapter mAdapter;
    private TaskNoHandleFragmentPresenter mPresenter;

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
        return super.getView( R.layout.fragment_tasknohandle );
    }

    private void setListener() {
        srlRefresh.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getData( true );
            }
        } );
        mAdapter.setOnItemClickListener( new BaseRecycleAdapter.OnBaseItemClickListener() {
            @Override
            public void onItemClick( View view , int position ) {
                // The position is used as an index into mList, the list handed to the adapter in
                // initView; the detail screen is started for a result, which onActivityResult
                // below checks.
                TaskNoHandleDetailActivity.start( mContext , mList.get( position ).id );
            }
        } );
        rvTask.setOnloadMoreListener( new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if ( mAdapter.isCanLoad() ) {
                    // Passing false keeps the current rows, so the next page is appended.
                    mPresenter.getData( false );
                }
            }
        } );
    }

    private void initView() {
        initRecycleView( true ,rvTask);
        mList = new ArrayList< TaskNoHandleModel >();
        mAdapter = new TaskNoHandleAdapter( mList , mContext );
        rvTask.setAdapter( mAdapter );
        mPresenter = new TaskNoHandleFragmentPresenter( this );
        mPresenter.getData( true );
    }

    @Override
    public void getDataSuccessCallback( TaskNoHandleModel result , boolean isRefresh ) {
        // A null activity means the fragment is detached, so a late response returns here without
        // touching its views.
        if ( getActivity() == null ) {
            return;
        }
        if ( isRefresh ) {
            mList.clear();
        }
        // A refresh replaces the rows with the first page; otherwise the page is appended after
        // the rows already loaded.
        mList.addAll( result.userRepairReportPage.list );
        srlRefresh.setRefreshing( false );
        // 1001: more pages can be loaded, 1004: no more pages
        if ( result.userRepairReportPage.hasNextPage ) {
            mAdapter.setLoadState( 1001 );
        } else {
            mAdapter.setLoadState( 1004 );
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult( int requestCode , int resultCode , Intent data ) {
        super.onActivityResult( requestCode , resultCode , data );
        // 123: request code used by TaskNoHandleDetailActivity.start
        if(requestCode == 123 ) {
            // Reloads from the first page only when the detail screen returned RESULT_OK with a
            // data intent; any other result leaves the list as it is.
            if (resultCode == Activity.RESULT_OK) {
                if(data != null) {
                    mPresenter.getData( true );
                }
            }
        }
    }
}
