/*
 * Shows a paged list of replies in a pull-to-refresh list and lets the user send a reply from one
 * of its rows. onActivityCreated calls initView before setListener, because the listeners use the
 * adapter and presenter that initView creates. DynamicReplyMePresenter.getData is called with true
 * on first load, on swipe refresh and after a reply, and with false on load-more. Results come
 * back through getDataSuccessCallback, which clears mList only for a refresh and then appends the
 * rows. A reply sent with dynamicComment ends in commentOrReplySuccessCallback, which reloads the
 * whole list.
 */
package com.beldenex.app.mine.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.mine.adapter.MyDynamicReplyAdapter;
import com.beldenex.app.mine.callback.IDynamicReplyMeCallback;
import com.beldenex.app.mine.model.MyDynamicReplyModel;
import com.beldenex.app.mine.presenter.DynamicReplyMePresenter;

import java.util.ArrayList;
import java.util.List;

public class DynamicReplyMeFragment extends BaseFragment implements IDynamicReplyMeCallback {
    @Bind(R.id.rvDynamic) LoadRecycleView rvDynamic;
    @Bind(R.id.srlRefresh) SwipeRefreshLayout srlRefresh;
    private DynamicReplyMePresenter mPresenter;
    /**
     * Handed to the adapter in initView and afterwards only changed in place with clear and
     * addAll.
     */
    private List<MyDynamicReplyModel> mList;
    private MyDynamicReplyAdapter mAdapter;

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_replyme);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Must run after initView, since it dereferences mAdapter and mPresenter.
        setListener();
    }

    private void setListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                mPresenter.getData(true);
            }
        });
        mAdapter.setOnItemClickListener(new MyDynamicReplyAdapter.OnItemClickListener() {
            @Override public void onCommentSureClick(View view, int position) {
                // position indexes mList, the same list the adapter shows, so the row and the
                // model match.
                MyDynamicReplyModel model = mList.get(position);
                // A null or empty reply stops here with a toast, and no request is sent.
                if (TextUtils.isEmpty(model.getReplyContent())) {
                    showToast("请先填写回复内容");
                    return;
                }
                // Sends three values: the id of the item being replied to, taken from
                // companyDynamicView, the typed reply text, and this reply row's own id.
                mPresenter.dynamicComment(model.companyDynamicView.id, model.getReplyContent(), model.id);
            }
        });
        rvDynamic.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override public void onLoadMore() {
                if (mAdapter.isCanLoad()) {
                    mPresenter.getData(false);
                }
            }
        });
    }

    private void initView() {
        initRecycleView(true, rvDynamic);
        mList = new ArrayList<>();
        mAdapter = new MyDynamicReplyAdapter(mList, mContext);
        rvDynamic.setAdapter(mAdapter);

        mPresenter = new DynamicReplyMePresenter(this);
        // The first load goes through as a refresh, so it starts from an empty list.
        mPresenter.getData(true);
    }

    @Override public void getDataSuccessCallback(PageResult<MyDynamicReplyModel> result, boolean isFresh) {
        // The response can arrive after the fragment has left its activity. getActivity() is then
        // null, and no view or list is touched.
        if (getActivity() == null) {
            return;
        }
        if (isFresh) {
            mList.clear();
        }
        srlRefresh.setRefreshing(false);
        mList.addAll(result.rows);
        // The adapter gets load state 1001 while the server reports another page and 1004 once it
        // does not.
        if (result.hasNextPage) {
            mAdapter.setLoadState(1001);
        } else {
            mAdapter.setLoadState(1004);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The position is not used. A full refresh replaces the list rather than updating one row.
     */
    @Override public void commentOrReplySuccessCallback(int position) {
        showToast("回复成功");
        mPresenter.getData(true);
    }
}
