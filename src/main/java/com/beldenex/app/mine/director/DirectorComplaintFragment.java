/*
 * Shows a paged list of complaints for one status, using the common list layout. onActivityCreated
 * reads the status argument, sets up the list, attaches the listeners and loads page 1.
 * requestData either resets to page 1 and replaces the rows (refresh) or moves to the next page
 * and appends (load-more). Tapping a complaint opens its detail screen with refresh code 1. A
 * RESULT_OK reply on that code reloads the list from page 1.
 */
package com.beldenex.app.mine.director;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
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

public class DirectorComplaintFragment extends BaseFragment {

    @Bind(R.id.loadRecycleView)
    LoadRecycleView rvComplaint;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout srlRefresh;

    private List<MyComplaintModel> mList = new ArrayList<>();
    private MyComplaintAdapter mAdapter;
    /**
     * Paging state shared by every requestData call. pageNum always holds the page most recently
     * requested.
     */
    protected int pageSize = 20;
    protected int pageNum = 1;
    private int status;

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
        // The complaint status filter sent with each request. It defaults to 0 when the fragment
        // has no status argument.
        status = (Integer) getBundle("status", 0);
        initRecycleView(true, rvComplaint);
        mAdapter = new MyComplaintAdapter(mList, mContext);
        rvComplaint.setAdapter(mAdapter);
        // A 16dp inset is converted to pixels and applied on all four sides of the list.
        int padding = PixelUtil.dp2px(16f);
        rvComplaint.setPadding(padding, padding, padding, padding);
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
            public void onItemClick(View view, int position) {
                // Request code 1 here must match the check in onActivityResult.
                DirectorComplaintDetailActivity.start(mContext, mList.get(position).id, 1);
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

    /**
     * With pageSize 20, a refresh requests page 1 (rows 1–20). Two load-mores then request pages 2
     * and 3 (rows 21–60), since pageNum is changed before each request is sent.
     */
    private void requestData(final boolean isClear) {
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        // The spinner is shown for load-more as well as refresh, and onEnd hides it again.
        srlRefresh.setRefreshing(true);
        QSHttp.post("/app/service/complaint/listForManager")
                .param("pageSize", pageSize)
                .param("pageNum", pageNum)
                .param("complaintStatus", status)
                .tag("pageNum,pageSize")
                .buildAndExecute(new YqhCallback<PageResult<MyComplaintModel>>() {
                    @Override
                    public void onComplete(PageResult<MyComplaintModel> response) {
                        // isClear is captured by the callback, so a refresh response replaces the
                        // rows and a load-more response appends to them.
                        if (isClear) {
                            mList.clear();
                        }
                        mList.addAll(response.rows);
                        // 1001 allows loading more, 1004 marks the end of the list
                        if (response.hasNextPage) {
                            mAdapter.setLoadState(1001);
                        } else {
                            mAdapter.setLoadState(1004);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        srlRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply from the detail screen started with code 1 triggers the reload.
        if (resultCode == FragmentActivity.RESULT_OK && requestCode == 1) {
            requestData(true);
        }
    }
}
