/*
 * Loads complaints page by page into a refreshable list, filtered by status and by the selected
 * park. onActivityCreated reads status and type, sets up the adapter, registers listeners and
 * loads page 1. Pull-to-refresh, a park change and RESULT_OK with request code 1 each reload from
 * page 1. Scrolling to the end appends the next page, and tapping an item opens its detail with
 * the same type.
 */
package com.beldenex.app.mine.region;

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
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.mine.adapter.MyComplaintAdapter;
import com.beldenex.app.mine.model.MyComplaintModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

/**
 * @des 主任-投诉记录
 */
public class RegionComplaintFragment extends BaseFragment {
    /**
     * status is sent as complaintStatus; type is only passed on to the detail page.
     */
    private int status, type;   //0=未处理 1=已处理
    protected int pageSize = 20;
    protected int pageNum = 1;

    /**
     * Null until the host passes a picked park through setParkID; it is sent as parkRegionId with
     * every request.
     */
    private String parkID;
    @Bind(R.id.loadRecycleView)
    LoadRecycleView rvComplaint;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout srlRefresh;

    private MyComplaintAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and the adapter is notified.
     */
    private List<MyComplaintModel> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.common_list);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setListener();
        requestData(true);
    }

    private void initView() {
        status = (int) getBundle("status", 0);
        type = (int) getBundle("type", 0);

        initRecycleView(true, rvComplaint);
        mAdapter = new MyComplaintAdapter(mList, mContext);
        rvComplaint.setAdapter(mAdapter);
        int p = PixelUtil.dp2px(16);
        rvComplaint.setPadding(p, p, p, p);
    }

    private void setListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });

        mAdapter.setOnItemClickListener(new MyComplaintAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Request code 1 matches the case in onActivityResult, so a reply saved on the
                // detail page reloads this list.
                RegionComplaintDetailActivity.start(mContext, mList.get(i).id, type, 1);
            }
        });
        rvComplaint.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (mAdapter.isCanLoad()) {
                    requestData(false);
                }
            }
        });
    }

    private void requestData(final boolean isClear) {
        // Example: the first load and every refresh ask for page 1; two load-more calls then ask
        // for pages 2 and 3, 20 rows each.
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        srlRefresh.setRefreshing(true);
        QSHttp.post("/app/service/complaint/listForManager")
                .param("pageSize", pageSize)
                .param("pageNum", pageNum)
                .param("complaintStatus", status)
                .param("parkRegionId", parkID)
                .tag("pageNum,pageSize")
                .buildAndExecute(new YqhCallback<PageResult<MyComplaintModel>>() {
                    @Override
                    public void onComplete(PageResult<MyComplaintModel> data) {
                        // On a refresh the old rows stay until the new page arrives and replaces
                        // them.
                        if (isClear) {
                            mList.clear();
                        }
                        mList.addAll(data.rows);
                        // The state is 1001 when the server reports another page, and 1004
                        // otherwise.
                        if (data.hasNextPage) {
                            mAdapter.setLoadState(1001);
                        } else {
                            mAdapter.setLoadState(1004);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Stops the spinner that was started before the request.
                        srlRefresh.setRefreshing(false);
                    }
                });
    }

    public void setParkID(String parkID, String name) {
        this.parkID = parkID;
        // A fragment not yet added only keeps the ID, and its onActivityCreated load then uses it.
        // An added fragment, shown or hidden, reloads from page 1 at once.
        if (isAdded()) {
            requestData(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The host forwards every result here, including the park picker's 123; only code 1 with
        // RESULT_OK reloads.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    requestData(true);
                    break;
            }
        }
    }
}
