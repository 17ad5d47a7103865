/*
 * Shows a park's service orders under four tabs, with a count per tab and, on the first tab, a
 * horizontal row of service people to filter by. Tab clicks, person clicks, pull-to-refresh, the
 * list footer and the park picker's result each lead either to requestData, which posts to the
 * orders endpoint, or to a list cached in sparseArray. The shared state is nowPage (selected tab),
 * serviceName (selected person) and parkRegionId (selected park), and requestData reads all three
 * when it builds the request.
 */
package com.beldenex.app.mine.worker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.bean.SearchBean;
import com.beldenex.app.common.http.XJSON;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.mine.adapter.RecordOrderAdapter;
import com.beldenex.app.mine.model.ServiceOrderModel;
import com.beldenex.app.mine.worker.adapter.RecordOrderPeopleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.song.http.QSHttp;

public class OrderRecordActivity extends BaseActivity {
    @Bind(R.id.tvMenu)
    TextView  tvMenu;
    @Bind(R.id.tv1)
    TextView  tv1;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.tv2)
    TextView  tv2;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.tv3)
    TextView  tv3;
    @Bind(R.id.ll3)
    LinearLayout ll3;
    @Bind(R.id.tv4)
    TextView  tv4;
    @Bind(R.id.ll4)
    LinearLayout ll4;
    @Bind(R.id.verticalView)
    RecyclerView hoziView;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout       swipeRefreshLayout;
    /**
     * Selected service person's name, or null for none; it is sent with each request and forms
     * part of the tab-0 cache key.
     */
    public String     serviceName;
    /**
     * Park chosen in SelectParkActivity; null until a park is picked.
     */
    public String     parkRegionId;
    RecordOrderAdapter       recordOrderAdapter;
    RecordOrderPeopleAdapter recordOrderPeopleAdapter;
    /**
     * Index of the selected tab, 0 to 3, set in onViewClicked; sent to the server as type nowPage
     * + 1 and used as the prefix of cache keys.
     */
    int nowPage;

    @Override
    protected Object getLayout() {
        return R.layout.activity_order_record;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initDataBefore("订单记录", "切换园区");

    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        hoziView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    // 按“页签序号 + 服务人员名”缓存已加载的订单
    Map<String, List<ServiceOrderModel>> sparseArray = new HashMap<>();

    @Override
    protected void initEvent() {
        recyclerView.setAdapter(recordOrderAdapter = new RecordOrderAdapter(this, new ArrayList<ServiceOrderModel>()));
        hoziView.setAdapter(recordOrderPeopleAdapter = new RecordOrderPeopleAdapter(this, new ArrayList<JSONObject>()));
        // Selects tab 0 through the click handler, so the highlight, the people-row visibility and
        // the first load are set as for a user tap; it must come after the adapters above because
        // the handler uses both.
        onViewClicked(ll1);
        //设置下拉刷新监听
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
        //设置加载更多监听
        recordOrderAdapter.setFootViewAndListener(recyclerView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                requestData(false);
            }
        });

        recordOrderPeopleAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                recordOrderPeopleAdapter.setSelect(postion);
                serviceName = recordOrderPeopleAdapter.getItem(postion).getString("name");
                // The key is nowPage followed by the name, e.g. tab 0 with no name gives "0null";
                // the people row is visible only on tab 0, so this matches the key requestData
                // stores for tab 0.
                List<ServiceOrderModel> data = sparseArray.get(nowPage + serviceName);
                if (data == null) {
                    requestData(true);
                } else {
                    recordOrderAdapter.update(data);
                    // A cached list that is non-empty and a multiple of the page size 20 may have
                    // more pages, so the footer keeps loading; 40 items keep it, while 45 or 0
                    // mark the end.
                    boolean isPageAdd = data.size() != 0 && data.size() % 20 == 0;
                    if (isPageAdd) {
                        recordOrderAdapter.setLoading();
                    } else {
                        recordOrderAdapter.setLoadOK();
                    }
                }
                recordOrderAdapter.setPage(nowPage);
                recyclerView.scrollToPosition(0);
            }
        });
        requestData(true);
    }

    private void requestData(final boolean isReresh) {
        // The next page follows from the items already shown: 40 items gives 40 / 20 + 1 = 3. A
        // refresh restarts at page 1.
        pageNum = recordOrderAdapter.getItemCount() / 20 + 1;
        if (isReresh) {
            pageNum = 1;
        }

        final int page = nowPage;
        QSHttp.post("/app/parkService/orderOperation/getOrders")
                .param("pageNum", pageNum)
                .param("pageSize", 20)
                .param("serviceName", serviceName)
                .param("parkRegionId", parkRegionId)
                .param("type", nowPage + 1).buildAndExecute(new YqhCallback<JSONObject>() {
            @Override
            public void onComplete(JSONObject t) {
                // The four tab counts are applied from every response, even one for a tab that is
                // no longer selected; the people row is refilled only while tab 0 is selected.
                tv1.setText(t.getString("num1"));
                tv2.setText(t.getString("num2"));
                tv3.setText(t.getString("num3"));
                tv4.setText(t.getString("num4"));
                if (nowPage == 0) {
                    recordOrderPeopleAdapter.update(XJSON.parserList(t.getJSONArray("users"), JSONObject.class));
                }

                // Orders for a tab that is no longer selected are not shown or cached.
                if (page != nowPage) {
                    return;
                }
                List<ServiceOrderModel> list = XJSON.parserList(t.getJSONArray("orders"), ServiceOrderModel.class);
                if (isReresh) {
                    recordOrderAdapter.update(list);
                } else {
                    recordOrderAdapter.addItem(list);
                }
                swipeRefreshLayout.setRefreshing(false);
                // A page of any size other than 20 is taken as the last one; exactly 20 leaves the
                // footer loading the next page.
                boolean isPageAdd = list.size() != 20;
                if (isPageAdd) {
                    recordOrderAdapter.setLoadOK();
                } else {
                    recordOrderAdapter.setLoading();
                }
                // Caches a copy of the whole displayed list, not only this page; only tab 0 adds
                // the person's name to the key, so every other tab has one entry.
                sparseArray.put(nowPage + (nowPage == 0 ? serviceName : ""), new ArrayList<>(recordOrderAdapter.getListData()));

            }

            @Override
            public void onEnd() {
                super.onEnd();
                // The stale-tab return in onComplete skips its own setRefreshing(false); clearing
                // the indicator here as well does not depend on that branch.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Last tab container marked selected, so the next tab click can unmark it.
     */
    private View tempView;

    @OnClick({R.id.tvMenu, R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvMenu:
                // Request code 1 is the one onActivityResult checks for the park picker's result.
                startActivityForResult(SelectParkActivity.class, 1);
                break;
            case R.id.ll1:
                nowPage = 0;
                break;
            case R.id.ll2:
                nowPage = 1;
                break;
            case R.id.ll3:
                nowPage = 2;
                break;
            case R.id.ll4:
                nowPage = 3;
                break;
        }
        if (view.getId() != R.id.tvMenu) {
            List<ServiceOrderModel> data = sparseArray.get(nowPage + (nowPage == 0 ? serviceName : ""));
            // Empties the list first, so the previous tab's orders do not stay visible under the
            // new tab while a fresh load runs.
            recordOrderAdapter.clean();
            if (data == null) {
                requestData(true);
            } else {
                recordOrderAdapter.update(data);
                // Same end-of-data rule as on person clicks, written inverted: empty, or not a
                // multiple of 20, means no more pages.
                boolean isPageAdd = data.size() == 0 || data.size() % 20 != 0;
                if (isPageAdd) {
                    recordOrderAdapter.setLoadOK();
                } else {
                    recordOrderAdapter.setLoading();
                }
            }
            recordOrderAdapter.setPage(nowPage);
            recyclerView.scrollToPosition(0);
            hoziView.setVisibility(nowPage == 0 ? View.VISIBLE : View.GONE);
            if (tempView != null) {
                tempView.setSelected(false);
            }
            tempView = view;
            view.setSelected(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean isSearch = requestCode == 1 & resultCode == RESULT_OK;
        if (isSearch) {
            // Every cached list belongs to the previous park, so the cache is emptied before the
            // new park loads.
            sparseArray.clear();
            SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
            tvMenu.setText(searchBean.getName());
            parkRegionId = searchBean.getId();
            // Clears the person selection and filter, so the request for the new park carries no
            // serviceName.
            recordOrderPeopleAdapter.setSelect(-1);
            serviceName = null;
            requestData(true);
        }
    }
}
