/*
 * Shows the user's meeting room bookings as a paged list with pull-to-refresh and load-more.
 * initData turns on the spinner and registers for notices. initEvent wires the list and adapter,
 * then loads page one. requestData shares pageNum between the refresh listener and the footer
 * listener, and any notice reloads the list from page one.
 */
package com.beldenex.app.meeting;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.SystemBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

/**
 * 会议室预定
 */

public class MeetingRoomReservationActivity extends BaseActivity implements NoticeManager.Notice {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout srlRefresh;
    MeetingRoomReservationAdapter mAdapter;
    /**
     * Handed to the adapter in initEvent; later pages reach the adapter through update and
     * addItem, not through this field.
     */
    List<MyBookingModel> mList = new ArrayList<>();

    protected int pageSize = 20;
    /**
     * Starts at 1 and returns to 1 on every refresh; pageSize is sent unchanged with every
     * request.
     */
    protected int pageNum = 1;


    @Override
    protected Object getLayout() {
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        return R.layout.activity_my_booking;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Turns the spinner on before initEvent sends the first request; onComplete and onEnd both
        // turn it off.
        srlRefresh.setRefreshing(true);
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        initDataBefore("会议室预定");
        // onNotice ignores which of the two tags arrived and always reloads from page one.
        NoticeManager.registerNotice(this, "refreshBook", "NOTICE_PAY");
    }

    @Override
    protected void initEvent() {
        srlRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                requestData(true);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter = new MeetingRoomReservationAdapter(getActivity(), mList));
        // Reaching the footer asks for the next page and appends it to the rows already shown.
        mAdapter.setFootViewAndListener(recyclerView, new BaseRecyAdapter.OnFootViewListener() {
            public void onFootView() {
                requestData(false);
            }
        });
        requestData(true);
    }


    /**
     * A true isClear resets pageNum to 1 and replaces the list. A false isClear increments first,
     * so after pages 1 and 2 a footer load requests page 3 and appends it. pageNum changes before
     * the request is sent.
     */
    private void requestData(final boolean isClear) {
        if (isClear) pageNum = 1;
        else pageNum++;

        QSHttp.post("/app/mettingroom/mettingRoom/order").param("pageSize", pageSize).param("pageNum", pageNum).tag("pageNum,pageSize").buildAndExecute(new YqhCallback<PageResult<MyBookingModel>>(false) {
            @Override
            public void onComplete(PageResult<MyBookingModel> model) {
                if (isClear) mAdapter.update(model.rows);
                else mAdapter.addItem(model.rows);

                srlRefresh.setRefreshing(false);
                // With no next page the footer is marked finished; otherwise it stays in loading
                // state, so reaching it again triggers requestData(false).
                if (!model.hasNextPage) {
                    mAdapter.setLoadOK();
                } else {
                    mAdapter.setLoading();
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                srlRefresh.setRefreshing(false);
            }
        });
    }

    public void onNotice(String tag, Object msg) {
        requestData(true);
    }
}
