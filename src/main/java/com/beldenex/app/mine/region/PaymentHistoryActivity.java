/*
 * Lists the payment records for one user payment id. The id is read from the launch bundle in
 * initData. initViews sets up the list, adapter and spacing, and initEvent wires pull-to-refresh
 * and fires the first load. requestData sends whatever userPaymentId holds, so the id must be read
 * before that first load. Each load fetches all records in one GET and replaces the adapter
 * contents, then stops the refresh spinner and shows the empty view when no rows remain.
 */
package com.beldenex.app.mine.region;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.mine.region.adapter.PaymentHistoryAdapter;
import com.beldenex.app.mine.region.model.PaymentHistoryModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class PaymentHistoryActivity extends BaseActivity {
    /**
     * Initial backing list handed to the adapter; later loads go through the adapter's update, not
     * this field.
     */
    List<PaymentHistoryModel> data = new ArrayList<>();
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tvEmpty)
    View tvEmpty;
    PaymentHistoryAdapter paymentHistoryAdapter;

    /**
     * Sent as the userPaymentId parameter on every request; 0 is the default given to getBundle
     * when reading it.
     */
    private int userPaymentId;

    @Override
    protected Object getLayout() {
        return R.layout.activity_payment_history;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        userPaymentId = getBundle("id", 0);
    }

    @Override
    protected void initViews() {
        initDataBefore("缴费记录");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(
                paymentHistoryAdapter = new PaymentHistoryAdapter(this, data)
        );
        // Adds space only under the last row. For example, with 5 records the row at adapter
        // position 4 gets a 30 dp bottom offset.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = PixelUtil.dp2px(30);
                }
            }
        });

    }

    @Override
    protected void initEvent() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        // The first load is fired here directly; after that, loads come only from pull-to-refresh.
        requestData();
    }

    private void requestData() {
        QSHttp.get("/pay/appPaymentRecord/getPaymentRecordAll")
                .param("userPaymentId", userPaymentId)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject obj) {
                        // Parses the response's "list" entry into models; this local list is
                        // separate from the field of the same name.
                        List<PaymentHistoryModel> data = JSON.parseArray(obj.getString("list"), PaymentHistoryModel.class);
                        paymentHistoryAdapter.update(data);
                        // Redraws every row after the adapter's contents are replaced.
                        paymentHistoryAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        swipeRefreshLayout.setRefreshing(false);
                        tvEmpty.setVisibility(paymentHistoryAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
