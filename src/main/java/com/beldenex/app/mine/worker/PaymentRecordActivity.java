/*
 * Shows a paged list of payment records with pull-to-refresh and load-more. initViews sets up the
 * list layout and padding. initEvent then attaches the adapter, makes the refresh gesture reload
 * from page one, makes the adapter's footer callback fetch the next page, and starts the first
 * load. requestData shares pageNum and pageSize with both paths and posts them to the record
 * endpoint. On reply it either replaces or appends rows, stops the refresh spinner and sets the
 * footer to loading or finished.
 */
package com.beldenex.app.mine.worker;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.mine.model.PaymentRecordModel;
import com.beldenex.app.mine.worker.adapter.PaymentRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

/**
 * 缴费记录
 */

public class PaymentRecordActivity extends BaseActivity {
    @Bind(R.id.recyclerView)
    RecyclerView recycleView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Starts empty and is handed to the adapter when the adapter is built in initEvent.
     */
    List<PaymentRecordModel> attrList = new ArrayList<>();
    PaymentRecordAdapter paymentRecordAdapter;

    @Override
    protected Object getLayout() {
        return R.layout.activity_apply_info;
    }

    @Override
    protected void initViews() {
        initDataBefore("缴费记录");

        // 16 dp is converted to pixels for the current screen density and applied to all four
        // sides of the list.
        int padding = PixelUtil.dp2px(16.0F);
        recycleView.setPadding(padding, padding, padding, padding);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setEnabled(true);

    }

    @Override
    protected void initEvent() {
        paymentRecordAdapter = new PaymentRecordAdapter(this, attrList);
        recycleView.setAdapter(paymentRecordAdapter);


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });

        paymentRecordAdapter.setFootViewAndListener(recycleView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                requestData(false);
            }
        });
        // The first load goes through the refresh path, so pageNum starts at 1 and the list is
        // replaced rather than appended.
        requestData(true);
    }

    protected int pageSize = 20;
    /**
     * Page to request next. requestData resets it to 1 on refresh and adds one before each
     * load-more.
     */
    protected int pageNum = 1;

    private void requestData(final boolean isClear) {
        // Example: after a refresh asks for page 1, two load-more calls ask for pages 2 and 3; a
        // refresh then goes back to 1.
        if (isClear) pageNum = 1;
        else pageNum++;
        QSHttp.post("/app/parkService/serviceFee/record")
                .param("pageNum", pageNum)
                .param("pageSize", pageSize)
                .tag("pageNum,pageSize")
                .buildAndExecute(new YqhCallback<PageResult<PaymentRecordModel>>() {
                    @Override
                    public void onComplete(PageResult<PaymentRecordModel> bean) {
                        // A refresh swaps in the new rows, while load-more adds them after those
                        // already shown.
                        if (isClear) paymentRecordAdapter.update(bean.rows);
                        else paymentRecordAdapter.addItem(bean.rows);
                        swipeRefreshLayout.setRefreshing(false);
                        // When the server reports no further page, the footer is marked finished;
                        // otherwise it stays ready to trigger the next load.
                        if (!bean.hasNextPage) paymentRecordAdapter.setLoadOK();
                        else paymentRecordAdapter.setLoading();
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        // On failure the error is shown and the spinner stopped, and the footer
                        // state is left as it was.
                        e.show();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

}
