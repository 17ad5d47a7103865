/*
 * Shows a monthly sign-in calendar and its rewards. buildData() builds the grid of day cells
 * locally from the current date. Every server reply (page load, sign, repair sign, gift claim)
 * replaces myCheckInModel and is painted onto those cells by inflateCheckData(). That method marks
 * signed and repairable days and sets the button and reward texts. Taps on a cell or a button
 * become requestCheck() or requestGetScore(), whose replies run the same refresh.
 * inflateCheckData() reads nowDay and maxDay, so buildData() must have set them before a reply is
 * applied.
 */
package com.beldenex.app.score;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.ShadowDrawable;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.TimeUtils;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.score.adapter.CheckInAdapter;
import com.beldenex.app.score.model.CheckInModel;
import com.beldenex.app.score.model.MyCheckInModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.song.http.QSHttp;

/*
 * 签到
 * */
public class CheckInActivity extends BaseActivity {

    @Bind(R.id.flBound)
    FrameLayout flBound;
    @Bind(R.id.tvCheck)
    TextView tvCheck;
    @Bind(R.id.tvCount)
    TextView tvCount;
    @Bind(R.id.tvMonth)
    TextView tvMonth;
    @Bind(R.id.tvMonthCheck)
    TextView tvMonthCheck;
    @Bind(R.id.tvMonthCheckGet)
    TextView tvMonthCheckGet;
    @Bind(R.id.tvWeekCheck)
    TextView tvWeekCheck;
    @Bind(R.id.tvWeekCheckGet)
    TextView tvWeekCheckGet;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    List<CheckInModel> checkInModelList = new ArrayList<>();
    CheckInAdapter checkInAdapter;

    protected Object getLayout() {
        if(SystemBarUtil.setStatusBarLightMode(this , true)){
            SystemBarUtil.setColorStatus(this , Color.WHITE , false);
        }
        return R.layout.activity_check_in;
    }

