/*
 * Shows one tab's complaint work orders in a swipe-refresh list, loaded page by page from the
 * complaint list endpoint. initViews reads the tab index and complaint category from the
 * arguments, maps the tab to a status filter, wires the adapter and listeners, makes the first
 * request and registers for the "refreshComplaint" notice. requestData is the one path for
 * pull-to-refresh, load-more and notice reloads: it resets or advances pageNum, and on completion
 * replaces or appends rows in the shared mList. The spinner is switched on before each request and
 * off in onEnd.
 */
package com.beldenex.app.servicepage.complaint;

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

/**
 * 投诉的列表，只做内容列表，配合viewPager使用
 */
public class ComplaintFragment extends BaseFragment2 implements NoticeManager.Notice {
    /**
     * 页签类型0全部，1待接受/响应，2待处理，3待反馈，4已完成
     */
    private int page;
    @Bind(R.id.loadRecycleView)
    LoadRecycleView rvComplaint;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout srlRefresh;

    /**
     * The adapter is built on this same list, so rows added here show after notifyDataSetChanged,
     * and item clicks read from it by position.
     */
    private List<ComplaintModel> mList = new ArrayList<>();
    private ComplaintAdapter mAdapter;
    /**
     * 投诉类别
     */
    private int type;

    protected int pageSize = 20;
    /**
     * Holds the last page requested; a refresh resets it to 1.
     */
    protected int pageNum = 1;

    /**
     * Stays null if the tab index is outside 0 to 4, since no branch below matches.
     */
    private String status;//-1,1待接受，2待处理，3待反馈，4已完成

    @Override
    protected Object getLayout() {
        return R.layout.common_list;
    }

    @Override
    protected void initViews() {
        initView();
        setListener();
        requestData(true);
        NoticeManager.registerNotice(this, "refreshComplaint");
    }

    private void initView() {
        // Both arguments default to 0, which selects the all-statuses tab.
        page = getBundle("page", 0);
        type = getBundle("type", 0);
        if(page  == 0){//全部
            status = "";
        }
        if(page == 1){//待接受
            status = "-1,1";
        }
        if(page == 2){//待处理
            status = "2";
        }
        if(page == 3){//待反馈
            status = "3";
        }
        if(page == 4){//已完成
            status = "4";
        }
        rvComplaint.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ComplaintAdapter(mContext, mList);
        rvComplaint.setAdapter(mAdapter);
        // Adds 8dp of padding on every side of the list.
        int padding = PixelUtil.dp2px(8);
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
                ComplaintDetailActivity.start(mContext, mList.get(position).id, 0);
            }
        });
        rvComplaint.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more only requests the next page when the adapter reports it can load.
                if (mAdapter.isCanLoad()) {
                    requestData(false);
                }
            }
        });
    }


    /**
     * Example: the first call with true asks for page 1, two load-mores then ask for pages 2 and
     * 3, and a refresh goes back to page 1. pageNum changes before the request is sent.
     */
    private void requestData(final boolean isClear) {
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        srlRefresh.setRefreshing(true);
        QSHttp.post("/app/service/tousu/list")
                .param("pageSize", pageSize)
                .param("pageNum", pageNum)
                .param("status", status)
                .param("type", type)
                .tag("pageNum,pageSize")
                .buildAndExecute(new YqhCallback<PageResult<ComplaintModel>>(false) {

                    @Override
                    public void onComplete(PageResult<ComplaintModel> result) {
                        // Old rows are cleared only when the new page arrives, so they stay
                        // visible during a refresh.
                        if (isClear) {
                            mList.clear();
                        }
                        mList.addAll(result.rows);
                        // hasNextPage chooses which of the two load states the adapter receives.
                        if (result.hasNextPage) {
                            mAdapter.setLoadState(1001);
                        } else {
                            mAdapter.setLoadState(1004);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onEnd() {
                        // Switches off the spinner that requestData turned on.
                        super.onEnd();
                        srlRefresh.setRefreshing(false);
                    }
                });
    }


    @Override
    public void onNotice(String key, Object value) {
        // Skips the reload once the view is destroyed, since requestData uses the swipe layout.
        if (!isDestroyView) {
            requestData(true);
        }
    }

}
