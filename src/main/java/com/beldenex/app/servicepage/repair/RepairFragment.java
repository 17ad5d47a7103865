/*
 * Shows one tab of paged repair orders. The "page" extra picks a status filter, and requestData
 * posts the page number, page size, status and "type", then fills a shared list that the adapter
 * displays. Pull-to-refresh and a "refreshRepair" notice restart the list from page 1. Scrolling
 * to the end asks for the next page only when the adapter allows loading. Tapping a row opens that
 * order's detail screen.
 */
package com.beldenex.app.servicepage.repair;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment2;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.widget.LoadRecycleView;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class RepairFragment extends BaseFragment2 implements NoticeManager.Notice {

    @Bind(R.id.loadRecycleView)
    LoadRecycleView rvComplaint;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout srlRefresh;

    private int page;
    private int type;
    private RepairAdapter mAdapter;
    private List<RepairModel> mList = new ArrayList<>();
    /**
     * Comma-separated status filter sent to the server; a page outside 0..5 leaves it null.
     */
    private String status;

    /**
     * Page numbers start at 1, and requestData either resets or increments pageNum before each
     * post.
     */
    protected int pageSize = 20;
    protected int pageNum = 1;

    @Override
    protected Object getLayout() {
        return R.layout.common_list;
    }

    @Override
    protected void initViews() {
        initView();
        setListener();
        requestData(true);
        NoticeManager.registerNotice(this, "refreshRepair");
    }

    private void initView() {
        page = getBundle("page", 0);
        type = getBundle("type", 0);
        // Each tab index maps to a fixed status string; for example, page 1 sends "-1,0" so that
        // one tab lists both states.
        if (page == 0) {
            status = "-2";
        }
        if (page == 1) {
            status = "-1,0";
        }
        if (page == 2) {
            status = "1";
        }
        if (page == 3) {
            status = "2";
        }
        if (page == 4) {
            status = "3";
        }
        if (page == 5) {
            status = "4";
        }

        rvComplaint.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RepairAdapter(mContext, mList);
        mAdapter.setType(type);
        rvComplaint.setAdapter(mAdapter);
        int padding = PixelUtil.dp2px(16);
        rvComplaint.setPadding(padding, padding, padding, padding);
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
                // Uses the row's position in mList, the same list the adapter was built with, so
                // the row and the data stay in step.
                RepairDetailActivity.start(mContext,mList.get(position).id,0);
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
        // A refresh restarts at page 1, while a load-more bumps pageNum first; after pages 1 and 2
        // have loaded, the next call asks for page 3.
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        srlRefresh.setRefreshing(true);
        QSHttp.post("/app/service/repair/list")
                .param("pageSize", pageSize)
                .param("pageNum", pageNum)
                .param("status", status)
                .param("type",type)
                .tag("pageNum,pageSize")
                .buildAndExecute(new YqhCallback<PageResult<RepairModel>>(false) {
                    @Override
                    public void onComplete(PageResult<RepairModel> info) {
                        // The list is cleared only when the response arrives, so old rows stay on
                        // screen during a refresh.
                        if (isClear) {
                            mList.clear();
                        }
                        mList.addAll(info.rows);
                        // The adapter gets one load state while the server reports more pages and
                        // another once the last page has arrived.
                        if (info.hasNextPage) {
                            mAdapter.setLoadState(1001);
                        } else {
                            mAdapter.setLoadState(1004);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Stops the refresh spinner that requestData turned on.
                        srlRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onNotice(String type, Object value) {
        // Reloads from page 1 only while isDestroyView is false, because requestData touches
        // srlRefresh and the adapter.
        if (!isDestroyView) {
            requestData(true);
        }
    }
}
