/*
 * Shows the parking card application records as a list, loading 20 per page from the server into
 * ApplyRecordAdapter. initViews sets up the list and registers for "refreshFeedBack" notices.
 * initEvent wires pull-to-refresh and the footer's load-more, then starts the first load. Every
 * path goes through requestData, which shares pageNum: a refresh resets it to 1 and replaces the
 * list, and a load-more advances it and appends. The service phone from a non-empty response is
 * cached for the contact button, which otherwise fetches a number from the server.
 */
package com.beldenex.app.servicepage.pcard;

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
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.IntentUtil;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.mine.model.ServiceOrderModel;
import com.beldenex.app.servicepage.adapter.ApplyRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class ApplyRecordActivity extends BaseActivity  implements NoticeManager.Notice {

    @Bind(R.id.recycleView)
    RecyclerView recycleView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    ApplyRecordAdapter myOrderAdapter;
    /**
     * The adapter is given this list when it is created in initViews.
     */
    List<ServiceOrderModel> orderModelList = new ArrayList<>();
    /**
     * Page most recently requested; requestData sets or advances it before each request is sent.
     */
    int pageNum;
    /**
     * Sent as the status parameter. Nothing in this class assigns it, so every request carries 0.
     */
    int page;
    /**
     * Stays null until some response contains at least one record.
     */
    String  phone;

    @Override
    protected Object getLayout() {
        return R.layout.activity_apply_record;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {

        initDataBefore("申请记录");

        // Converts 16dp to pixels and applies it to all four sides of the list.
        int  pad = PixelUtil.dp2px(16);
        recycleView.setPadding(pad,pad,pad,pad);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(myOrderAdapter = new ApplyRecordAdapter(this,orderModelList));
        // With this registration, onNotice reloads page 1 whenever "refreshFeedBack" is posted.
        NoticeManager.registerNotice(this,"refreshFeedBack");
    }

    @Override
    protected void initEvent() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });

        myOrderAdapter.setFootViewAndListener(recycleView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                requestData(false);
            }
        });
        // Loads page 1 once both listeners are in place.
        requestData(true);
    }

    private void requestData(final boolean isRefresh) {

        // For example, a refresh sets pageNum to 1. A load-more after two pages have loaded moves
        // it from 2 to 3.
        if(isRefresh){
            pageNum = 1;
        }else {
            pageNum++;
        }

        QSHttp.post("/app/parkService/parkingCard/getParkingCardRecords")
                .param("pageNum", pageNum )
                .param("pageSize", 20)
                .param("status", page)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject result) {
                        // Records come from the "orders" array of the result.
                        List<ServiceOrderModel> models =  XJSON.parserList(result.getJSONArray("orders"),ServiceOrderModel.class);
                        if(isRefresh){
                            myOrderAdapter.update(models);
                        }else {
                            myOrderAdapter.addItem(models);
                        }
                        if(models.size()>0){
                            // The phone is taken from the first record of whichever non-empty page
                            // arrived last, whether it came from a refresh or a load-more.
                            phone = models.get(0).serviceMobile;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        // Exactly 20 items means more may exist, so the footer keeps loading and
                        // the next scroll asks for pageNum+1. Any other count, for example 7,
                        // marks the list as complete.
                        if(models.size()!=20){
                            myOrderAdapter.setLoadOK();
                        }else{
                            myOrderAdapter.setLoading();
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Stops the spinner here as well, after the base class's own end handling.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }


    @OnClick(R.id.vKefu)
    public void kefu(){
        // A cached phone is dialled directly. Otherwise the number comes from getMobile with key
        // 108. The fetched number is not stored, so each tap before records load makes a new
        // request.
        if(phone!=null){
            IntentUtil.callPhone(this,phone);
        }else{
            QSHttp.get("/app/public/getMobile")
                    .param("key",108)
                    .buildAndExecute(new YqhCallback<String>() {
                        @Override
                        public void onComplete(String result) {
                            IntentUtil.callPhone(ApplyRecordActivity.this,  result);
                        }
                    });
        }
    }

    @Override
    public void onNotice(String action, Object data) {
        // The action and data are ignored; any notice reloads from page 1.
        requestData(true);
    }
}
