/*
 * Lists the user's service orders of one status in pages of 20. onActivityCreated reads page from
 * the bundle as the status, styles and wires the list, then makes the first request. requestData
 * resets or advances pageNum, parses the "orders" array of the reply, and replaces or appends
 * rows. A reply shorter than 20 rows ends paging.
 */
package com.beldenex.app.member.fragment;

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
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.member.adapter.MyOrderAdapter2;
import com.beldenex.app.mine.model.ServiceOrderModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class MyOrderFragment2 extends BaseFragment {

    @Bind(R.id.loadRecycleView)
    LoadRecycleView loadRecycleView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    MyOrderAdapter2 myOrderAdapter;
    List<ServiceOrderModel> orderModelList = new ArrayList<>();

    /**
     * Bundle key "page", default 0; posted as the status parameter.
     */
    int page;//订单状态
    /**
     * Stays 0 until the first requestData sets it to 1.
     */
    int pageNum;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.common_list);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        page = getBundle("page", 0);
        // getView() here is the fragment's root view, which is given the colorF6 background.
        getView().setBackgroundColor(getResources().getColor(R.color.colorF6));
        int i = PixelUtil.dp2px(16f);
        // 16dp converted to pixels pads all four sides.
        loadRecycleView.setPadding(i,i,i,i);
        loadRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));

        loadRecycleView.setAdapter(myOrderAdapter = new MyOrderAdapter2(getActivity(),orderModelList));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });

        // Reaching the footer asks for the next page.
        myOrderAdapter.setFootViewAndListener(loadRecycleView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                requestData(false);
            }
        });
        // Runs last so the adapter and listeners exist before results arrive.
        requestData(true);
    }

    private void requestData(final boolean isRefresh) {
        if (isRefresh)
            pageNum = 1;
        else
            pageNum++;
        QSHttp.post("/app/parkService/orderOperation/getUserOrderServiceList")
                .param("pageNum",pageNum)
                .param("pageSize",20)
                .param("status",page)
                .param("type",2)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject jsonObject) {
                        // Rows come from the "orders" array of the reply object, parsed into
                        // ServiceOrderModel items.
                        List<ServiceOrderModel> result = XJSON.parserList(jsonObject.getJSONArray("orders"),ServiceOrderModel.class);
                        if(isRefresh)
                            myOrderAdapter.update(result);
                        else
                            myOrderAdapter.addItem(result);

                        swipeRefreshLayout.setRefreshing(false);
                        // Must match the pageSize of 20 posted above. With 20 rows the footer
                        // keeps loading, and with 7 rows it is marked done; 40 orders in all take
                        // a third request that returns 0 rows before paging ends.
                        if(result.size()!=20)
                            myOrderAdapter.setLoadOK();
                        else
                        myOrderAdapter.setLoading();
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }
}
