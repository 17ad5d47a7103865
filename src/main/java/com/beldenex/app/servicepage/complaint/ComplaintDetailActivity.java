/*
 * Shows one complaint fetched from the server and, for role type 1 in AppData, offers a way on to
 * feedback. initData reads the id from the intent and posts it to the info endpoint. The callback
 * hands the returned ComplaintModel to inflatData, which fills the reused opinion layout and shows
 * sections according to complaintStatus. inflatData also stores the model, and onClick reads it
 * again to choose between opening ComplaintFeedBack and finishing.
 */
package com.beldenex.app.servicepage.complaint;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.EmptyUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.widget.UpPhotoView;

import org.song.http.QSHttp;

/**
 * Desc 投诉详情
 */
public class ComplaintDetailActivity extends BaseActivity {
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.vLine)
    View vLine;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.photoView)
    UpPhotoView photoView;
    @Bind(R.id.tvTime2)
    TextView tvTime2;
    @Bind(R.id.tvContent2)
    TextView tvContent2;
    @Bind(R.id.photoView2)
    UpPhotoView photoView2;
    @Bind(R.id.llHandle)
    LinearLayout llHandle;
    @Bind(R.id.llFeedback)
    LinearLayout llFeedback;
    @Bind(R.id.tvFeedback)
    TextView tvFeedback;
    @Bind(R.id.tvTime3)
    TextView tvTime3;
    @Bind(R.id.tvYjnr)
    TextView tvYjnr;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.tvFk)
    TextView tvFk;
    @Bind(R.id.tvTp)
    TextView tvTp;
    @Bind(R.id.tvTp2)
    TextView tvTp2;
    @Bind(R.id.tvContent3)
    TextView tvContent3;
    @Bind(R.id.tvKh)
    TextView tvKh;
    @Bind(R.id.tvMobile)
    TextView tvMobile;
    @Bind(R.id.tvYq)
    TextView tvYq;
    @Bind(R.id.tvRoom)
    TextView tvRoom;
    @Bind(R.id.tvSlbz)
    TextView tvSlbz;
    @Bind(R.id.tvSlcontent)
    TextView tvSlcontent;
    @Bind(R.id.llAccept)
    LinearLayout llAccept;
    @Bind(R.id.tvSltime)
    TextView tvSltime;
    @Bind(R.id.tvFbcontent)
    TextView tvFbcontent;
    @Bind(R.id.tvFknr)
    TextView tvFknr;
    @Bind(R.id.tvClsj)
    TextView tvClsj;
    @Bind(R.id.llYjclsj)
    LinearLayout llYjclsj;
    private int id;// 投诉id
    private int type;// 投诉类型
    /**
     * Null until the info request completes; onClick treats null as a plain back action.
     */
    ComplaintModel complaintModel;


    /**
     * Launches for a result with request code 101; getBundle in initData reads the id and type
     * extras back.
     */
    public static void start(Activity activity, int id, int type) {
        Intent intent = new Intent(activity, ComplaintDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    protected Object getLayout() {
        SystemBarUtil.setColorStatus(this, Color.WHITE);
        SystemBarUtil.setStatusBarLightMode(this, true);
        return R.layout.activity_opinion;// 使用意见反馈的布局
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        id = getBundle("id", 0);
        type = getBundle("type", 0);// 投诉类型
        requestData();
    }

    @Override
    protected void initEvent() {

    }


    @Override
    protected void initViews() {
        initDataBefore("投诉详情");
        photoView.setUpMode(false);
        photoView2.setUpMode(false);

        // Any role type other than 1 gets a different caption on tvFk. The same role test also
        // gates the feedback action in inflatData and onClick.
        if (AppData.getInstance().getCurrentRoleType() != 1) {
            tvFk.setText("用户的反馈");
        }
    }


    protected void requestData() {
        // Posts the complaint id stored by initData, so id must be read before this call. The
        // request is tagged "id".
        QSHttp.post("/app/service/tousu/info")
                .param("id", id)
                .tag("id")
                .buildAndExecute(new YqhCallback<ComplaintModel>() {
                    @Override
                    public void onComplete(ComplaintModel complaintModel) {
                        inflatData(complaintModel);
                    }
                });
    }


    private void inflatData(ComplaintModel complaintModel) {
        this.complaintModel = complaintModel;

        // A type of 1 is labelled as a staff complaint, and any other value as a park service
        // complaint.
        tvType.setText("投诉类型: " + (complaintModel.type == 1 ? "工作人员" : "园区服务"));
        tvTime.setText(complaintModel.time);
        tvKh.setText("用户名称: " + complaintModel.userName);
        tvMobile.setText("联系方式: " + complaintModel.userMobile);

        // 投诉内容
        tvYq.setVisibility(View.GONE);// 隐藏园区 房号字段
        tvRoom.setVisibility(View.GONE);
        tvYjnr.setText("投诉内容: ");
        tvContent.setText(complaintModel.content);


        // 受理信息
        llAccept.setVisibility(View.GONE);
        // The acceptance block stays hidden unless acceptMark has text. For example, an empty
        // acceptMark leaves llAccept GONE even when acceptTime is set.
        if (!EmptyUtil.isEmpty(complaintModel.acceptMark)) {
            llAccept.setVisibility(View.VISIBLE);
            tvSltime.setText(complaintModel.acceptTime);
            tvSlcontent.setText(complaintModel.acceptMark);// 受理内容
        }

        if (!EmptyUtil.isEmpty(complaintModel.imgs)) {
            tvTp.setVisibility(View.VISIBLE);
            photoView.setListImg(complaintModel.imgs);
        }

        if (!EmptyUtil.isEmpty(complaintModel.handleImgs)) {
            tvTp2.setVisibility(View.VISIBLE);
            photoView2.setListImg(complaintModel.handleImgs);
        }

        // 处理信息
        llHandle.setVisibility(View.GONE);
        llFeedback.setVisibility(View.GONE);


        if (!EmptyUtil.isEmpty(complaintModel.handleTimeout)) {
            tvClsj.setText(complaintModel.handleTimeout);
        } else {
            llYjclsj.setVisibility(View.GONE);
        }
        // Sections follow complaintStatus thresholds: 3 or more shows the handling block, and 4 or
        // more adds the feedback block. So status 3 shows handling only, status 4 shows both, and
        // status 2 shows neither.
        if (complaintModel.complaintStatus >= 3) {
            llHandle.setVisibility(View.VISIBLE);
            tvContent2.setText(complaintModel.handleContent);
            photoView2.setListImg(complaintModel.handleImgs);
            tvTime2.setText(complaintModel.handleTime);
            tvContent3.setText("处理人员: " + complaintModel.handleUserName);
        }

        // 反馈信息
        if (complaintModel.complaintStatus >= 4) {
            llFeedback.setVisibility(View.VISIBLE);
            tvFeedback.setText(complaintModel.formatStatus2());
            tvTime3.setText(complaintModel.fdTime);

            // With no feedback text, the caption and the text view are both hidden rather than
            // shown empty.
            if (EmptyUtil.isEmpty(complaintModel.fdContent)) {
                tvFknr.setVisibility(View.GONE);
                tvFbcontent.setVisibility(View.GONE);
            } else {
                tvFbcontent.setText(complaintModel.fdContent);
            }
        }


        // This condition must stay identical to the one in onClick, or the label would not match
        // what a tap does. Status 3 with role 1 reads as feedback; every other case reads as back.
        if (complaintModel.complaintStatus == 3 && AppData.getInstance().getCurrentRoleType() == 1) {
            btn.setText("反馈");
        } else {
            btn.setText("返回");
        }

    }

    @OnClick({R.id.btn})
    public void onClick() {
        // A tap before the info response arrives finds complaintModel null and just finishes.
        // Otherwise it opens ComplaintFeedBack with the same complaint id, and that page calls
        // MyApplication.finishActivity with this class after a successful submit.
        if (complaintModel != null && complaintModel.complaintStatus == 3 && AppData.getInstance().getCurrentRoleType() == 1) {
            startActivity(ComplaintFeedBack.class, buildBundle("id", id));
        } else {
            finish();
        }
    }
}
