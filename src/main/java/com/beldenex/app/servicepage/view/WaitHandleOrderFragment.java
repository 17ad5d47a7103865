/*
 * Lists to-do service orders for one status and loads them 20 per page. onActivityCreated reads
 * the status and builds the list with its adapter. It wires pull-to-refresh to reload page 1 and
 * the list footer to fetch the next page, then loads page 1. requestData keeps the page counter
 * and either replaces or appends the rows. When the fragment receives a notice, it reloads from
 * page 1.
 */
package com.beldenex.app.servicepage.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.XJSON;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.mine.model.ServiceOrderModel;
import com.beldenex.app.servicepage.adapter.WaitHandleOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

/**
 * 待处理订单
 */
public class WaitHandleOrderFragment extends BaseFragment implements NoticeManager.Notice {

    @Bind(R.id.loadRecycleView)
    LoadRecycleView loadRecycleView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Taken from the "status" argument, or 1 if that argument is missing. It is sent with every
     * request and passed to the adapter.
     */
    int status;
    /**
     * One-based page number, shared by refresh and load-more calls.
     */
    int pageNum;
    WaitHandleOrderAdapter myOrderAdapter;
    List<ServiceOrderModel> orderModelList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.common_list);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers under the key "WaitHandleOrderFragment", so any notice sent to that key
        // reaches onNotice.
        NoticeManager.registerNotice(this, "WaitHandleOrderFragment");

        status = (Integer) getBundle("status", 1);

        getView().setBackgroundColor(getResources().getColor(R.color.colorF6));
        int padding = PixelUtil.dp2px(16);
        loadRecycleView.setPadding(padding, padding, padding, padding);
        loadRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        loadRecycleView.setAdapter(myOrderAdapter = new WaitHandleOrderAdapter(getActivity(), orderModelList, status));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
        myOrderAdapter.setFootViewAndListener(loadRecycleView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                requestData(false);
            }
        });
        myOrderAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        requestData(true);
    }

    //做服务订单
    private void requestData(final boolean isRefresh){
        // A refresh resets to page 1, and each footer load asks for the next page. For example:
        // first load gives 1, two footer loads give 2 and 3, and a pull-to-refresh gives 1 again.
        if(isRefresh) pageNum = 1;
        else pageNum++;

        QSHttp.post("/app/parkService/orderOperation/getServiceTodoOrder")
                .param("status", status)
                .param("pageNum", pageNum)
                .param("pageSize", 20)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject jo) {
                        List<ServiceOrderModel> list = XJSON.parserList(jo.getJSONArray("orders"), ServiceOrderModel.class);
                        // A refresh replaces the adapter's rows; a footer load appends to them.
                        if(isRefresh) myOrderAdapter.update(list);
                        else myOrderAdapter.addItem(list);
                        swipeRefreshLayout.setRefreshing(false);

                        // Only a full page of exactly 20 keeps the footer loading for another
                        // page. For example, 7 rows end paging. If the last page has exactly 20
                        // rows, one more request is made, returns 0 rows and then ends paging.
                        if (list.size() != 20)
                            myOrderAdapter.setLoadOK();
                        else myOrderAdapter.setLoading();
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Every notice, whatever its key or payload, reloads the list from page 1.
     */
    @Override
    public void onNotice(String key, Object object) {
        requestData(true);
    }
}
