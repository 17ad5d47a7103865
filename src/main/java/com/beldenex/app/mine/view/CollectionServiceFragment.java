/*
 * Lists the user's collected services with pull-to-refresh and paging, fetched by a
 * CollectionServicePresenter that answers through ICollectionServiceCallback. initView builds the
 * presenter, mList and the adapter and issues the first refresh, and setListener then wires swipe,
 * per-row collection change and load-more. Successful pages arrive in getDataSuccessCallback,
 * which replaces or extends mList in place before redrawing.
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
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.mine.adapter.CollectionServiceAdapter;
import com.beldenex.app.mine.callback.ICollectionServiceCallback;
import com.beldenex.app.mine.model.CollectionServiceModel;
import com.beldenex.app.mine.presenter.CollectionServicePresenter;

import java.util.ArrayList;
import java.util.List;

public class CollectionServiceFragment extends BaseFragment implements ICollectionServiceCallback {
    @Bind(R.id.rvCollection)
    LoadRecycleView rvCollection;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    private CollectionServiceAdapter mAdapter;
    private List<CollectionServiceModel> mList;
    private CollectionServicePresenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_collection_service);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters here, since the listeners set in setListener call into mAdapter and
        // mPresenter, which initView creates.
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

        mAdapter.setOnCollectionChangeListener(new CollectionServiceAdapter.OnCollectionChangeListener() {
            @Override
            public void onClick(View view, int position) {
                // The tapped row's position picks the item id from mList, which assumes the
                // adapter shows mList in the same order.
                mPresenter.changeCollection(position, mList.get(position).id);
            }
        });

        rvCollection.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more only asks the presenter for the next page when isCanLoad returns true;
                // otherwise the event is dropped.
                if (mAdapter.isCanLoad()) {
                    mPresenter.getData(false);
                }
            }
        });


    }

    private void initView() {
        initRecycleView(true, rvCollection);
        mPresenter = new CollectionServicePresenter(this);
        mList = new ArrayList<>();
        mAdapter = new CollectionServiceAdapter(mList,mContext);
        rvCollection.setAdapter(mAdapter);
        mPresenter.getData(true);
    }

    @Override
    public void getDataSuccessCallback(PageResult<CollectionServiceModel> list, boolean isReFresh) {
        // Skips the update when the fragment is no longer attached to an activity, so a late
        // response does not touch the views.
        if (getActivity() == null) {
            return;
        }
        // Refresh results replace the list and page results are appended: 20 existing rows plus 20
        // returned become 20 on refresh and 40 on load-more.
        if (isReFresh) {
            mList.clear();
        }
        srlRefresh.setRefreshing(false);
        mList.addAll(list.rows);
        // 1001: more pages to load, 1004: everything loaded
        if (list.hasNextPage) {
            mAdapter.setLoadState(1001);
        } else {
            mAdapter.setLoadState(1004);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void collectionSuccessCallback(int position) {
        // After a successful change the list is fetched again with a refresh instead of removing
        // just the row at position.
        showToast("删除成功");
        mPresenter.getData(true);
    }

    @Override
    public void collectionFailCallback(int position) {

    }
}
