/*
 * Lists the user's draw records page by page. initEvent installs an empty adapter, a
 * pull-to-refresh listener that reloads from page 1 and a footer listener that loads the next
 * page, then loads the first page. requestData sets pageNum, posts it with pageSize, and either
 * replaces or appends the returned prizes. It then uses hasNextPage to switch the footer between
 * loading and finished.
 */
package com.beldenex.app.score;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.XJSON;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.score.adapter.WinRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

/**
 * 中奖记录
 */
public class WinRecordActivity extends BaseActivity {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    WinRecordAdapter winRecordAdapter;
    /**
     * pageNum starts at 1 and is changed only by requestData.
     */
    protected int pageSize = 20, pageNum = 1;

    @Override
    protected Object getLayout() {
        if (SystemBarUtil.setStatusBarLightMode(this, true)) {
            SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        }
        return R.layout.activity_win_record;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        initDataBefore("抽奖记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initEvent() {

        // The adapter starts with an empty list, so the footer listener set below has an adapter
        // to attach to before any data arrives.
        recyclerView.setAdapter(winRecordAdapter = new WinRecordAdapter(this, new ArrayList<JSONObject>()));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
        winRecordAdapter.setFootViewAndListener(recyclerView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                 requestData(false);
            }
        });

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                parent.getAdapter().getItemCount();
                // Only the item at layout position 0 gets 14dp of top space, which separates the
                // list from the top of the screen.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = PixelUtil.dp2px(14);
                }
            }
        });
        requestData(true);
    }

    /**
     * When isClear is true, paging restarts at page 1 and the list is replaced; when false,
     * pageNum advances and results are appended. For example, after two footer loads pageNum is 3,
     * and a pull-down resets it to 1.
     */
    private void requestData(final boolean isClear) {
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        QSHttp.post("/app/user/scorePrize/getPrizeRecord").param("pageSize", pageSize).param("pageNum", pageNum)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject result) {
                        List<JSONObject> prizes = XJSON.parserList(result.getJSONArray("prizes"), JSONObject.class);
                        if (isClear) {
                            winRecordAdapter.update(prizes);
                        } else {
                            winRecordAdapter.addItem(prizes);
                        }
                        // The refresh indicator is stopped on both success and failure, so it does
                        // not keep spinning after either outcome.
                        swipeRefreshLayout.setRefreshing(false);
                        // When hasNextPage is false the footer is set to finished; otherwise it is
                        // set back to loading.
                        if (!result.getBooleanValue("hasNextPage")) {
                            winRecordAdapter.setLoadOK();
                        } else {
                            winRecordAdapter.setLoading();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        // e.show presents the error to the user.
                        e.show();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

}
