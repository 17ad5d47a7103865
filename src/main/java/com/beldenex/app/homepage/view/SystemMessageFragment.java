/*
 * Lists system messages with pull-to-refresh, load-more paging, tap to open and swipe-to-delete.
 * The fragment and its adapter share mList. The presenter loads pages and deletes messages,
 * answering through getDataSuccessCallback and deleteMessageSuccessCalback, which edit mList and
 * redraw. Tapping a message marks it read locally and flags the hosting MessageListActivity, and
 * isAllRead scans the loaded messages so the host can check whether any are still unread.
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
import com.beldenex.app.homepage.adapter.SystemMessageAdapter;
import com.beldenex.app.homepage.callback.ISystemMessageCallback;
import com.beldenex.app.homepage.model.PublicMessageModel;
import com.beldenex.app.homepage.presenter.SystemMessagePresenter;
import com.beldenex.app.homepage.widget.SlideRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageFragment extends BaseFragment implements ISystemMessageCallback {
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @Bind(R.id.rvMessage)
    SlideRecyclerView rvMessage;
    private SystemMessagePresenter mPresenter;
    private List<PublicMessageModel.Message> mList;
    private SystemMessageAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_system_message);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        addListener();
    }

    private void addListener() {
        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnBaseItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row is set to status 2 and redrawn at once, without waiting for the server,
                // and then the detail screen opens. The host is cast to MessageListActivity, so
                // this fragment must live in one, and that activity's isSetResult flag is set.
                mList.get(position).status = 2;
                mAdapter.notifyItemChanged(position);
                MessageDetailActivity.start(mContext, mList.get(position).id);
                ((MessageListActivity) getActivity()).isSetResult = true;
            }
        });
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getData(true);
            }
        });
        rvMessage.setOnloadMoreListener(new SlideRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (mAdapter.isCanLoad()) {
                    mPresenter.getData(false);
                }
            }
        });

        mAdapter.setOnDeleteClickListener(new SystemMessageAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                // The position travels with the request so that the success callback can remove
                // the same row.
                mPresenter.deleteMessage(mList.get(position).id, position);
            }
        });
    }

    private void initView() {
        mPresenter = new SystemMessagePresenter(this);
        initRecycleView(true, rvMessage);

        mList = new ArrayList<>();
        mAdapter = new SystemMessageAdapter(mList, mContext);
        rvMessage.setAdapter(mAdapter);

        mPresenter.getData(true);
    }

    @Override
    public void getDataSuccessCallback(PublicMessageModel data, boolean isRefresh) {
        if (getActivity() == null) {
            return;
        }
        // Follows the same paging rule as the search list: a refresh replaces the rows, a
        // load-more appends them, and hasNextPage sets load state 1001 or 1004.
        srlRefresh.setRefreshing(false);
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(data.message.rows);
        if (data.message.hasNextPage) {
            mAdapter.setLoadState(1001);
        } else {
            mAdapter.setLoadState(1004);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteMessageSuccessCalback(int position) {
        showToast("删除成功");
        // The open swipe menu is closed before the row is removed, and the whole list is redrawn
        // because every later position shifts down by one.
        rvMessage.closeMenu();
        mList.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新消息
     */
    public void refreshData() {
        // Skipped when the fragment is not attached, because mPresenter and mList exist only after
        // onActivityCreated.
        if (isAdded()) {
            mPresenter.getData(true);
        }
    }

    /**
     * Status 1 counts as unread and any other value as read, so an empty list returns true. Only
     * the messages loaded so far are checked.
     */
    public boolean isAllRead() {
        boolean isAllRead = true;
        for (PublicMessageModel.Message m : mList) {
            if (m.status == 1) {
                isAllRead = false;
            }
        }
        return isAllRead;
    }

}
