/*
 * Paged list of the user's sublet applications, 20 per page, with each row kept as a raw
 * JSONObject. initViews builds the list and its adapter. initEvent depends on that adapter: it
 * wires pull-to-refresh to page 1 and the footer to the next page, then loads page 1. Tapping the
 * customer-service view fetches a phone number from the server and dials it.
 */
package com.beldenex.app.servicepage.zzsq;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.XJSON;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.IntentUtil;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.servicepage.adapter.ZzsqRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

/**
 * 转租记录
 */
public class ZzsqRecordActivity extends BaseActivity {

    @Bind(R.id.recycleView)
    RecyclerView recycleView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * One-based page number: a refresh sets it to 1, and each footer load increments it before the
     * request.
     */
    int pageNum;
    ZzsqRecordAdapter zzsqRecordAdapter;
    /**
     * The list handed to the adapter; it starts empty.
     */
    List<JSONObject> orderModelList = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.activity_apply_record;
    }

    @Override
    protected void initViews() {
        initDataBefore("申请记录");
        int padding = PixelUtil.dp2px(16);
        recycleView.setPadding(padding, padding, padding, padding);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(zzsqRecordAdapter = new ZzsqRecordAdapter(this, orderModelList));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
        zzsqRecordAdapter.setFootViewAndListener(recycleView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                requestData(false);
            }
        });
        requestData(true);
    }

    private void requestData(final boolean isRefresh){
        if(isRefresh) pageNum = 1;
        else pageNum++;

        QSHttp.post("/app/parkService/subletApply/list")
                .param("pageNum", pageNum)
                .param("pageSize", 20)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject jo) {
                        // Rows are kept as plain JSON objects from the "subletApplys" array. A
                        // refresh replaces them and a footer load appends them.
                        List<JSONObject> list = XJSON.parserList(jo.getJSONArray("subletApplys"), JSONObject.class);
                        if(isRefresh) zzsqRecordAdapter.update(list);
                        else zzsqRecordAdapter.addItem(list);
                        swipeRefreshLayout.setRefreshing(false);

                        // Exactly 20 rows keep the footer loading for another page; any other
                        // count ends paging. For example, 12 rows mean there is nothing more to
                        // fetch.
                        if (list.size() != 20)
                            zzsqRecordAdapter.setLoadOK();
                        else zzsqRecordAdapter.setLoading();
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    @OnClick(R.id.vKefu)
    public void onViewClicked() {
        // Requests the number with key 101 and passes the returned string straight to
        // IntentUtil.callPhone.
        QSHttp.get("/app/public/getMobile")
                .param("key", 101)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String phone) {
                        IntentUtil.callPhone(ZzsqRecordActivity.this, phone);
                    }
                });
    }
}
