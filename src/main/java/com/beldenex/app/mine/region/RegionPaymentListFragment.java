/*
 * Shows a paged list of region payment records fetched from the server, with pull-to-refresh and
 * load-more. requestData posts the filters: status, park region id, keyword and an optional start
 * and end year-month. It maps each returned BillModel into a list item, then either replaces or
 * extends mList, re-sorts it and refreshes the adapter. Callers set the region through setParkID
 * and the search terms through refresh or the setters; the setters alone send no request. Tapping
 * an item converts it back to a BillModel and opens its detail screen.
 */
package com.beldenex.app.mine.region;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.http.XJSON;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.mine.model.BillModel;
import com.beldenex.app.mine.model.DirectorNoPayModel;
import com.beldenex.app.mine.region.adapter.RegionPaymentListAdapter;
import com.beldenex.app.mine.utils.DirectorNoPayComparator;
import com.beldenex.app.mine.view.BillPayDetailActivity2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.song.http.QSHttp;

public class RegionPaymentListFragment extends BaseFragment {
    @Bind(R.id.loadRecycleView)
    LoadRecycleView rvPayRecord;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout srlRefresh;

    /**
     * Status filter read from the "page" fragment argument, default 1. It is sent as "status",
     * sets each item's payStatus and tells the detail screen whether page is 0.
     */
    private int page;
    private String parkID;
    private List<DirectorNoPayModel.UserPaymentsBean.ListBean> mList;
    private RegionPaymentListAdapter mAdapter;
    // 搜索可选参数
    private String startTime = "";
    private String endTime = "";
    private String keyWord = "";
    /**
     * pageSize also decides whether another page is assumed to exist; pageNum is the 1-based page
     * last requested.
     */
    private int pageSize = 20;
    private int pageNum = 1;

