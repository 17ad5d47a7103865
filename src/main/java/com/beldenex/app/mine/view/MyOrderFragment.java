/*
 * Lists service orders for one status, given by the "page" bundle value, with pull-to-refresh and
 * footer-driven paging. It also reloads from page one when the "refreshFeedBack" notice arrives.
 * Setup in onActivityCreated builds the adapter on orderModelList, hooks refresh and footer
 * callbacks to requestData and makes the first request. requestData moves pageNum and then either
 * replaces or appends the adapter's rows. After each response, the row count decides whether the
 * footer keeps loading.
 */
package com.beldenex.app.mine.view;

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
import com.beldenex.app.mine.adapter.MyOrderAdapter;
import com.beldenex.app.mine.model.ServiceOrderModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class MyOrderFragment extends BaseFragment implements NoticeManager.Notice {

    @Bind(R.id.loadRecycleView)
    LoadRecycleView loadRecycleView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    MyOrderAdapter myOrderAdapter;
    List<ServiceOrderModel> orderModelList = new ArrayList<>();
    /**
     * page is the status sent to the server, taken from the bundle. pageNum is the page most
     * recently requested.
     */
    int page, pageNum;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.common_list);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.page = (int) getBundle("page",0);
        // getView() here is Fragment's root view, not the inflating getView(int) used in
        // onCreateView.
        getView().setBackgroundColor(getResources().getColor(R.color.colorF6));
        int padding = PixelUtil.dp2px(16);
        loadRecycleView.setPadding(padding,padding,padding,padding);
        loadRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives orderModelList, but rows are changed through update and addItem,
        // not by editing the list directly.
        loadRecycleView.setAdapter(myOrderAdapter = new MyOrderAdapter(getActivity(), orderModelList));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
        // The footer callback moves pageNum on by one each time it fires. It does not check
        // whether loading has finished.
        myOrderAdapter.setFootViewAndListener(loadRecycleView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                requestData(false);
            }
        });
        // Any notice on "refreshFeedBack" reloads page one through onNotice.
        NoticeManager.registerNotice(this,"refreshFeedBack");
        requestData(true);
    }

    private void requestData(final boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        QSHttp.post("/app/parkService/orderOperation/getUserOrderServiceList")
                .param("pageNum", pageNum)
                .param("pageSize", 20)
                .param("status", page)
                .param("type",1)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject json) {
                        // Rows are read from the response's "orders" array. The response carries
                        // no page metadata, so the row count alone decides paging below.
                        List<ServiceOrderModel> list = XJSON.parserList(json.getJSONArray("orders"),ServiceOrderModel.class);
                        // A refresh replaces the adapter's rows, and a load-more appends, so the
                        // first page never stacks onto old data.
                        if (isRefresh) {
                            myOrderAdapter.update(list);
                        } else {
                            myOrderAdapter.addItem(list);
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        // a short page means there is nothing more to load
                        if (list.size() != 20) {
                            myOrderAdapter.setLoadOK();
                        } else {
                            // Exactly 20 rows keeps loading on. If the server had exactly 20 rows
                            // left, the next request returns 0 rows, and since 0 != 20, setLoadOK
                            // ends paging.
                            myOrderAdapter.setLoading();
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onNotice(String key, Object val) {
        // The key and value are ignored. Every notice this fragment receives triggers a full
        // refresh from page 1.
        requestData(true);
    }
}
