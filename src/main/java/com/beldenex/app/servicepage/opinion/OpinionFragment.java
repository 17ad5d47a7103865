/*
 * Shows one tab's page of opinion work orders in a list with pull-to-refresh and load-more. The
 * tab index and type taken from the arguments pick the status filter and the adapter type.
 * requestData posts a paged list query and either replaces or extends mList, which the adapter
 * shares by reference. Swipe refresh, a "refreshOpinion" notice and first display all restart at
 * page 1, while scrolling to the end asks for the next page when the adapter allows it.
 */
package com.beldenex.app.servicepage.opinion;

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

public class OpinionFragment extends BaseFragment2 implements NoticeManager.Notice {

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout srlRefresh;
    @Bind(R.id.loadRecycleView)
    LoadRecycleView rvComplaint;
    private OpinionAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and never
     * reassigned.
     */
    private List<OpinionModel> mList = new ArrayList<>();
    protected int pageSize = 20;
    protected int pageNum = 1;
    private String status;
    private int type;
    private int page;

    @Override
    protected Object getLayout() {
        return R.layout.common_list;
    }

    @Override
    protected void initViews() {
        initView();
        setListener();
        requestData(true);
        NoticeManager.registerNotice(this, "refreshOpinion");

    }

    private void initView() {
        page = getBundle("page",0);
        type = getBundle("type", 0);
        // Maps the tab index to the complaintStatus filter sent to the server, matching the codes
        // in OpinionModel.formatStatus. For example, page 1 gives "-1,0", the to-accept and
        // to-assign codes, and page 2 gives "1", to-respond. Any index outside 0 to 5 leaves
        // status null.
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
        mAdapter = new OpinionAdapter(mContext, mList);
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
                OpinionDetailActivity.start(mContext, mList.get(position).id, 0);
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
     * isClear true restarts at page 1, while false advances pageNum before the call, so the
     * request after page 2 asks for page 3.
     */
    private void requestData(final boolean isClear) {
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        srlRefresh.setRefreshing(true);
        QSHttp.post("/app/service/complaint/list")
                .param("pageSize", pageSize)
                .param("pageNum", pageNum)
                .param("complaintStatus", status)
                .param("type", type)
                .tag("pageNum,pageSize")
                .buildAndExecute(new YqhCallback<PageResult<OpinionModel>>(false) {
                    @Override
                    public void onComplete(PageResult<OpinionModel> data) {
                        // Only a fresh load drops the old rows; a load-more appends data.rows
                        // after them.
                        if (isClear) {
                            mList.clear();
                        }
                        mList.addAll(data.rows);
                        // Passes 1001 while the server reports another page and 1004 on the last
                        // one.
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
                        // Stops the spinner that requestData started.
                        srlRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onNotice(String key, Object value) {
        // Skips the reload once the view is gone, because requestData touches srlRefresh, which
        // the binder's unbind sets to null.
        if (!isDestroyView) {
            requestData(true);
        }
    }
}
