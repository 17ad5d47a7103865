/*
 * Lists the payment records of one user payment, whose id comes from the start bundle. requestData
 * fetches the whole list. It runs once in initEvent and again on every pull-to-refresh, and each
 * run replaces the adapter contents. The callback's onEnd then stops the spinner and shows tvEmpty
 * whenever the adapter holds zero items.
 */
package com.beldenex.app.mine.view;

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

/**
 * 已缴费记录
 */
public class PaymentHistoryActivity2 extends BaseActivity {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.tvEmpty)
    View tvEmpty;

    /**
     * Read from bundle key "id", falling back to 0 when absent, and sent as the userPaymentId
     * query parameter.
     */
    private int userPaymentId;
    PaymentHistoryAdapter paymentHistoryAdapter;
    List<PaymentHistoryModel> data = new ArrayList<>();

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
        // The adapter is created over the data list and later fed through update.
        recyclerView.setAdapter(paymentHistoryAdapter = new PaymentHistoryAdapter(this, data));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                // Adds 30 dp of space below the last row only, so the final record is not flush
                // with the bottom edge.
                if (pos == parent.getAdapter().getItemCount() - 1) {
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
        requestData();
    }

    private void requestData() {
        QSHttp.get("/pay/appPaymentRecord/getPaymentRecordAll")
                .param("userPaymentId", userPaymentId)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject jsonObject) {
                        // Records arrive as a JSON string under "list", parsed into
                        // PaymentHistoryModel objects.
                        List<PaymentHistoryModel> list = JSON.parseArray(jsonObject.getString("list"), PaymentHistoryModel.class);
                        paymentHistoryAdapter.update(list);
                        paymentHistoryAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Stops the pull-to-refresh spinner started by the swipe, then toggles the
                        // empty view from the adapter's item count.
                        swipeRefreshLayout.setRefreshing(false);
                        tvEmpty.setVisibility(paymentHistoryAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
