/*
 * Shows a paged list of public messages in a swipe-to-refresh, load-more recycler view, and hands
 * fetching and deleting to a presenter that reports back through the callback methods.
 * onActivityCreated runs initView before addListener, because the listeners attach to the adapter
 * and presenter that initView creates. The fragment and its adapter share one list, mList: the
 * success callback clears it on refresh and appends each page, and a delete removes one entry by
 * position. The host activity can call refreshData to reload and isAllRead to check for entries
 * with status 1.
 */
package com.beldenex.app.homepage.view;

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
import com.beldenex.app.homepage.adapter.PublicMessageAdapter;
import com.beldenex.app.homepage.callback.IPublicMessageCallback;
import com.beldenex.app.homepage.model.PublicMessageModel;
import com.beldenex.app.homepage.presenter.PublicMessagePresenter;
import com.beldenex.app.homepage.widget.SlideRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PublicMessageFragment extends BaseFragment implements IPublicMessageCallback {
    @Bind(R.id.rvMessage)
    SlideRecyclerView rvMessage;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;

    private PublicMessagePresenter mPresenter;
    private PublicMessageAdapter mAdapter;
    /**
     * This same instance is handed to the adapter, so edits here show up after the notify calls
     * without passing a new list.
     */
    private List<PublicMessageModel.Message> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        return getView(R.layout.fragment_public_message);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first; addListener dereferences mAdapter and mPresenter, which are
        // still null until initView sets them.
        initView();
        addListener();
    }

    private void addListener() {
        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnBaseItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Setting status to 2 and redrawing the row means isAllRead no longer counts this
                // entry as status 1.
                mList.get(position).status = 2;
                mAdapter.notifyItemChanged(position);
                // The host activity is then cast to MessageListActivity to set its isSetResult
                // flag, so this fragment expects to live in that activity.
                MessageDetailActivity.start(mContext, mList.get(position).id);
                ((MessageListActivity) getActivity()).isSetResult = true;
            }
        });
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh asks the presenter for the first page (true), which makes the
                // success callback clear mList first.
                mPresenter.getData(true);
            }
        });
        rvMessage.setOnloadMoreListener(new SlideRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for the next page (false) only while the adapter's isCanLoad
                // allows it.
                if (mAdapter.isCanLoad()) {
                    mPresenter.getData(false);
                }
            }
        });
        mAdapter.setOnDeleteClickListener(new PublicMessageAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                // The position travels through the presenter and comes back in
                // deleteMessageSuccessCalback, which removes that same index from mList.
                mPresenter.deleteMessage(mList.get(position).id, position);
            }
        });
    }

    private void initView() {
        mPresenter = new PublicMessagePresenter(this);
        initRecycleView(true, rvMessage);
        mAdapter = new PublicMessageAdapter(mList, mContext);
        rvMessage.setAdapter(mAdapter);
        // Starts the first load as soon as the views and adapter exist.
        mPresenter.getData(true);
    }

    @Override
    public void getDataSuccessCallback(PublicMessageModel model, boolean isRefresh) {
        // A response can arrive after the fragment has left its activity; returning early avoids
        // touching the views and list then.
        if (getActivity() == null) {
            return;
        }
        // Stops the spinner for both refresh and load-more responses.
        srlRefresh.setRefreshing(false);
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(model.message.rows);
        // hasNextPage chooses which of the two load states the adapter shows at the bottom of the
        // list.
        if (model.message.hasNextPage) {
            mAdapter.setLoadState(1001);
        } else {
            mAdapter.setLoadState(1004);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void refreshData() {
        // Reloads only while the fragment is attached to an activity.
        if (isAdded()) {
            mPresenter.getData(true);
        }
    }

    @Override
    public void deleteMessageSuccessCalback(int position) {
        showToast("删除成功");
        // The open swipe menu is closed before the row is removed and the list redrawn.
        rvMessage.closeMenu();
        mList.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true for an empty list; the loop does not stop early, and one entry with status 1 is
     * enough to return false.
     */
    public boolean isAllRead() {
        boolean flag = true;
        for (PublicMessageModel.Message message : mList) {
            if (message.status == 1) {
                flag = false;
            }
        }
        return flag;
    }
}
