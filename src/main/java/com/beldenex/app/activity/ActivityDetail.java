/*
 * Shows one activity's detail, fetched from the server by id, and turns the bottom buttons into
 * the actions allowed for this viewer and the activity's status. initData reads the id and a type
 * flag from the launch bundle, and initViews and initEvent set up the image carousel. Every
 * onResume refetches, after which inflateData redraws the screen from activityModel. onViewClicked
 * reads that same model, and the offline, revoke and join actions all end by refetching, so the
 * screen shows the new status.
 */
package com.beldenex.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.activity.adapter.ImageAdapter;
import com.beldenex.app.activity.model.ActivityModel;
import com.beldenex.app.activity.model.AddActivityModel;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.pop.PopAlert;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.ShadowDrawable;
import com.beldenex.app.common.utils.ShapeUtil;
import com.beldenex.app.common.utils.TimeUtils;
import com.beldenex.app.common.widget.CardScaleHelper;
import com.beldenex.app.servicepage.view.LookDetailPhotoActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

public class ActivityDetail extends BaseActivity {

    @Bind(R.id.ivCover)         ImageView       ivCover;
    @Bind(R.id.tvNum)           TextView        tvNum;
    @Bind(R.id.tvStatus)        TextView        tvStatus;
    @Bind(R.id.rlTop)           RelativeLayout  rlTop;
    @Bind(R.id.tvActName)       TextView        tvActName;
    @Bind(R.id.tvContent)       TextView        tvContent;
    @Bind(R.id.recyclerView)    RecyclerView    recyclerView;
    @Bind(R.id.rlInfo)          RelativeLayout  rlInfo;
    @Bind(R.id.tvTime)          TextView        tvTime;
    @Bind(R.id.tvPlace)         TextView        tvPlace;
    @Bind(R.id.tvContact)       TextView        tvContact;
    @Bind(R.id.tvReason)        TextView        tvReason;             //拒绝理由
    @Bind(R.id.llBottom)        LinearLayout    llBottom;
    @Bind(R.id.tvBtn1)          TextView        tvBtn1;
    @Bind(R.id.tvBtn2)          TextView        tvBtn2;

    /**
     * Holds the last server response. It is null until the first request completes and is replaced
     * wholesale on each refetch.
     */
    ActivityModel     activityModel;
    CardScaleHelper     cardScaleHelper;
    ImageAdapter        imageAdapter;

    /**
     * Type 0 shows the owner's status badge and manage buttons. Any other value, including the
     * default -1 when the bundle lacks it, takes the join branch.
     */
    int type;                                                       //0 为自己的活动
    int id;
    /**
     * Passed to the callback of each request. It becomes false only after a successful load, so
     * later refetches construct the callback with false.
     */
    boolean isFrist = true;
    /**
     * The layout's top margin for rlInfo, read once in initViews before inflateData overwrites it,
     * so it can be restored when images reappear.
     */
    int infoTopMargin;

    @Override protected Object getLayout() {
        return R.layout.activity_detail;
    }

    @Override protected void initData(Bundle savedInstanceState) {
        type = (int) getBundle("type", -1);
        id   = (int) getBundle("id", 0);
    }

    @Override protected void initViews() {
        initDataBefore("活动详情");
        int dp5 = PixelUtil.dp2px(5);
        ShadowDrawable.setShadowDrawable(rlInfo, Color.WHITE, dp5, 0x11000000, dp5, dp5/3, dp5/3);
        infoTopMargin = ((ViewGroup.MarginLayoutParams)rlInfo.getLayoutParams()).topMargin;

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        cardScaleHelper = new CardScaleHelper(PixelUtil.width(), PixelUtil.width() * 2 / 3, PixelUtil.dp2px(10));
    }

