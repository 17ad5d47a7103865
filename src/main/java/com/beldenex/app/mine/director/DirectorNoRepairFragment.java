/*
 * Shows a paged, pull-to-refresh list of repair records and opens a detail screen when a row is
 * tapped. onActivityCreated builds the presenter, the backing list and the adapter, then wires the
 * listeners. Resuming, swiping, calling refresh, or getting back request code 123 with RESULT_OK
 * and non-null data each reload from the first page, while scrolling to the end asks for the next
 * page. The presenter answers through getDataSuccessCallback, which replaces or appends rows in
 * mList. keyword, startTime and endTime are filter state sent with every request.
 */
package com.beldenex.app.mine.director;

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
import com.beldenex.app.mine.adapter.DirectorNoRepairAdapter;
import com.beldenex.app.mine.callback.IDirectorNoRepairCallback;
import com.beldenex.app.mine.model.DirectorNoRepairModel;
import com.beldenex.app.mine.presenter.DirectorNoRepairPresenter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DirectorNoRepairFragment extends BaseFragment implements IDirectorNoRepairCallback{
    @Bind(R.id.rvRepair)
    LoadRecycleView rvRepair;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    private DirectorNoRepairPresenter mPresenter;
    private DirectorNoRepairAdapter mAdapter;
    private List<DirectorNoRepairModel> mList;
    /**
     * Filter values start as empty strings and are sent with every fetch until refresh or the time
     * setters change them.
     */
    private String keyword = "";
    private String startTime = "";
    private String endTime = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_director_norepair);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first because setListener dereferences mAdapter and rvRepair, and its
        // listeners call mPresenter.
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
        mAdapter.setOnItemClickListener(new DirectorNoRepairAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position is used as an index into mList, the list the adapter was built with.
                DirectorRepairDetailActivity.start(mContext,mList.get(position).id);
            }
        });
        rvRepair.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page only when the adapter reports it can load; passing false
                // makes the callback append instead of replacing.
                if (mAdapter.isCanLoad()) {
                    mPresenter.getData(keyword, startTime, endTime, false);
                }
            }
        });
    }


    private void initView() {
        initRecycleView(true, rvRepair);
        mPresenter = new DirectorNoRepairPresenter(this);
        // The list is created before the adapter because the adapter takes it in its constructor.
        mList = new ArrayList<>();
        mAdapter = new DirectorNoRepairAdapter(mList, mContext);
        rvRepair.setAdapter(mAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume, including the first time the fragment is shown.
        mPresenter.getData(keyword, startTime, endTime, true);
    }

    @Override
    public void getDataSuccessCallback(PageResult<DirectorNoRepairModel> data, boolean isReset) {
        // The presenter can answer after the activity has gone or is finishing; returning here
        // keeps the callback from touching views.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        srlRefresh.setRefreshing(false);
        // A reset clears old rows so the first page replaces them; otherwise rows are appended,
        // e.g. 20 loaded rows plus a 20-row next page gives 40.
        if (isReset) {
            mList.clear();
        }
        mList.addAll(data.rows);
        // The adapter's load-state code is chosen from hasNextPage: 1001 when more pages remain,
        // 1004 otherwise.
        if (data.hasNextPage) {
            mAdapter.setLoadState(1001);
        } else {
            mAdapter.setLoadState(1004);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void refresh(String keyword) {
        refresh(keyword, true);
    }

    /**
     * Stores the keyword so later swipes, page loads and resumes keep using it, then reloads the
     * first page with the current time range.
     */
    public void refresh(String keyword, boolean showDialog) {

        this.keyword = keyword;
        mPresenter.getData(keyword, startTime, endTime, true);
    }

    /**
     * Only stores the value; nothing is fetched until the next refresh, resume or page load.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == Activity.RESULT_OK && data != null) {
            mPresenter.getData(keyword, startTime, endTime, true);
        }
    }
}
