/*
 * Shows the user's current score above a paged list of score records split into three tabs. The
 * selected tab index, flag (0 to 2), is sent as queryType to the score record endpoint, and the
 * response either replaces the list (first page) or is appended (footer load). flag, pageNum and
 * scoreDetailAdapter are shared by all three tabs, so switching tabs resets paging. Responses that
 * arrive after the user has moved to another tab are dropped. requestData's callback uses
 * scoreDetailAdapter, which is created in initEvent.
 */
package com.beldenex.app.score;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.ScoreModel;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.score.adapter.ScoreDetailAdapter;
import com.beldenex.app.score.model.ScoreDetailModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class ScoreDetailActivity extends BaseActivity {
    @Bind(R.id.tvScore)
    TextView tvScore;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.vLine1)
    View vLine1;
    @Bind(R.id.vLine2)
    View vLine2;
    @Bind(R.id.vLine3)
    View vLine3;
    @Bind(R.id.llTab)
    LinearLayout llTab;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    ScoreDetailAdapter scoreDetailAdapter;
    List<ScoreDetailModel> data1 = new ArrayList<>();
    List<ScoreDetailModel> data2 = new ArrayList<>();
    List<ScoreDetailModel> data3 = new ArrayList<>();
    /**
     * Index of the selected tab, also sent as queryType; its default 0 matches tv1 being selected
     * in initViews.
     */
    protected int flag;
    protected int pageSize = 20;
    /**
     * A single page counter serves all three tabs; requestData sets it to 1 or pre-increments it
     * before each request.
     */
    protected int pageNum = 1;
    protected boolean hasNextPage1 = true;
    protected boolean hasNextPage2 = true;
    protected boolean hasNextPage3 = true;


    @Override
    protected Object getLayout() {
        // The status bar is made translucent before the layout is returned.
        SystemBarUtil.setTranslucentStatus(this);
        return R.layout.activity_score_detail;
    }

    @Override
    protected void initData(Bundle bundle) {
        // Loads the first page for the tab in flag, which is 0 unless changed earlier.
        requestData(true, flag);
    }

    @Override
    protected void initViews() {
        initDataBefore("当前积分");
        tv1.setSelected(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The score text comes from the launch bundle under "score", falling back to "0".
        tvScore.setText((String) getBundle("score", "0"));
    }

    @Override
    protected void initEvent() {
        // The adapter starts empty; requestData's callback fills it with update or addItem.
        recyclerView.setAdapter(scoreDetailAdapter = new ScoreDetailAdapter(this, new ArrayList<ScoreDetailModel>()));
        scoreDetailAdapter.setFootViewAndListener(recyclerView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                // Reaching the footer asks for the next page of whichever tab is currently
                // selected.
                requestData(false, flag);
            }
        });
    }

    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3})
    public void onViewClicked(View view) {
        // All three tabs lose their selection and underline first, so exactly the clicked tab ends
        // up marked.
        tv1.setSelected(false);
        tv2.setSelected(false);
        tv3.setSelected(false);
        vLine1.setBackgroundColor(Color.TRANSPARENT);
        vLine2.setBackgroundColor(Color.TRANSPARENT);
        vLine3.setBackgroundColor(Color.TRANSPARENT);
        view.setSelected(true);

        List<ScoreDetailModel> tempList = null;
        switch (view.getId()) {
            case R.id.tv1:
                flag = 0;
                tempList = data1;
                vLine1.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                break;

            case R.id.tv2:
                flag = 1;
                tempList = data2;
                vLine2.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                break;

            case R.id.tv3:
                flag = 2;
                tempList = data3;
                vLine3.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                break;
        }
        // tempList stays null only for an id outside the three tabs, which this handler is not
        // bound to.
        if (tempList.size() == 0) {
            requestData(true, flag);
        } else {
            scoreDetailAdapter.update(tempList);
            // Derives the page counter from the cached count by integer division, e.g. 40 cached
            // items with pageSize 20 gives 3.
            pageNum = tempList.size()/pageSize + 1;
            // runOnUiThread runs the task at once when called on the main thread, as a click
            // handler is.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    scoreDetailAdapter.setLoading();
                }
            });
        }
    }

    private void requestData(final boolean isClear, final int queryType) {
        // A first-page load resets the counter to 1; a footer load moves it one page forward
        // before the request is built.
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        QSHttp.post("/app/user/scoreTask/getScoreRecord")
                .param("pageSize", pageSize)
                .param("pageNum", pageNum)
                .param("queryType", queryType)
                .buildAndExecute(new YqhCallback<ScoreModel<ScoreDetailModel>>() {

                    @Override
                    public void onComplete(ScoreModel<ScoreDetailModel> result) {
                        // queryType is the tab at send time; if flag has changed since, this
                        // response belongs to a tab no longer shown and is discarded.
                        if (queryType != flag) {
                            return;
                        }
                        if (isClear) {
                            scoreDetailAdapter.update(result.scoreDetails);
                        } else {
                            scoreDetailAdapter.addItem(result.scoreDetails);
                        }
                        // The server's hasNextPage decides whether the footer keeps loading or
                        // shows the end of the list.
                        if (!result.hasNextPage) {
                            scoreDetailAdapter.setLoadOK();
                        } else {
                            scoreDetailAdapter.setLoading();
                        }
                    }
                });
    }

}
