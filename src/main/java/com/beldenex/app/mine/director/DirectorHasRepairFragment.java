/*
 * Shows a paged list of repairs filtered by a keyword and by start and end times.
 * onActivityCreated builds the list, adapter and presenter, then wires swipe refresh, item clicks
 * and load more, and each of these asks the presenter for data with the current filters.
 * getDataSuccessCallback receives each page, replacing the list on a refresh and appending
 * otherwise, and sets the adapter's load state from hasNextPage. Filters set from outside take
 * effect on the next request.
 */
package com.beldenex.app.mine.director;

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
import com.beldenex.app.mine.adapter.DirectorHasRepairAdapter;
import com.beldenex.app.mine.callback.IDirectorHasRepairCallback;
import com.beldenex.app.mine.model.DirectorNoRepairModel;
import com.beldenex.app.mine.presenter.DirectorHasRepairPresenter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DirectorHasRepairFragment extends BaseFragment implements IDirectorHasRepairCallback {
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @Bind(R.id.rvRepair)
    LoadRecycleView rvRepair;
    private DirectorHasRepairAdapter mAdapter;
    private List<DirectorNoRepairModel> mList;
    private DirectorHasRepairPresenter mPresenter;
    /**
     * Empty strings until set; every getData call passes all three.
     */
    private String keyword = "", startTime = "", endTime = "";//查询到的参数

    public DirectorHasRepairFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_director_hasrepair);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first, because setListener uses mAdapter and mPresenter.
        initView();
        setListener();
    }


    private void setListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getData(keyword, startTime, endTime, true);
            }
        });

        mAdapter.setOnItemClickListener(new DirectorHasRepairAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DirectorNoRepairModel model = mList.get(position);
                // Opens DirectorRepairDetailActivity with the id of the row read from mList at the
                // clicked position.
                DirectorRepairDetailActivity.start(mContext, model.id);
            }
        });

        rvRepair.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page, with refresh false, only when the adapter reports it can
                // load.
                if (mAdapter.isCanLoad()) mPresenter.getData(keyword, startTime, endTime, false);
            }
        });
    }

    private void initView() {
        mList = new ArrayList<>();
        initRecycleView(true, rvRepair);
        mAdapter = new DirectorHasRepairAdapter(mList, mContext);
        rvRepair.setAdapter(mAdapter);
        mPresenter = new DirectorHasRepairPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list reloads from the start each time
        // the fragment comes back.
        mPresenter.getData(keyword, startTime, endTime, true);//每次重新回来都刷新
    }


    @Override
    public void getDataSuccessCallback(PageResult<DirectorNoRepairModel> result, boolean isRefresh) {
        // Skipped when there is no activity or it is finishing, so no views are touched then.
        if (getActivity() == null || getActivity().isFinishing()) return;
        srlRefresh.setRefreshing(false);
        if (isRefresh) mList.clear();
        mList.addAll(result.rows);
        // For example, a refresh whose result has hasNextPage true clears the list, adds the rows
        // and sets 1001. A later load more that returns the last page appends its rows and sets
        // 1004.
        if (result.hasNextPage) {
            mAdapter.setLoadState(1001);
        } else {
            mAdapter.setLoadState(1004);
        }
        mAdapter.notifyDataSetChanged();
    }


    public void refresh(String keyword) {
        refresh(keyword, true);
    }

    public void refresh(String keyword, boolean refresh) {
        this.keyword = keyword;
        // Both overloads store the keyword and request from the start with refresh true.
        mPresenter.getData(keyword, startTime, endTime, true);
    }

    /**
     * Only stores the value; the next request, such as a swipe refresh or onResume, uses it.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
