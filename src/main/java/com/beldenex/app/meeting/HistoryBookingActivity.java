/*
 * Lists the user's past meeting-room bookings, loaded 20 per page from the history endpoint. The
 * first load and each pull-to-refresh request page 1 and replace the list; the adapter's footer
 * requests the next page and appends it. The server's hasNextPage flag decides whether the footer
 * keeps loading. The refresh spinner is switched on in initData and switched off in each request's
 * onEnd.
 */
package com.beldenex.app.meeting;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.utils.SystemBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class HistoryBookingActivity extends BaseActivity {

    HistoryBookingAdapter mAdapter;

    List<MyBookingModel> mList = new ArrayList<>();

    /**
     * Sent with every request. The end of paging comes from hasNextPage, not from comparing the
     * row count with this size.
     */
    protected int pageSize = 20;
    protected int pageNum = 1;

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout srlRefresh;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;



    @Override
    protected Object getLayout() {
        return R.layout.activity_my_booking;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        srlRefresh.setRefreshing(true);
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        initDataBefore("历史预定");
    }

    @Override
    protected void initEvent() {
        srlRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });


        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.setAdapter(mAdapter = new HistoryBookingAdapter(getActivity(), mList));
        mAdapter.setFootViewAndListener(recyclerView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                requestData(false);
            }
        });

        requestData(true);
    }

    /**
     * isClear true resets to page 1 and replaces the rows; false moves to the next page and
     * appends. For example, after three footer loads pageNum is 4.
     */
    private void requestData(final boolean isClear) {
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        QSHttp
                .post("/app/mettingroom/mettingRoom/history")
                .param("pageSize", pageSize)
                .param("pageNum", pageNum)
                .tag("pageNum,pageSize")
                .buildAndExecute(new YqhCallback<PageResult<MyBookingModel>>(false) {
                    @Override
                    public void onComplete(PageResult<MyBookingModel> result) {
                        if (isClear) {
                            mAdapter.update(result.rows);
                        } else {
                            mAdapter.addItem(result.rows);
                        }
                        // When hasNextPage is false, the footer shows the all-loaded state.
                        // Otherwise it stays in the loading state for the next footer callback.
                        if (!result.hasNextPage) {
                            mAdapter.setLoadOK();
                        } else {
                            mAdapter.setLoading();
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Runs after the base onEnd and turns off the spinner started by initData
                        // or by a pull.
                        srlRefresh.setRefreshing(false);
                    }
                });


    }

}
