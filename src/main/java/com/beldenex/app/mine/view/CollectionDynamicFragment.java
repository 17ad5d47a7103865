/*
 * Shows the user's collected dynamic items as a pull-to-refresh, load-more list whose data comes
 * from a CollectionDynamicPresenter that reports back through the ICollectionDynamicCallback
 * methods. getData(true) is issued on creation, on swipe, after a successful collection change and
 * after a matching activity result, while getData(false) is issued only when the list reaches its
 * end and the adapter allows loading. getDataSuccessCallback changes mList in place, the list
 * handed to the adapter, then calls notifyDataSetChanged.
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
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.mine.adapter.CollectionDynamicAdapter;
import com.beldenex.app.mine.callback.ICollectionDynamicCallback;
import com.beldenex.app.mine.model.CollectionListModel;
import com.beldenex.app.mine.presenter.CollectionDynamicPresenter;

import java.util.ArrayList;
import java.util.List;

public class CollectionDynamicFragment extends BaseFragment implements ICollectionDynamicCallback {
    @Bind(R.id.rvCollection)
    LoadRecycleView rvCollection;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    private CollectionDynamicAdapter mAdapter;
    private List<CollectionListModel> mList;
    private CollectionDynamicPresenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_collection_dynamic);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first: setListener dereferences mAdapter and mPresenter, which stay
        // null until initView creates them.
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

        rvCollection.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A scroll to the end requests the next page only while the adapter's isCanLoad
                // returns true.
                if (mAdapter.isCanLoad()) {
                    mPresenter.getData(false);
                }
            }
        });

        mAdapter.setOnItemClickListener(new CollectionDynamicAdapter.OnItemClickListener() {
            @Override
            public void onCollectionClick(View view, int position) {
                // The adapter position is used directly as an index into mList, so it assumes row
                // positions line up one to one with mList entries.
                mPresenter.changeCollection(position, mList.get(position).id);
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    private void initView() {
        initRecycleView(true, rvCollection);
        mPresenter = new CollectionDynamicPresenter(this);
        mList = new ArrayList<>();
        mAdapter = new CollectionDynamicAdapter(mList, mContext);
        rvCollection.setAdapter(mAdapter);
        mPresenter.getData(true);
    }

    @Override
    public void getDataSuccessCallback(PageResult<CollectionListModel> list, boolean isReFresh) {
        // A response can arrive after the fragment is detached; returning here keeps it from
        // touching the views and the list.
        if (getActivity() == null) {
            return;
        }
        // With 10 rows shown and 10 rows returned, a refresh leaves 10 rows and a load-more leaves
        // 20.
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
        // Rather than dropping the row at position, the whole list is reloaded with a refresh.
        showToast("删除成功");
        mPresenter.getData(true);
    }

    @Override
    public void collectionFailCallback(int position) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only request code 123 with RESULT_OK and non-null data triggers a reload; anything
            // else leaves the list as it is.
            if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
                mPresenter.getData(true);
            }
        }
    }
}
