/*
 * Shows a paged list of sign-up entries for one activity, whose id comes from the launching
 * bundle. requestData fetches one page from the join list endpoint, and the result either replaces
 * the adapter's contents or is appended to them. The adapter's footer asks for the next page when
 * it is reached. pageNum is shared state that is reset or advanced before each request.
 */
package com.beldenex.app.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.activity.adapter.ApplyInfoAdapter;
import com.beldenex.app.activity.model.ActivityModel;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

public class ApplyInfoActivity extends BaseActivity {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    List<ActivityModel> attrList = new ArrayList<>();
    ApplyInfoAdapter applyInfoAdapter;
    protected int pageSize = 20;
    protected int pageNum = 1;
    int id;


    @Override
    protected Object getLayout() {
        return R.layout.activity_apply_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Defaults to 0 when the bundle holds no id.
        id = getBundle("id", 0);

    }

    @Override
    protected void initViews() {
        initDataBefore("报名信息");
        // Pull to refresh is switched off, so the first page is loaded from initEvent and later
        // pages only through the footer.
        swipeRefreshLayout.setEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void initEvent() {
        applyInfoAdapter = new ApplyInfoAdapter(this, attrList);
        recyclerView.setAdapter(applyInfoAdapter);


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
        // Reaching the footer loads the next page and appends it.
        applyInfoAdapter.setFootViewAndListener(recyclerView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                requestData(false);
            }
        });
        requestData(true);

    }

    private void requestData(final boolean isClear) {
        // Clearing restarts at page 1. Otherwise the counter moves on before the request, e.g.
        // from 1 to 2 for the first footer load.
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        QSHttp.post("/app/user/activity/joinList")
                .param("id", id)
                .param("pageSize", pageSize)
                .param("pageNum", pageNum)
                .tag("pageNum,pageSize")
                .buildAndExecute(new YqhCallback<PageResult<ActivityModel>>() {
                    @Override
                    public void onComplete(PageResult<ActivityModel> result) {
                        if (isClear) {
                            // A refresh replaces the rows, and a footer load appends them.
                            applyInfoAdapter.update(result.rows);
                        } else {
                            applyInfoAdapter.addItem(result.rows);
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        // Without a next page the footer is set to its finished state, and
                        // otherwise it is set back to loading.
                        if (!result.hasNextPage) {
                            applyInfoAdapter.setLoadOK();
                        } else {
                            applyInfoAdapter.setLoading();
                        }
                    }

                    @Override
                    public void onFailure(HttpException result) {
                        // Shows the error and stops the refresh indicator, leaving the list
                        // unchanged.
                        result.show();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });

    }

}
