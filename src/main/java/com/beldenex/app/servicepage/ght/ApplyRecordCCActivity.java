/*
 * Shows the user's paged list of contract-change applications, with pull-to-refresh, load-more and
 * a button that dials a service number. initViews creates the adapter over orderModelList.
 * initEvent relies on initViews having run first: it attaches the refresh and footer listeners to
 * that adapter and loads page 1, and onResume loads page 1 again. requestData keeps the page
 * counter and feeds each response into the adapter. It also caches the service phone from the
 * first returned record, which kefu dials.
 */
package com.beldenex.app.servicepage.ght;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.IntentUtil;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.mine.model.ServiceOrderModel;
import com.beldenex.app.servicepage.adapter.ApplyRecordCCAdapter;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

/**
 * 合同变更申请记录
 */
public class ApplyRecordCCActivity extends BaseActivity {

    @Bind(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Created in initViews over orderModelList; update replaces its contents and addItem appends
     * to them.
     */
    ApplyRecordCCAdapter myOrderAdapter;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    int page;
    /**
     * Page number sent with the last request: set to 1 on every refresh and raised by one for each
     * footer load.
     */
    int pageNum;

    @Override
    protected Object getLayout() {
        return R.layout.activity_apply_record;
    }

    @Override
    protected void initViews() {
        initDataBefore("申请记录");
        int dp16 = PixelUtil.dp2px(16);
        recycleView.setPadding(dp16, dp16, dp16, dp16);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is assigned inside the call, so myOrderAdapter is set before initEvent
        // registers the footer listener on it.
        recycleView.setAdapter(myOrderAdapter = new ApplyRecordCCAdapter(this, orderModelList));
    }

    /**
     * The initializer runs when the activity is constructed, so the list already exists when
     * initViews hands it to the adapter.
     */
    List<ServiceOrderModel> orderModelList = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
        // Reaching the list footer asks for the next page instead of a refresh.
        myOrderAdapter.setFootViewAndListener(recycleView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                requestData(false);
            }
        });
        requestData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so the shown list is replaced rather than extended.
        requestData(true);
    }

    /**
     * With isRefresh true the page resets to 1 and the result replaces the list; with false the
     * page advances and the result is appended. For example, a refresh followed by two footer
     * loads sends pageNum 1, then 2, then 3.
     */
    private void requestData(final boolean isRefresh) {
        if (isRefresh)
            pageNum = 1;
        else
            pageNum++;

        QSHttp.post("/app/parkService/contractApply/queryApplicationList")
                .param("pageNum", pageNum)
                .buildAndExecute(new YqhCallback<List<ServiceOrderModel>>() {
                    @Override
                    public void onComplete(List<ServiceOrderModel> models) {
                        // A null body is treated as an empty page, so the size checks below cannot
                        // throw.
                        if (models == null) {
                            models = new ArrayList<>();
                        }
                        if (isRefresh)
                            myOrderAdapter.update(models);
                        else
                            myOrderAdapter.addItem(models);
                        // The phone is only taken from a non-empty page, and each such page
                        // overwrites it with the number from its own first record.
                        if (models.size() > 0) {
                            phone = models.get(0).serviceMobile;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        // Pages are taken to hold 20 records: exactly 20 keeps the footer loading
                        // for another page, while any other count (for example 7, or 0 after a
                        // refresh) marks the list as complete.
                        if (models.size() != 20) {
                            myOrderAdapter.setLoadOK();
                        } else {
                            myOrderAdapter.setLoading();
                        }
                    }


                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // The spinner is also stopped here, when the call ends, not only from
                        // onComplete.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Stays null until a non-empty page has loaded; kefu uses it to decide whether a lookup is
     * needed.
     */
    String phone;

    @OnClick(R.id.vKefu)
    public void kefu() {
        if (phone != null) {
            IntentUtil.callPhone(this, phone);
        } else {
            QSHttp.get("/app/public/getMobile")
                    .param("key", 106)
                    .buildAndExecute(new YqhCallback<String>() {
                        @Override
                        public void onComplete(String result) {
                            IntentUtil.callPhone(ApplyRecordCCActivity.this, result);
                        }
                    });
        }
    }
}
