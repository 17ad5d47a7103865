/*
 * Runs a points lottery screen. On start it posts two requests. One returns the user's points, the
 * cost per draw and the prize list, whose images fill the eight tiles in index order. The other
 * returns recent winners for an auto-scrolling list. Tapping view5 posts a draw request; the reply
 * gives the new score and a prize id, and that id's position in prizeArray drives starRound's
 * highlight animation to the matching tile. When the animation ends, a PopWinning dialog shows the
 * prize, the data reloads without a loading indicator and the button is usable again, while flag
 * blocks overlapping draws.
 */
package com.beldenex.app.score;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.XJSON;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.score.adapter.ScoreWinAdapter;

import java.util.List;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

/**
 * Description: 积分抽奖
 */
public class ScoreWinActivity extends BaseActivity {

    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvScore)
    TextView tvScore;
    @Bind(R.id.tvScore2)
    TextView tvScore2;
    @Bind(R.id.tvDetail)
    TextView tvDetail;
    @Bind(R.id.recyclerView)
    AutoPollRecyclerView recyclerView;
    ScoreWinAdapter scoreWinAdapter;
    @Bind(R.id.view5)
    View view5;
    /**
     * The index order of this list is both the stepping order of the highlight and the
     * prize-to-tile mapping used by requestData and starRound.
     */
    @Bind({R.id.view1, R.id.view2, R.id.view3, R.id.view6, R.id.view9, R.id.view8, R.id.view7, R.id.view4})
    List<ImageView> views;

    @Override
    protected Object getLayout() {
        // The bar is painted white only when switching to a light status bar succeeds, so its dark
        // icons stay readable.
        if (SystemBarUtil.setStatusBarLightMode(this, true)) {
            SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        }
        return R.layout.activity_score_win;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestData(true);
    }

    @Override
    protected void initViews() {
        initDataBefore("积分抽奖");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initEvent() {

    }

    /**
     * isShowLoading is passed to both callbacks: the first load shows the indicator, and the
     * reload after a draw passes false.
     */
    private void requestData(final boolean isShowLoading) {
        QSHttp.post("/app/user/scorePrize/loadPage").buildAndExecute(new YqhCallback<JSONObject>(isShowLoading) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onComplete(JSONObject result) {
                tvScore.setText("我的积分：" + result.getString("score"));
                // Math.abs always shows the cost as a positive number; a server value of -10 is
                // shown as 10.
                tvScore2.setText(String.format("每次抽奖将消耗%d积分", Math.abs(result.getIntValue("luckyDrawScore"))));
                // prizeArray is kept in a field because onViewClicked and starRound later look up
                // prizes by their position in it.
                prizeArray = result.getJSONArray("prizes");
                for (int i = 0; i < prizeArray.size(); i++) {
                    ImageManager.Load(prizeArray.getJSONObject(i).getString("prizeImg"), views.get(i));
                }
            }
        });

        QSHttp.post("/app/user/scorePrize/winnerInfo").buildAndExecute(new YqhCallback<JSONObject>(isShowLoading) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onComplete(JSONObject result) {
                List<JSONObject> winnerInfo = XJSON.parserList(result.getJSONArray("winnerInfo"), JSONObject.class);
                recyclerView.setAdapter(new ScoreWinAdapter(ScoreWinActivity.this, winnerInfo));
                // start begins the list's automatic scrolling; onDestroy calls stop to end it.
                recyclerView.start();
            }
        });
    }

    /**
     * flag is true from the draw tap until the animation ends or the request fails. While it is
     * set, further taps on view5 are ignored.
     */
    boolean flag;
    JSONArray prizeArray;
    ValueAnimator valueAnimator;

    /**
     * result is the prize's index in both prizeArray and views. The animator counts from 0 to 32 +
     * result over 3 seconds. With eight tiles, 32 is four full laps, so the last value lands on
     * index result: for result 3 it runs to 35, and 35 % 8 = 3.
     */
    private void starRound(final int result) {
        // The button shows its disabled image while the animation runs; onAnimationEnd restores
        // the normal image.
        view5.setBackgroundResource(R.mipmap.win_now_dis);
        valueAnimator = ValueAnimator.ofInt(0, 32 + result);
        valueAnimator.setDuration(3000).start();
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                int positive = value % (views.size());
                // Each update restores the previous tile's background and highlights the current
                // one. Value 0 has no predecessor, so index 0 is used for both.
                int positive1 = value < 1 ? 0 : (value - 1) % (views.size());
                views.get(positive1).setBackgroundResource(R.mipmap.juxingfuzhi2);
                views.get(positive).setBackgroundResource(R.mipmap.juxingfuzhi7);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The landed prize is read at the same index. Any prize whose id is not 8 is shown
                // with isWin true.
                JSONObject jsonObject = prizeArray.getJSONObject(result);
                boolean isWin = jsonObject.getIntValue("id") != 8;
                PopWinning.newInstance(PopWinning.class, buildBundle("name", jsonObject.getString("name"), "prizeImg",
                        jsonObject.getString("prizeImg"), "isWin", isWin)).show(getFragmentManager(), "PopWinning");

                // Reloading refreshes the score and prize images with the loading indicator turned
                // off.
                requestData(false);
                view5.setBackgroundResource(R.mipmap.win_now);
                // Clearing flag here lets the next tap start another draw.
                flag = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @OnClick({R.id.tvWinRecord, R.id.view5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvWinRecord:
                startActivity(WinRecordActivity.class);
                break;
            case R.id.view5:
                if (flag) {
                    return;
                }
                flag = true;
                // Every tile is reset first, so the highlight left over from the previous draw is
                // gone before the new request.
                for (ImageView imageView : views) {
                    imageView.setBackgroundResource(R.mipmap.juxingfuzhi2);
                }
                // Passing false hides the loading indicator during the draw request.
                QSHttp.post("/app/user/scorePrize/luckyDraw").buildAndExecute(new YqhCallback<JSONObject>(false) {
                    @Override
                    public void onComplete(JSONObject result) {
                        tvScore.setText("我的积分：" + result.getString("score"));
                        String id = result.getString("id");
                        // Finds the returned id's position in prizeArray and starts the animation
                        // toward that tile.
                        for (int i = 0; i < prizeArray.size(); i++) {
                            if (id.equals(prizeArray.getJSONObject(i).getString("id"))) {
                                starRound(i);
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        // An error of type 8 shows an insufficient-points message; every other
                        // error is shown through e.show.
                        if (e.getType() == 8)
                            ToastUtil.show("您的积分不足，暂不能抽奖");
                        else {
                            e.show();
                        }
                        // Clearing flag on failure makes the button usable again, since no
                        // animation will run to clear it.
                        flag = false;
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recyclerView.stop();
        // Listeners are removed before cancel, because cancel also notifies onAnimationEnd; this
        // stops the dialog or a data reload from running after the activity is destroyed.
        if (valueAnimator != null) {
            valueAnimator.removeAllListeners();
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.cancel();
        }
    }

}
