/*
 * Fetches the user's package record from the server and shows its month count, an image and a list
 * of records. initData sends the request. initEvent sets up the RecyclerView with an adapter over
 * recordModelList, and the response callback later updates that adapter. The callback uses
 * recordAdapter, tvNoOpen, tvMoney and imageView, so views and adapter must be set before the
 * response arrives.
 */
package com.beldenex.app.mine.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.mine.adapter.RecordAdapter;
import com.beldenex.app.mine.bean.RecordModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class PayWater2OrderActivity extends BaseActivity {
    @Bind(R.id.tvNoOpen)
    TextView tvNoOpen;
    @Bind(R.id.tvMoney)
    TextView tvMoney;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.imageView)
    ImageView imageView;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    RecordAdapter recordAdapter;
    /**
     * The adapter is built over this list; later data goes through recordAdapter.update rather
     * than into this list directly.
     */
    List<RecordModel.Record> recordModelList = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.activity_pay_water2_order;
    }

    @Override
    protected void initData(Bundle bundle) {
        // The request starts here, before initViews and initEvent have run on this screen's views.
        requestData();
    }

    @Override
    protected void initViews() {
        initDataBefore("已办套餐");
        SystemBarUtil.setTranslucentStatus(this, R.id.rlTitle);
    }

    @Override
    protected void initEvent() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new RecordAdapter(this, recordModelList);
        recyclerview.setAdapter(recordAdapter);
    }

    private void requestData() {
        // Page 1 with a page size of 1000 fetches the records in a single request; no further
        // pages are loaded.
        QSHttp.post("/app/parkService/drinkingWater/getZiyinWaterMemberInfo")
                .param("pageSize", 1000)
                .param("pageNum", 1)
                .buildAndExecute(new YqhCallback<RecordModel>() {
                    @Override
                    public void onComplete(RecordModel recordModel) {
                        // A month count of "0" shows the not-open label and the image only,
                        // leaving the list empty and the money text unchanged.
                        if ("0".equals(recordModel.getMonthNum())) {
                            tvNoOpen.setVisibility(View.VISIBLE);
                            ImageManager.Load(recordModel.getImg(), imageView);
                            return;
                        }
                        tvNoOpen.setVisibility(View.GONE);

                        // For example, a month count of "6" shows "6个月", and the records replace
                        // the list contents.
                        tvMoney.setText(recordModel.getMonthNum() + "个月");
                        recordAdapter.update(recordModel.getRecords());
                        ImageManager.Load(recordModel.getImg(), imageView);

                    }
                });
    }
}
