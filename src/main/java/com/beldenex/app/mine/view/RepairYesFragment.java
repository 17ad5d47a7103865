/*
 * Shows a paged list of repair records with pull-to-refresh and load-more. initView sets up the
 * list, the adapter over it and the presenter, then requests the first page with the spinner
 * showing. setListener sends refresh as getData(true) and load-more as getData(false) to that
 * presenter, so initView has to run first. getDataSuccessCallback reads the rows and hasNextPage
 * from the userRepairReportPage inside the returned model. It merges those rows into the list and
 * switches the adapter's load state.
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
import com.beldenex.app.mine.adapter.RepairYesAdapter;
import com.beldenex.app.mine.callback.IRepairYesCallback;
import com.beldenex.app.mine.model.NoRepairModel;
import com.beldenex.app.mine.presenter.RepairYesPresenter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class RepairYesFragment extends BaseFragment implements IRepairYesCallback {
    @Bind(R.id.rvRepair)
    LoadRecycleView rvRepair;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    private List<NoRepairModel> mList;
    private RepairYesPresenter mPresenter;
    private RepairYesAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_repairyes);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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

        mAdapter.setOnItemClickListener(new RepairYesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        rvRepair.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The request goes out only when the adapter allows loading, so the end-of-list
                // event does nothing otherwise.
                if (mAdapter.isCanLoad()) {
                    mPresenter.getData(false);
                }
            }
        });
    }

    private void initView() {
        initRecycleView(true, rvRepair);
        mList = new ArrayList<>();
        mAdapter = new RepairYesAdapter(mList, mContext);
        rvRepair.setAdapter(mAdapter);
        mPresenter = new RepairYesPresenter(this);
        // The spinner shows during the first load and is cleared in getDataSuccessCallback.
        srlRefresh.setRefreshing(true);
        mPresenter.getData(true);
    }

    @Override
    public void getDataSuccessCallback(NoRepairModel model, boolean isRefresh) {
        // If the fragment has lost its activity by the time the answer arrives, the result is
        // dropped.
        if (getActivity() == null) {
            return;
        }

        // isRefresh true starts over, and false appends. For example, a refresh of 10 rows
        // followed by one more page of 10 gives 20 items.
        if (isRefresh) {
            mList.clear();
        }

        mList.addAll(model.userRepairReportPage.list);
        srlRefresh.setRefreshing(false);

        // 1001 is set while more pages exist and 1004 once the last page is in.
        if (model.userRepairReportPage.hasNextPage) {
            mAdapter.setLoadState(1001);
        } else {
            mAdapter.setLoadState(1004);
        }

        mAdapter.notifyDataSetChanged();
    }
}
