/*
 * Shows a paged list of service orders for the current role. It reloads from the first page on
 * swipe, on a notice, and after an order is assigned, and it appends the next page when the footer
 * is reached. The tab index from the bundle is sent as status, while pageNum tracks the last page
 * requested. The role type picks the endpoint, and tapping the assign control opens a person
 * picker whose choice is posted as the order's assignee.
 */
package com.beldenex.app.mine.worker;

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
import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.XJSON;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.mine.model.ServiceOrderModel;
import com.beldenex.app.mine.worker.adapter.WaitHandleOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class WaitHandleOrderFragment extends BaseFragment implements NoticeManager.Notice {
    @Bind(R.id.loadRecycleView)
    LoadRecycleView loadRecycleView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Passed to the adapter when it is created; onItemClick reads orders from it by position.
     */
    List<ServiceOrderModel> orderModelList = new ArrayList<>();
    WaitHandleOrderAdapter myOrderAdapter;
    /**
     * Tab index from the bundle, sent as the status param; it is not a page number.
     */
    int page;
    /**
     * Number of the last page requested, starting at 1; it is reset on refresh and incremented on
     * load-more.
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
        // Read before the first requestData so that status carries the tab index.
        page = getBundle("page", 0);
        getView().setBackgroundColor(getResources().getColor(R.color.colorF6));
        int padding = PixelUtil.dp2px(16);
        loadRecycleView.setPadding(padding, padding, padding, padding);
        loadRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        loadRecycleView.setAdapter(myOrderAdapter = new WaitHandleOrderAdapter(getActivity(), orderModelList));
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
                if (view.getId() == R.id.tvAssign) {
                    onAssignClicked(orderModelList.get(position));
                }
            }
        });
        // Registered under this key so that a notice sent to it reaches onNotice.
        NoticeManager.registerNotice(this, "WaitHandleOrderFragment");
        requestData(true);

    }

    private void requestData(final boolean isRefresh) {
        // A refresh restarts at page 1, and load-more bumps the counter before the request, so
        // successive footer triggers ask for pages 2, 3 and so on.
        if (isRefresh)
            pageNum = 1;
        else
            pageNum++;
        // This default stays in effect for roles 100 and 110 and for any role not listed; roles
        // 101, 105 and 111 switch it below.
        String url = "/app/parkService/orderOperation/getDispatchTodoOrder";

        if (AppData.getInstance().getCurrentRoleType() == 100
                || AppData.getInstance().getCurrentRoleType() == 110
        ) {
            url = "/app/parkService/orderOperation/getDispatchTodoOrder";
        }
        // these roles handle the orders themselves instead of dispatching them
        if (AppData.getInstance().getCurrentRoleType() == 101
                || AppData.getInstance().getCurrentRoleType() == 105
                || AppData.getInstance().getCurrentRoleType() == 111
        ) {
            url = "/app/parkService/orderOperation/getServiceTodoOrder";
        }

        QSHttp.post(url)
                .param("pageNum", pageNum)
                .param("pageSize", 20)
                .param("status", page)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject data) {
                        List<ServiceOrderModel> tempData = XJSON.parserList(data.getJSONArray("orders"), ServiceOrderModel.class);
                        // A refresh replaces the rows, while load-more appends them.
                        if (isRefresh) {
                            myOrderAdapter.update(tempData);
                        } else {
                            myOrderAdapter.addItem(tempData);
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        // A page shorter than the pageSize of 20 counts as the last one. For
                        // example, 20 rows keep the footer loading, while 7 or 0 rows mark the
                        // list as done.
                        if (tempData.size() != 20) {
                            myOrderAdapter.setLoadOK();
                        } else {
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

    /**
     * The dialog receives the order id in its arguments. Once a person is chosen, the order id and
     * that person's id are posted, and success reloads from page 1.
     */
    public void onAssignClicked(final ServiceOrderModel model) {
        PopPreson popPerson = new PopPreson();
        Bundle bundle = new Bundle();
        bundle.putInt("id", model.id);
        popPerson.setArguments(bundle);
        popPerson.setDialogListener(new BaseDialogFragment.MyDialogListener<PopPreson.Person>() {
            @Override
            public void onClick(PopPreson.Person data) {
                QSHttp.post("/app/parkService/orderOperation/allocatingTask")
                        .param("orderId", model.id)
                        .param("userId", data.id)
                        .buildAndExecute(new YqhCallback<String>(getActivity()) {
                            @Override
                            public void onComplete(String data) {
                                requestData(true);
                            }
                        });


            }

        });
        popPerson.show(getActivity().getFragmentManager(), "");
    }

    @Override
    public void onNotice(String key, Object value) {
        requestData(true);
    }
}
