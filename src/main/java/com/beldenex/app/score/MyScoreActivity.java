/*
 * Shows the user's usable points, a list of point tasks, and entries to the lottery, points shop,
 * check-in and point-detail screens. onResume and a swipe refresh both call requestData. It posts
 * to the task list endpoint, stores the response in myScoreModel, drops tasks with status 2 and
 * hands the rest to myScoreAdapter. Tapping a row's tvGo opens the task url for status 0, or for
 * status 1 calls requestUseTask, which claims the points, reloads the list and shows PopGetScore.
 * requestData uses the adapter and refresh view, so initViews and initEvent must run before the
 * first onResume.
 */
package com.beldenex.app.score;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.UriHandle;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.homepage.view.YqhH5Activity;
import com.beldenex.app.score.adapter.MyScoreAdapter;
import com.beldenex.app.score.model.MyScoreModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class MyScoreActivity extends BaseActivity {



    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvMenu)
    TextView tvMenu;
    @Bind(R.id.tvScore)
    TextView tvScore;
    @Bind(R.id.tvCheck)
    TextView tvCheck;
    @Bind(R.id.llChoujiang)
    LinearLayout llChoujiang;
    @Bind(R.id.llshangcheng)
    LinearLayout llshangcheng;
    @Bind(R.id.llAct)
    LinearLayout llAct;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    MyScoreAdapter myScoreAdapter;
    /**
     * Starts as an empty model so a tap on llChoujiang before any response still has an object to
     * read luckUrl from; if that value is empty, the tap opens ScoreWinActivity.
     */
    MyScoreModel myScoreModel=new MyScoreModel();
    /**
     * Only the initial list the adapter is built with; later loads go through
     * myScoreAdapter.update with the response's own list, not this field.
     */
    List<MyScoreModel.UserTaskInfoView> userTaskList=new ArrayList<>();
    String lackUrl;
    @Override
    protected Object getLayout() {
        SystemBarUtil.setColorStatus(this, 0xfff0b450, false);
        return R.layout.activity_my_score;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initViews() {
        initDataBefore("我的积分","积分明细");
        // The layout manager is set here and the adapter in initEvent, so the list has both before
        // requestData fills it.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initEvent() {
        recyclerView.setAdapter(myScoreAdapter = new MyScoreAdapter(this, userTaskList));
        // The footer listener does nothing, because requestData fetches a single page of up to 100
        // tasks with no further paging.
        myScoreAdapter.setFootViewAndListener(recyclerView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {

            }
        });
        myScoreAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, int position) {
                // Only taps on a row's tvGo act; other parts of the row are ignored.
                if (view.getId()==R.id.tvGo){
                    int taskStatus=myScoreAdapter.getItem(position).taskStatus;
                    // Status 0 opens the task's url through UriHandle and shows a toast ("wrong
                    // configuration parameters") when handleUri returns false. Status 1 claims the
                    // points. Any other status does nothing.
                    if (taskStatus==0){
                        String url=myScoreAdapter.getItem(position).url;
                        if (!UriHandle.handleUri(MyScoreActivity.this,url)){
                            ToastUtil.show("配置参数有误");
                        }

                    }else if (taskStatus==1){
                        requestUseTask(myScoreAdapter.getItem(position));
                    }
                }

            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }
    /**
     * Passed to each YqhCallback. It is true only for requests made before the first successful
     * load finishes, because onComplete sets it to false.
     */
    boolean isFrist=true;
    private void requestData() {

        QSHttp.post("/app/user/scoreTask/loadPage")
                .param("pageNum", 1)
                .param("pageSize", 100)
                .buildAndExecute(new YqhCallback<MyScoreModel>(isFrist) {
                    @Override
                    public void onComplete(MyScoreModel response) {
                        // This local list shadows the field of the same name; the filtering below
                        // edits the response's list.
                        List<MyScoreModel.UserTaskInfoView> userTaskList= response.userTaskInfos;
                        tvScore.setText(response.userScore.usableScore);
                        //获取到url 是否有抽奖
                        myScoreModel= response;
                        lackUrl=myScoreModel.luckUrl;
                        // Removing at i shifts the next task into slot i, so i-- makes the loop
                        // test that slot again. For statuses [2, 2, 0], both 2s are removed at
                        // index 0 and the 0 stays.
                        for (int i = 0; i < userTaskList.size(); i++) {
                            if (userTaskList.get(i).taskStatus==2){
                                userTaskList.remove(i);
                                i--;
                            }
                        }
                        myScoreAdapter.update(userTaskList);
                        // The adapter gets the filtered list and is then told loading finished.
                        myScoreAdapter.setLoadOK();
                        isFrist=false;
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Calls the base onEnd first, then stops the spinner that a
                        // pull-to-refresh started.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * 更新积分
     */
    private void requestUseTask(final MyScoreModel.UserTaskInfoView item) {
        QSHttp.post("/app/user/scoreTask/drawTaskScore")
                .param("taskId",item.taskId)
                .buildAndExecute(new YqhCallback<MyScoreModel.UserTaskInfoView>() {
                    @Override
                    public void onComplete(MyScoreModel.UserTaskInfoView response) {
                        // Marks the task done locally and redraws at once. The requestData that
                        // follows then reloads the list, and status 2 removes the task.
                        item.taskStatus=2;
                        myScoreAdapter.notifyDataSetChanged();
                        requestData();
                        String score=item.score;
                        // The dialog's "score" argument is the text "完成任务+N积分" ("task completed +N
                        // points"); for item.score "10" it reads 完成任务+10积分.
                        PopGetScore popGetScore= (PopGetScore) PopGetScore.newInstance(PopGetScore.class,buildBundle("score","完成任务+"+score+"积分"));
                        popGetScore.show(getFragmentManager(),"PopGetScore");
                    }
                });

    }

    @OnClick({R.id.llAct, R.id.llChoujiang, R.id.llshangcheng, R.id.tvCheck,R.id.tvMenu})
    public void onViewClicked(View view) {
        // Dispatches on view id because one method handles all five clickable views bound in the
        // binder.
        switch (view.getId()) {
            case R.id.llAct:
                //活动
                ToastUtil.show("暂未开放,敬请期待!");
                break;
            case R.id.llChoujiang:
                //抽奖
                if (!TextUtils.isEmpty(myScoreModel.luckUrl)){
                    YqhH5Activity.start(MyScoreActivity.this, myScoreModel.luckUrl);
                }else {
                    startActivity(ScoreWinActivity.class);
                }


                break;
            case R.id.llshangcheng:
                //积分商城
                startActivity(ScoreShopActivity.class);
                break;
            case R.id.tvCheck:
                //签到
                startActivity(CheckInActivity.class);
                break;
            case R.id.tvMenu:
                // Passes whatever tvScore currently shows, which is the last loaded usable score
                // or the layout's default text before any load.
                startActivity(ScoreDetailActivity.class,buildBundle("score",tvScore.getText().toString()));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the score and task list after returning from
        // check-in, shop or any other screen.
        requestData();
    }
}