    private boolean isShowDialog = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.common_list);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setListener();
    }

    private void initView() {
        page = (int) getBundle("page", 1);
        initRecycleView(true, rvPayRecord);
        mList = new ArrayList<>();
        mAdapter = new RegionPaymentListAdapter(mList, mContext);
        rvPayRecord.setAdapter(mAdapter);
        // The first request goes out here, before setListener runs. It carries whatever parkID is
        // set at this point, or null if setParkID has not been called yet.
        requestData(true);
    }

    private void setListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
        mAdapter.setOnItemClickListener(new RegionPaymentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter was built on mList, so position indexes the same list it shows. The
                // BillModel is rebuilt from the item's fields, reversing the mapping in
                // requestData.
                DirectorNoPayModel.UserPaymentsBean.ListBean listBean = mList.get(position);
                BillModel billModel = new BillModel();
                billModel.periodDate = listBean.getTimeComparator();
                billModel.contractCode = listBean.contractCode;
                billModel.oweAmount = listBean.payFeeWaitStr;
                billModel.receivableAmount = listBean.payFeeStr;
                billModel.setAdress(listBean.roomNumberApp);
                BillPayDetailActivity2.startDirector(mContext, billModel, page==0);
            }
        });
        rvPayRecord.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for the next page only when the adapter allows it;
                // requestData(false) then advances pageNum.
                if (mAdapter.isCanLoad()) {
                    requestData(false);
                }
            }
        });
    }

    /**
     * Stores the region id and, if the fragment is attached, reloads from page 1. Before that
     * point, the first request in initView picks the id up.
     */
    public void setParkID(String parentKey, String keyWord) {
        this.parkID = parentKey;
        if (isAdded())
            requestData(true);
    }

    private void requestData(boolean clearList) {
        String yearStart = null, monthStart = null;
        // startTime and endTime are split on '-', with the year first and the month second. An
        // empty value leaves both parts null, while a non-empty value without '-' throws
        // ArrayIndexOutOfBoundsException at tempSpp[1].
        if (!TextUtils.isEmpty(startTime)) {
            String[] tempSpp = startTime.split("-");
            yearStart = tempSpp[0];
            monthStart = tempSpp[1];
            if (monthStart.startsWith("0"))
                monthStart = monthStart.replace("0", "");
        }
        String yearEnd = null, monthEnd = null;
        if (!TextUtils.isEmpty(endTime)) {
            String[] tempSpp = endTime.split("-");
            monthEnd = tempSpp[1];
            if (monthEnd.startsWith("0"))
                monthEnd = monthEnd.replace("0", "");
            yearEnd = tempSpp[0];
        }

        // A fresh load restarts at page 1. Load-more advances pageNum before the request is sent,
        // and nothing here moves it back if the request fails.
        if (clearList) {
            pageNum = 1;
        } else {
            pageNum++;
        }

        // The refresh spinner shows for every request, load-more included, and onEnd turns it off.
        srlRefresh.setRefreshing(true);
        QSHttp.post("/pay/appPaymentRecord/getXhjParkRegionPaymentInfo")
                .param("status", page)
                .param("pageNum", pageNum)
                .param("parkRegionId", parkID)
                .param("pageSize", pageSize)
                .param("keyword", keyWord)
                .param("yearStart", yearStart)
                .param("monthStart", monthStart)
                .param("yearEnd", yearEnd)
                .param("monthEnd", monthEnd)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject response) {
                        // Each record's fields are copied into a ListBean. payStatus is 0 when
                        // page is 0 and 2 otherwise, e.g. page 1 gives 2.
                        JSONArray jsonObject = response.getJSONArray("records");
                        List<BillModel> records = XJSON.parserList(jsonObject, BillModel.class);
                        DirectorNoPayModel directorNoPayModel = new DirectorNoPayModel();
                        DirectorNoPayModel.UserPaymentsBean userPaymentsBean = new DirectorNoPayModel.UserPaymentsBean();
                        List<DirectorNoPayModel.UserPaymentsBean.ListBean> listBeans = new ArrayList<>();
                        for (BillModel item : records) {
                            DirectorNoPayModel.UserPaymentsBean.ListBean listBean = new DirectorNoPayModel.UserPaymentsBean.ListBean();
                            listBean.payFeeWaitStr = item.oweAmount;
                            listBean.payFeeStr = item.receivableAmount;
                            listBean.setTimeComparator(item.periodDate);
                            listBean.contractCode = item.contractCode;
                            listBean.roomNumberApp = item.getAdress();
                            listBean.payStatus = page==0?0:2;
                            listBeans.add(listBean);
                        }
                        // hasNextPage is inferred from a full page. With pageSize 20, receiving 20
                        // records means another page may follow and 13 means the end; when the
                        // total is an exact multiple of 20, one extra request returns empty.
                        userPaymentsBean.hasNextPage = listBeans.size() == pageSize;
                        userPaymentsBean.list = listBeans;
                        directorNoPayModel.userPayments = userPaymentsBean;
                        // The list is cleared here, in the response, rather than before the
                        // request, so old items stay on screen while a refresh loads.
                        if (clearList) {
                            mList.clear();
                        }
                        mList.addAll(directorNoPayModel.userPayments.list);
                        // The two load states are chosen by hasNextPage alone.
                        if (directorNoPayModel.userPayments.hasNextPage) {
                            mAdapter.setLoadState(1001);
                        } else {
                            mAdapter.setLoadState(1004);
                        }
                        // The whole accumulated list is re-sorted after each page, so items from a
                        // later page can move in among earlier ones instead of landing at the end.
                        Collections.sort(mList, new DirectorNoPayComparator());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Stops the spinner that was started before the request.
                        srlRefresh.setRefreshing(false);
                    }
                });
        isShowDialog = true;
    }

    public void refresh(String keyWord) {
        refresh(keyWord, true);
    }

    public void refresh(String keyWord, boolean isShowDialog) {
        // keyWord must be non-null here because it is trimmed, while setKeyWord stores its
        // argument as given.
        this.keyWord = keyWord.trim();
        this.isShowDialog = isShowDialog;
        requestData(true);
    }

    /**
     * These setters only store a value; the next requestData call, from refresh, setParkID,
     * pull-to-refresh or load-more, uses it.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Expected as year and month separated by '-', as requestData splits it.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

}
