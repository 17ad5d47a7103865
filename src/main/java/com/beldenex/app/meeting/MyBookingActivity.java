/*
 * Lists the user's meeting-room bookings, fetched from the server one page at a time. requestData
 * is the single loader: the first load, pull-to-refresh and the refreshBook notice reload page one
 * and replace the list, while the adapter's footer callback fetches the next page and appends it.
 * pageNum is state shared by these calls. mAdapter must exist before any reply arrives, so the
 * first request is made at the end of initEvent. The right title text opens the booking history
 * screen.
 */
package com.beldenex.app.meeting;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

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

public class MyBookingActivity extends BaseActivity implements NoticeManager.Notice{
    @Bind(R.id.tvRight2)
    TextView tvRight2;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout srlRefresh;

    MyBookingAdapter mAdapter;
    List<MyBookingModel> mList = new ArrayList<>();
    protected int pageSize= 20;
    /**
     * One-based page index sent to the server. requestData resets it to 1 or advances it before
     * each request, so it names the page last asked for.
     */
    protected int pageNum= 1;


    @Override
    protected Object getLayout() {
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        return R.layout.activity_my_booking;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Shows the spinner before the first load; the response callbacks turn it off.
        srlRefresh.setRefreshing(true);
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        initDataBefore("我的预定");
        // Subscribes under the same key that MyBookingAdapter sends after a cancellation, so a
        // cancelled booking triggers a reload here.
        NoticeManager.registerNotice(this,"refreshBook");
    }

    @Override
    protected void initViews() {
        tvRight2.setVisibility(View.VISIBLE);
        tvRight2.setText("历史预定");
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

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter = new MyBookingAdapter(getActivity(), mList));
        mAdapter.setFootViewAndListener(recyclerView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                requestData(false);
            }
        });
        // The first load runs only after mAdapter is created, because onComplete uses it
        // unconditionally.
        requestData(true);
    }

    /**
     * With isClear true, the page goes back to 1 and the rows replace the list. With isClear
     * false, the page moves up first, for example from 1 to 2, and with pageSize 20 the second
     * block of 20 rows is appended.
     */
    private void requestData(final  boolean isClear) {
        if(isClear){
            pageNum = 1;
        }else{
            pageNum++;
        }
        QSHttp.post("/app/mettingroom/mettingRoom/my")
                .param("pageSize",pageSize)
                .param("pageNum",pageNum)
                .tag("pageNum,pageSize")
                .buildAndExecute(new YqhCallback<PageResult<MyBookingModel>>(false) {
                    @Override
                    public void onComplete(PageResult<MyBookingModel> result) {
                        if(isClear){
                            mAdapter.update(result.rows);
                        }else{
                            mAdapter.addItem(result.rows);
                        }
                        srlRefresh.setRefreshing(false);
                        // The server's hasNextPage flag, not the number of rows returned, decides
                        // the footer state.
                        if(!result.hasNextPage){
                            mAdapter.setLoadOK();
                        }else{
                            mAdapter.setLoading();
                        }
                    }
                    @Override
                    public void onEnd() {
                        // The spinner is also stopped in the end callback, separately from
                        // onComplete.
                        super.onEnd();
                        srlRefresh.setRefreshing(false);
                    }
                });
    }

    @OnClick(R.id.tvRight2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRight2:
                startActivity(HistoryBookingActivity.class);
                break;
        }
    }

    @Override
    public void onNotice(String key, Object data) {
        // Every notice reloads from page one. key and data are ignored, so any registered key has
        // the same effect.
        requestData(true);
    }
}
