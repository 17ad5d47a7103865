/*
 * Shows a paged list of repair records filtered by status, park, time range and keyword, with pull
 * to refresh and loading more at the list foot. onActivityCreated reads the status argument,
 * builds the list and adapter, issues the first request and then wires the listeners. Every load
 * goes through requestData, which either restarts at page 1 and replaces mList or appends the next
 * page. The public setters and refresh let a host activity change the filters.
 */
package com.beldenex.app.mine.region;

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
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.mine.model.DirectorNoRepairModel;
import com.beldenex.app.mine.region.adapter.RegionRepairListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class RegionRepairListFragment extends BaseFragment {

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout srlRefresh;
    @Bind(R.id.loadRecycleView)
    LoadRecycleView rvRepair;
    private RegionRepairListAdapter mAdapter;
    private List<DirectorNoRepairModel> mList;
    int status;
    private String startTime = "";
    private String endTime = "";
    private String keyword = "";
    private String parkID;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.common_list);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // status defaults to 0 when the argument is missing and is sent unchanged with every
        // request.
        status = (Integer) getBundle("status", 0);
        initView();
        setListener();
    }

    private void setListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position indexes mList directly, the same list the adapter was built on, so the
                // tapped row's id opens its detail screen.
                RegionRepairDetailActivity.start(mContext, mList.get(position).id);
            }
        });

        // Reaching the foot view requests the next page, which is appended rather than replacing
        // the list.
        mAdapter.setFootViewAndListener(rvRepair, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                requestData(false);
            }
        });
    }

    private void initView() {
        mList = new ArrayList<>();
        initRecycleView(true, rvRepair);
        mAdapter = new RegionRepairListAdapter(mContext, mList);
        rvRepair.setAdapter(mAdapter);
        requestData(true);
    }

    /**
     * Page size is fixed at 20 and pageNum starts at 1. isShowDialog is handed to the callback for
     * the next request only.
     */
    final int pageSize = 20;
    private int pageNum = 1;
    private boolean isShowDialog = true;

    private void requestData(final boolean isClear) {
        // pageNum changes before the request goes out: a refresh resets it to 1, and a foot load
        // moves it, for example, from 3 to 4.
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        srlRefresh.setRefreshing(true);
        QSHttp
                .post("/app/service/repair/listOfManager")
                .param("startTime", startTime)
                .param("endTime", endTime)
                .param("keyword", keyword)
                .param("parkId", parkID)
                .param("pageSize", pageSize)
                .param("pageNum", pageNum)
                .param("status", status)
                .tag("status,pageNum,pageSize")
                .buildAndExecute(new YqhCallback<PageResult<DirectorNoRepairModel>>(isShowDialog) {
                    @Override
                    public void onComplete(PageResult<DirectorNoRepairModel> data) {
                        // Clearing happens in the response rather than before sending, so old rows
                        // stay visible until new ones arrive.
                        if (isClear) {
                            mList.clear();
                        }
                        mList.addAll(data.rows);
                        // hasNextPage picks the footer state: setLoading while more pages exist,
                        // setLoadOK once the last page has arrived.
                        if (data.hasNextPage) {
                            mAdapter.setLoading();
                        } else {
                            mAdapter.setLoadOK();
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Stops the refresh spinner that requestData started.
                        srlRefresh.setRefreshing(false);
                    }
                });
        // The flag resets to true right after sending, so a call to refresh(keyword, false)
        // affects only that one request.
        isShowDialog = true;
    }

    public void setParkID(String parkID, String parkName) {
        this.parkID = parkID;
        // Before the fragment is added, only parkID is stored. initView's first request picks it
        // up once the fragment is created.
        if (isAdded()) {
            requestData(true);
        }
    }

    public void refresh(String keyword) {
        refresh(keyword, true);
    }

    public void refresh(String keyword, boolean isShowDialog) {
        // For example, refresh("  pump ", false) stores keyword "pump", clears the dialog flag and
        // reloads from page 1.
        this.keyword = keyword.trim();
        this.isShowDialog = isShowDialog;
        requestData(true);
    }

    /**
     * The time setters only store values. Nothing reloads until refresh or setParkID runs.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