    @Override protected void initEvent() {
        // The adapter starts with an empty list. Images arrive later through update in
        // inflateData.
        imageAdapter = new ImageAdapter(this, new ArrayList<String>(), cardScaleHelper);
        recyclerView.setAdapter(imageAdapter);
        cardScaleHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * The action tvBtn1 performs is chosen by the same type and inStatus checks that inflateData
     * uses to label it, so the two must change together.
     */
    @OnClick({R.id.tvBtn1, R.id.tvBtn2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBtn1:
                if(type==0){
                    if( activityModel.inStatus==1 | activityModel.inStatus==5){     //下线
                        requestDown(false);
                    }else if( activityModel.inStatus==0 | activityModel.inStatus==3){     //撤销
                        requestDown(true);
                    }else if( activityModel.inStatus==2){     //修改
                        // Copies the model into the form's model by serialising it to JSON and
                        // parsing it back, so only properties with matching names carry over.
                        // startTime is then set again as a yyyy-MM-dd HH:mm:ss string.
                        AddActivityModel addActivityModel = JSON.parseObject(JSON.toJSONString( activityModel ), AddActivityModel.class);
                        addActivityModel.setStartTime(TimeUtils.dateToString( activityModel.startTime, "yyyy-MM-dd HH:mm:ss"));
                        startActivity(AddActivity1.class, buildBundle("addActivityModel" , addActivityModel));
                    }
                }else{
                    // Non-owners get the join dialog, given the activity id as rid and its consume
                    // value as score. When the dialog reports back, the detail is refetched so the
                    // button switches to its joined state.
                    final PopJoinAct popJoinAct = PopJoinAct.newInstance(PopJoinAct.class, buildBundle("rid", activityModel.id, "score", activityModel.consume));
                    popJoinAct.show(getFragmentManager(), "PopJoinAct");
                    popJoinAct.setDialogListener(new BaseDialogFragment.MyDialogListener() {
                        @Override public void onClick(Object o) {
                            requestData();
                        }
                    });
                }
                break;
            case R.id.tvBtn2:       //报名信息
                startActivity(ApplyInfoActivity.class, buildBundle("id", activityModel.id));
                break;
        }
    }

    /**
     * Refetching here, rather than once in initData, means that returning from the edit,
     * apply-info or photo screens shows current data.
     */
    @Override public void onResume() {
        super.onResume();
        requestData();
    }

    //请求详情数据
    private void requestData() {
        QSHttp.post("/app/public/activity/info").param("aId", id).buildAndExecute(new YqhCallback<ActivityModel>(isFrist) {
            @Override public void onComplete(ActivityModel activityModel) {
                ActivityDetail.this.activityModel = activityModel;
                inflateData();

                isFrist = false;
            }

            // Any failed load, including a refetch after an action, shows the error and closes the
            // screen.
            @Override public void onFailure(HttpException e) {
                e.show();
                finish();
            }
        });
    }

    /**
     * Asks for confirmation first. true selects the revoke wording and endpoint, false the offline
     * ones, and nothing is sent if the user declines. Only revoke sends a fixed reason text;
     * offline passes null as the reason.
     */
    private void requestDown(final boolean isCancel) {      //下线或者撤销
        Bundle bundle = new Bundle();
        bundle.putString("title", isCancel ? "撤销提示" : "下线提示");
        bundle.putString("text", isCancel ? "撤销后的活动将移至未通过活动列表，是否撤销？" : "下线后的活动将移至已结束活动列表，是否下线？");
        bundle.putString("ok", isCancel ? "撤销" : "下线");
        PopAlert.instance(bundle, new PopAlert.DialogListener() {
            @Override public void onClick(boolean b) {
                if (b) {
                    String reason = isCancel ? "用户主动撤销申请" : null;
                    QSHttp.post(isCancel ? "/app/user/activity/revoke" : "/app/user/activity/offline").param("aId", id).param("reason", reason)
                            .buildAndExecute(new YqhCallback<String>() {
                                @Override public void onComplete(String s) {
                                    requestData();
                                }

                                @Override public void onFailure(HttpException e) {
                                    e.show();
                                    finish();
                                }
                            });
                }
            }
        }).show(getSupportFragmentManager(), "PopAlert");
    }

    /**
     * This runs after every successful fetch, so it first resets the reason line and both buttons.
     * The branches below only hide or disable, and without this reset a state from an earlier
     * response would stick.
     */
    private void inflateData() {
        initDataBefore( activityModel.activityName);

        ImageManager.Load( activityModel.coverImg, ivCover, R.mipmap.icon_placeholder);
        tvActName.setText( activityModel.activityName);
        tvContent.setText( activityModel.activityDesc);

        tvNum.setText( activityModel.registered + "人参加");
        tvTime.setText( activityModel.formatTime());

        tvPlace.setText( activityModel.activityAddr);
        tvContact.setText(String.format("%s(%s)", activityModel.contactName, activityModel.contactMobile));

        tvReason.setVisibility(View.GONE);
        tvBtn1.setVisibility(View.VISIBLE);
        tvBtn2.setVisibility(View.VISIBLE);
        tvBtn1.setEnabled(true);
        tvBtn2.setEnabled(true);

        ivCover.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                LookDetailPhotoActivity.start(mContext, activityModel.coverImg);
            }
        });

        final String[] imgs;
        // With no image list, the carousel is hidden and rlInfo moves up to a fixed 12dp margin.
        // Otherwise the saved infoTopMargin is put back, and requestLayout applies either change.
        if(TextUtils.isEmpty( activityModel.activityImg)){
            recyclerView.setVisibility(View.GONE);
            ((ViewGroup.MarginLayoutParams)rlInfo.getLayoutParams()).topMargin = PixelUtil.dp2px(12);
            rlInfo.requestLayout();
        }else{
            recyclerView.setVisibility(View.VISIBLE);
            ((ViewGroup.MarginLayoutParams)rlInfo.getLayoutParams()).topMargin = infoTopMargin;
            rlInfo.requestLayout();
            // The image field is a comma-separated list. For example, "a.jpg,b.jpg" gives two
            // cards, and tapping the second opens the viewer at position 1 over the full array
            // that the final imgs keeps.
            imgs =  activityModel.activityImg.split(",");
            imageAdapter.update(Arrays.asList(imgs));
            imageAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
                @Override public void onItemClick(View view, int position) {
                    LookDetailPhotoActivity.start(mContext, position, imgs);
                }
            });
        }

        if (type == 0) {      //自己的活动
            // Statuses 1 and 5 share the offline action, 0 and 3 the revoke action, 2 the edit
            // action with the rejection reason shown, and 4 a disabled label. onViewClicked has no
            // case for 4.
            if(  activityModel.inStatus==1 |  activityModel.inStatus==5){     //展示中
                tvBtn1.setText("下线");
                tvBtn2.setText("报名信息");
            }else if(  activityModel.inStatus==0 |  activityModel.inStatus==3){     //审核中
                tvBtn1.setText("撤销");
                tvBtn2.setVisibility(View.GONE);
            }else if(  activityModel.inStatus==2){     //未通过
                tvBtn1.setText("修改");
                tvBtn2.setVisibility(View.GONE);
                tvReason.setVisibility(View.VISIBLE);
                tvReason.setText("未通过原因：" + activityModel.rejectReason);
            }else if(  activityModel.inStatus==4){     //已下线
                tvBtn1.setText("已下线");
                tvBtn1.setEnabled(false);
                tvBtn2.setVisibility(View.GONE);
            }

            // The badge is chosen separately from the buttons. Any status other than 0, 1, 2, 3 or
            // 5, including 4, falls to the grey last case.
            int inStatus = this.activityModel.inStatus;
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setTextColor(Color.WHITE);
            if (inStatus == 0 | inStatus == 3) {
                tvStatus.setText("审核中");
                tvStatus.setBackground(ShapeUtil.getCorners(0xFF5090D7, PixelUtil.dp2px(2)));
            } else if (inStatus == 1 | inStatus == 5) {
                tvStatus.setText("展示中");
                tvStatus.setBackground(ShapeUtil.getCorners(0xFF5090D7, PixelUtil.dp2px(2)));
            } else if (inStatus == 2) {
                tvStatus.setText("未通过");
                tvStatus.setBackground(ShapeUtil.getCorners(0xFFFF3B30, PixelUtil.dp2px(2)));
            } else {
                tvStatus.setTextColor(0xFF9E9E9E);
                tvStatus.setText("已结束");
                tvStatus.setBackground(ShapeUtil.getCorners(0xFFEFEFF4, PixelUtil.dp2px(2)));
            }
        } else {
            // For other viewers, tvBtn1 shows only for role type 0 or 1, and tvBtn2 never shows.
            // tvStatus is not touched in this branch.
            int currentRoleType = AppData.getInstance().getCurrentRoleType();
            if (currentRoleType == 0 | currentRoleType == 1) {
                tvBtn1.setVisibility(View.VISIBLE);
            } else {
                tvBtn1.setVisibility(View.GONE);
            }
            tvBtn2.setVisibility(View.GONE);
            // Once joined, the button reads as joined and is disabled, so onViewClicked cannot
            // open the join dialog a second time.
            tvBtn1.setText(this.activityModel.isJoin() ? "已报名" : "立即报名");
            tvBtn1.setEnabled(!this.activityModel.isJoin());
        }
    }

}
