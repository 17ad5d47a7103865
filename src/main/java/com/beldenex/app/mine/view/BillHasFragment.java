/*
 * Deprecated fragment that lists paid bills page by page. initView creates the list, adapter and
 * presenter and starts the first refreshing load. setListener wires pull-to-refresh to a reload,
 * load-more to the next page, and item clicks to the bill detail screen. The presenter answers
 * through getDataSuccessCallback, which replaces or extends the shared list and updates the
 * adapter.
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
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.mine.adapter.BillHasPayAdapter;
import com.beldenex.app.mine.callback.IBillHasPayCallback;
import com.beldenex.app.mine.model.DirectorNoPayModel;
import com.beldenex.app.mine.presenter.BillHasPayPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 已缴账单的fragment
 */
@Deprecated
public class BillHasFragment extends BaseFragment implements IBillHasPayCallback {

    @Bind(R.id.rvBill)
    LoadRecycleView rvBill;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    /**
     * The same list instance is handed to the adapter. The callback mutates it in place and then
     * calls notifyDataSetChanged.
     */
    private List<DirectorNoPayModel.UserPaymentsBean.ListBean> mList;
    private BillHasPayAdapter mAdapter;
    private BillHasPayPresenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_bilhaspay);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Must run after initView, because the listeners use mAdapter and mPresenter, which are
        // created there.
        setListener();
    }

    private void setListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getData(true);
            }
        });
        mAdapter.setOnItemClickListener(new BillHasPayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mList directly, so the adapter must show the items in mList
                // order.
                BillPayDetailActivity.startHasPay(mContext, mList.get(position).id);
            }
        });
        rvBill.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is requested only when the adapter reports that it can load.
                if (mAdapter.isCanLoad()) {
                    mPresenter.getData(false);
                }
            }
        });
    }

    private void initView() {
        initRecycleView(true, rvBill);
        mList = new ArrayList<>();
        mAdapter = new BillHasPayAdapter(mList, mContext);
        rvBill.setAdapter(mAdapter);
        mPresenter = new BillHasPayPresenter(this);    //获取已缴账单
        srlRefresh.setRefreshing(true);                //显示刷新状态
        mPresenter.getData(true);              //获取数据
    }

    @Override
    public void getDataSuccessCallback(DirectorNoPayModel account, boolean isRefresh) {
        // Drops the response when the fragment is no longer attached to an activity.
        if (getActivity() == null) {
            return;
        }
        // A refresh replaces the list with the first page. A load-more appends the new page to the
        // rows already shown.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(account.userPayments.list);
        srlRefresh.setRefreshing(false);
        // The adapter's load state follows hasNextPage, so load-more stops once the server reports
        // no further page.
        if (account.userPayments.hasNextPage) {
            mAdapter.setLoadState(1001);
        } else {
            mAdapter.setLoadState(1004);
        }
        mAdapter.notifyDataSetChanged();
    }
}
