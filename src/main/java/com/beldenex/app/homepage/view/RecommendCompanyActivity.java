/*
 * Shows two grids of recommended companies, six per page: the first filtered by the hydl extra,
 * the second by the hyxl extra. Each grid has its own page counter, list and adapter, and
 * requestData(type) moves the matching counter on and loads that page into the matching adapter.
 * The change buttons fetch the next page, and the counters wrap back to page 1 after a short or
 * empty page. refreshData steps both counters back by one so that the pages now shown are loaded
 * again.
 */
package com.beldenex.app.homepage.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.homepage.adapter.RecommendCompanyAdapter;
import com.beldenex.app.homepage.model.RecommendCompany;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

/**
 * 功能： 推荐企业
 */
public class RecommendCompanyActivity extends BaseActivity {

    String hydl;
    String hyxl;
    /**
     * Counters start at 0 and requestData adds one before sending, so the first request for each
     * grid asks for page 1.
     */
    int pageNum1;
    int pageNum2;

    List<RecommendCompany> recommendCompanies1 = new ArrayList<>();
    List<RecommendCompany> recommendCompanies2 = new ArrayList<>();
    RecommendCompanyAdapter recommendCompanyAdapter1;
    RecommendCompanyAdapter recommendCompanyAdapter2;


    @Override
    protected Object getLayout() {
        return R.layout.activity_recommend_company;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both filters default to an empty string when the extra is missing.
        hydl = getBundle("hydl", "");
        hyxl = getBundle("hyxl", "");

        requestData(0);
        requestData(1);
    }


    @Bind(R.id.tv_change1)
    TextView tvChange1;
    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @Bind(R.id.tv_change2)
    TextView tvChange2;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;

    @Override
    protected void initViews() {
        initDataBefore("推荐企业");

        // Three columns, so one page of six fills two rows.
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void initEvent() {
        recyclerView1.setAdapter(recommendCompanyAdapter1 = new RecommendCompanyAdapter(this, recommendCompanies1));
        recyclerView2.setAdapter(recommendCompanyAdapter2 = new RecommendCompanyAdapter(this, recommendCompanies2));
    }

    /**
     * type 0 drives the first grid (pageNum1, hydl) and any other value drives the second
     * (pageNum2, hyxl).
     */
    private void requestData(final int type) {
        if (type == 0) {
            pageNum1++;
        } else {
            pageNum2++;
        }
        // Only the filter for the chosen grid is sent; the other one is passed as null.
        QSHttp.post("/app/user/company/searchCompany")
                .param("pageNum", type == 0 ? pageNum1 : pageNum2)
                .param("pageSize", 6)
                .param("hydl", type == 0 ? hydl : null)
                .param("hyxl", type == 1 ? hyxl : null)
                .tag("pageNum,pageSize")
                .buildAndExecute(new YqhCallback<PageResult<RecommendCompany>>() {
                    @Override
                    @SuppressLint("DefaultLocale")
                    public void onComplete(PageResult<RecommendCompany> result) {
                        // An empty page past the end wraps round to page 1 and keeps the list shown.
                        if (result.rows.isEmpty() && (type == 0 ? pageNum1 : pageNum2) > 1) {
                            if (type == 0) {
                                RecommendCompanyActivity.this.pageNum1 = 0;
                            } else {
                                RecommendCompanyActivity.this.pageNum2 = 0;
                            }
                            requestData(type);
                            return;
                        }
                        if (type == 0) {
                            recommendCompanyAdapter1.update(result.rows);
                        } else {
                            recommendCompanyAdapter2.update(result.rows);
                        }
                        // A page with fewer than 6 rows is taken as the last one; resetting to 0
                        // makes the next request page 1. With 14 companies: pages 1 and 2 hold 6
                        // each, page 3 returns 2 rows and sets the counter to 0.
                        if (result.rows.size() != 6) {
                            if (type == 0) {
                                RecommendCompanyActivity.this.pageNum1 = 0;
                            } else {
                                RecommendCompanyActivity.this.pageNum2 = 0;
                            }
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                    }
                });
    }

    @OnClick({R.id.tv_change1, R.id.tv_change2})
    public void onViewClicked(View view) {
        // Each button only pages its own grid.
        switch (view.getId()) {
            case R.id.tv_change1:
                requestData(0);
                break;
            case R.id.tv_change2:
                requestData(1);
                break;
        }
    }

    //只刷新
    public void refreshData() {
        // Stepping back by one makes requestData land on the same page: a counter of 2 becomes 1
        // and is sent as 2 again. A counter already reset to 0 stays 0, so that grid reloads page
        // 1.
        if (pageNum1 > 0) {
            pageNum1--;
        }
        if (pageNum2 > 0) {
            pageNum2--;
        }
        requestData(0);
        requestData(1);
    }
}