    protected void initViews() {
        initDataBefore("每日签到");
        // Seven columns, one per weekday, match the Sunday-first rows laid out by buildData().
        recyclerView.setLayoutManager(new GridLayoutManager(this ,7));
        recyclerView.setAdapter(checkInAdapter = new CheckInAdapter(this , checkInModelList));
        tvMonth.setText(TimeUtils.getNowFormatTime("yyyy年M月"));
        checkInAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CheckInModel checkInModel = checkInAdapter.getItem(position);
                // Only unsigned days of the current month react. Earlier days need a repair slot
                // (isBu) and go to the repair endpoint with their day, today goes to the normal
                // sign, and later days do nothing.
                if(checkInModel.isThisMonth && !checkInModel.isCheck){
                    if(checkInModel.day < checkInModel.today){
                        //补签
                        if(checkInModel.isBu){
                            requestCheck(true , checkInModel.day);
                        }
                    }else if(checkInModel.day == checkInModel.today){
                        //签到
                        requestCheck(false ,null);
                    }
                }
            }
        });
        //        叠加 增加圆角背景
        int partRadius = PixelUtil.dp2px(20);
        ShadowDrawable.setShadowDrawable(flBound,0, partRadius,0xA0F2C94C,partRadius,0,0);
    }

    protected void initEvent() {
        checkInAdapter.update(buildData());
    }

    /**
     * These are set by buildData(): today's day of month, today's zero-based month, and the number
     * of days in this month.
     */
    int nowDay;
    int nowMonth;
    int maxDay;
    protected void initData(Bundle savedInstanceState) {
        requestData();
    }

    /**
     * Holds the latest server state. Its signId is sent with every sign and gift request, so a
     * request made before the page load returns carries this default instance's signId.
     */
    MyCheckInModel myCheckInModel = new MyCheckInModel();

    //加载签到界面
    private void requestData(){
        QSHttp.post("/app/user/sign/loadPage")
                .buildAndExecute(new YqhCallback<MyCheckInModel>() {
                    @Override
                    public void onComplete(MyCheckInModel myCheckInModel) {
                        CheckInActivity.this.myCheckInModel = myCheckInModel;
                        inflateCheckData(CheckInActivity.this.myCheckInModel);
                    }
                });
    }

    //sign
    private void requestCheck(final boolean isBu , Integer day){
        // A normal sign sends day as null. A repair sign sends the tapped day of month.
        QSHttp.post(isBu ? "/app/user/sign/repairSign" : "/app/user/sign/todaySign")
                .param("signId" , myCheckInModel.signId)
                .param("day" , day)
                .buildAndExecute(new YqhCallback<MyCheckInModel>() {
                    @Override
                    public void onComplete(MyCheckInModel myCheckInModel) {
                        CheckInActivity.this.myCheckInModel = myCheckInModel;
                        inflateCheckData(CheckInActivity.this.myCheckInModel);
                        //获得积分
                        if(isBu){
                            ToastUtil.show("补签成功");
                        }else {
                            // Only a normal sign shows the reward dialog, using the score from the
                            // fresh reply. A repair sign shows a short toast instead.
                            PopGetScore popGetScore;
                            popGetScore = (PopGetScore) PopGetScore.newInstance(PopGetScore.class,
                                    buildBundle("score", "签到奖励+" + CheckInActivity.this.myCheckInModel.score + "积分"));
                            popGetScore.show(getFragmentManager(), "PopGetScore");
                        }
                    }
                });
    }

    //获取积分
    private void requestGetScore(final int flag){
        // type 0 claims the weekly gift (gift1) and 1 claims the monthly gift (gift2), matching
        // the score chosen for the dialog below.
        QSHttp.post("/app/user/sign/getGiftPack")
                .param("signId" , myCheckInModel.signId)
                .param("type" , flag)
                .buildAndExecute(new YqhCallback<MyCheckInModel>() {
                    @Override
                    public void onComplete(MyCheckInModel myCheckInModel) {
                        CheckInActivity.this.myCheckInModel = myCheckInModel;
                        inflateCheckData(CheckInActivity.this.myCheckInModel);
                        PopGetScore popGetScore = (PopGetScore) PopGetScore.newInstance(PopGetScore.class,
                                buildBundle("score" , "领取礼包+"+(flag == 0 ? myCheckInModel.gift1Score : myCheckInModel.gift2Score)+"积分"));
                        popGetScore.show(getFragmentManager(), "PopGetScore");
                    }
                });
    }

    private void inflateCheckData(MyCheckInModel checkModel){
        //默认补签次数
        int defCount = checkModel.repairCount;
        String recordStr = checkModel.signHistory;
        char[] chars = recordStr.toCharArray();
        boolean isCheck = false;
        // signHistory holds one character per day of this month, starting at day 1. index advances
        // only on current-month cells, so padding cells from other months are skipped. For
        // example, "1101" marks days 1, 2 and 4 signed and day 3 unsigned. Cells past the history
        // length keep their previous state.
        for (int i = 0, index = 0; i < checkInModelList.size(); i++) {
            CheckInModel checkInModel = checkInModelList.get(i);
            if (checkInModel.isThisMonth && index < chars.length) {
                checkInModel.isCheck = chars[index] == '1';
                if(checkInModel.day == nowDay){
                    isCheck = checkInModel.isCheck;
                }
                index++;
            }
        }
        //计算补签
        int tempCount = 0;
        // Walks from the end, so the most recent missed days get the repair slots first. With
        // repairCount 2 and missed days 3, 5 and 9 before today, days 9 and 5 become repairable
        // and day 3 does not.
        for (int i = checkInModelList.size()-1; i >= 0; i--) {
            CheckInModel checkInModel = checkInModelList.get(i);
            if(checkInModel.isThisMonth &&  checkInModel.day < nowDay && !checkInModel.isCheck){
                if(tempCount < defCount){
                    checkInModel.isBu = true;
                    tempCount++;
                }
            }
        }
        checkInAdapter.notifyDataSetChanged();
        tvCheck.setText(isCheck ? "已签到" : "立即签到");
        tvCount.setText(String.format("您已连续签到%s天",checkModel.signCount));
        tvMonthCheck.setText(String.format("本月全勤签到获得%s积分", checkModel.gift2Score));
        tvWeekCheck.setText(String.format("累计签到7天获得%s积分", checkModel.gift1Score));
        tvWeekCheckGet.setSelected(false);
        // The weekly gift is claimable once the streak reaches 7 and gift1 is still 0. The
        // selected state and the text "领取" mark it, and onViewClicked checks exactly that text.
        if(checkModel.signCount >= 7){
            if(checkModel.gift1 == 0){
                tvWeekCheckGet.setSelected(true);
                tvWeekCheckGet.setText("领取");
            }else {
                tvWeekCheckGet.setText("已领取");
            }
        }else {
            tvWeekCheckGet.setText("未达标");
        }
        tvMonthCheckGet.setSelected(false);
        // The monthly gift needs a streak equal to the month's length, for example 30 in a 30-day
        // month, with gift2 still 0.
        if(checkModel.signCount == maxDay){
            if(checkModel.gift2 == 0){
                tvMonthCheckGet.setText("领取");
                tvMonthCheckGet.setSelected(true);
            }else {
                tvMonthCheckGet.setText("已领取");
            }
        }else {
            tvMonthCheckGet.setText("未达标");
        }
    }

    @OnClick({R.id.tvCheck, R.id.tvMonthCheckGet, R.id.tvWeekCheckGet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCheck:
                requestCheck(false , null);
                break;
            case R.id.tvMonthCheckGet:
                TextView textView = (TextView) view;
                // Clicks on the reward views send a request only when the text is "领取", which
                // inflateCheckData() sets only while the gift can be claimed.
                if(textView.getText().equals("领取")){
                    requestGetScore(1);
                }
                break;
            case R.id.tvWeekCheckGet:
                textView = (TextView) view;
                if(textView.getText().equals("领取")){
                    requestGetScore(0);
                }
                break;
        }
    }

    private List<CheckInModel> buildData(){
        Calendar calendar = Calendar.getInstance();
        nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        nowMonth = calendar.get(Calendar.MONTH);
        maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        //开始
        calendar.add(Calendar.DAY_OF_YEAR , -nowDay+1);
        int tempDay = calendar.get(Calendar.DAY_OF_WEEK);
        //周日
        calendar.add(Calendar.DAY_OF_YEAR , -tempDay+1);
        //布局行数是否需要6排？
        int row = 5;
        // The cells needed are the leading days plus the month's days. For example, a 31-day month
        // starting on Saturday needs 6 + 31 = 37, more than 35, so six rows of 42 cells are built.
        if(maxDay+tempDay-1>5*7){
            row = 6;
        }
        int totalDay = row * 7;
        System.out.println(maxDay + tempDay - 1);

        List<CheckInModel> checkInModelList = new ArrayList<>();
        CheckInModel checkInModel;
        for (int index = 1; index <= totalDay; index++) {
            checkInModel =  new CheckInModel();
            checkInModel.day = calendar.get(Calendar.DAY_OF_MONTH);
            // Comparing months flags padding days from the neighbouring months, so they are
            // skipped when history is applied and ignored on click.
            checkInModel.isThisMonth = calendar.get(Calendar.MONTH)==nowMonth;
            checkInModel.today = nowDay;
            checkInModelList.add(checkInModel);
            calendar.add(Calendar.DAY_OF_YEAR , 1);
        }
        return checkInModelList;
    }

}
