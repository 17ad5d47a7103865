/*
 * Shows a paged list of repair records for a manager, fetched from the repair list endpoint and
 * filtered by status, park, time range and keyword. onActivityCreated reads the status argument,
 * builds the list and wires pull-to-refresh, the footer load-more trigger and item taps, and
 * onResume then loads page one. Every load goes through requestData: a clearing call resets to
 * page 1 and replaces the rows, and any other call advances the page and appends. The host changes
 * filters through setParkID, refresh and the two time setters. Only setParkID and refresh reload,
 * so new times apply from the next load.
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
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.mine.model.DirectorNoRepairModel;
import com.beldenex.app.mine.region.adapter.RegionRepairListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

/**
 * 维修列表Fragment
 */
public class DirectorRepairListFragment extends BaseFragment {
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout srlRefresh;
    @Bind(R.id.loadRecycleView)
    LoadRecycleView rvRepair;

    private RegionRepairListAdapter mAdapter;
    private List<DirectorNoRepairModel> mList;
    /**
     * Filter values sent as request parameters; they stay empty strings until the host sets them.
     */
    private String startTime = "", endTime = "", keyword = "";
    /**
     * Null until setParkID is called.
     */
    private String parkID;
    final int pageSize = 20;
    /**
     * One-based page index; requestData either resets it to 1 or increments it before each
     * request.
     */
    private int pageNum = 1;
    /**
     * Repair status filter, read from the fragment arguments with 0 as the default.
     */
    int status;
    /**
     * Handed to the callback when a request starts, then set back to true, so a false passed to
     * refresh(keyword, false) affects only that one request.
     */
    private boolean isShowDialog = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return getView(R.layout.common_list);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // status must be set before the first requestData, which onResume issues after this
        // method.
        status = getBundle("status", 0);
        initView();
        setListener();
    }

    private void initView() {
        mList = new ArrayList<>();

        initRecycleView(true, rvRepair);
        // The adapter holds the same mList instance, so changing mList and calling
        // notifyDataSetChanged is enough to update the rows.
        mAdapter = new RegionRepairListAdapter(mContext, mList);
        rvRepair.setAdapter(mAdapter);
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
            public void onItemClick(View view, int position) {
                // Looks up the tapped row in mList by position and opens the detail screen with
                // that row's id.
                DirectorRepairDetailActivity.start(mContext, mList.get(position).id);
            }
        });

        mAdapter.setFootViewAndListener(rvRepair, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                // When the footer view is reached, the next page is loaded and appended.
                requestData(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page one is reloaded on every resume, including the first one after onActivityCreated.
        requestData(true);
    }

    private void requestData(final boolean isClear) {
        // Example: a refresh followed by three load-more calls requests pages 1, 2, 3 and 4; the
        // next refresh goes back to 1.
        if (isClear) pageNum = 1;
        else pageNum++;

        srlRefresh.setRefreshing(true);
        QSHttp.post("/app/service/repair/listOfManager")
                .param("startTime", startTime)
                .param("endTime", endTime)
                .param("keyword", keyword)
                .param("pageSize", pageSize)
                .param("pageNum", pageNum)
                .param("status", status)
                .param("parkId", parkID)
                .tag("status,pageNum,pageSize")
                .buildAndExecute(new YqhCallback<PageResult<DirectorNoRepairModel>>(isShowDialog) {
                    @Override
                    public void onComplete(PageResult<DirectorNoRepairModel> result) {
                        // The list is cleared here, when the response arrives, so the old rows
                        // stay on screen while the refresh request is running.
                        if (isClear) mList.clear();
                        mList.addAll(result.rows);

                        // Footer state follows the server's hasNextPage flag: more pages keep it
                        // in loading mode, and the last page marks loading as done.
                        if (result.hasNextPage) mAdapter.setLoading();
                        else mAdapter.setLoadOK();
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Stops the refresh spinner that was started before the request.
                        srlRefresh.setRefreshing(false);
                    }
                });
        // Runs as soon as the request is started, not when it completes; the callback has already
        // taken the earlier value.
        isShowDialog = true;
    }

    public void setParkID(String parkID, String name) {
        this.parkID = parkID;
        // Reloads only while the fragment is attached; otherwise the stored id is sent with the
        // load issued in onResume.
        if (isAdded()) requestData(true);
    }

    public void refresh(String keyword) {
        refresh(keyword, true);
    }

    public void refresh(String keyword, boolean isShowDialog) {
        // keyword must not be null; surrounding spaces are trimmed before it is sent.
        this.keyword = keyword.trim();
        this.isShowDialog = isShowDialog;
        requestData(true);
    }

    /**
     * Only stores the value; nothing reloads until the next requestData.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
