/*
 * Shows one repair report. start launches the screen with a report id and a type, initData reads
 * both and posts the id to the info endpoint, and the callback fills the bound views from the
 * returned RepairModel. inflatData first hides the optional blocks and then reveals them according
 * to which fields are non-empty and how far repairStatus has advanced. The single button opens
 * RepairFeedBack only for status 3 when the current role type is 1, and otherwise closes the
 * screen. repairModel is the state shared between the network callback and the click handler.
 */
package com.beldenex.app.servicepage.repair;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class RepairDetailActivity extends BaseActivity {



    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.ivRight)
    ImageView ivRight;
    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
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
    @Bind(R.id.tvTime3)
    TextView tvTime3;
    @Bind(R.id.tvContent2)
    TextView tvContent2;
    @Bind(R.id.photoView2)
    UpPhotoView photoView2;
    @Bind(R.id.llHandle)
    LinearLayout llHandle;
    @Bind(R.id.tvFeedback)
    TextView tvFeedback;
    @Bind(R.id.llFeedback)
    LinearLayout llFeedback;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvYjnr)
    TextView tvYjnr;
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


    /**
     * The "id" and "type" extra keys must match the ones read in initData. startActivityForResult
     * with request code 101 lets the calling activity get onActivityResult when this screen
     * finishes.
     */
    public static void start(Activity activity, int id,int type) {
        Intent intent = new Intent(activity, RepairDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 101);
    }

    /**
     * Read from the "id" extra, or 0 when it is absent. It is sent as the reportId request
     * parameter and passed on to the feedback screen.
     */
    private int reportId;
    /**
     * Read from the "type" extra, or 0 when it is absent.
     */
    private int type;

    @Override
    protected Object getLayout() {
        SystemBarUtil.setColorStatus(this, Color.WHITE);
        SystemBarUtil.setStatusBarLightMode(this, true);
        // Every id that the binder looks up with findRequiredView must exist in this layout, or
        // binding throws.
        return R.layout.activity_opinion;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        reportId = getBundle("id", 0);
        type = getBundle("type", 0);
        requestData();
    }

    @Override
    protected void initViews() {
        initDataBefore("报事报修详情");
        photoView.setUpMode(false);
        photoView2.setUpMode(false);
        // Role type 1 keeps the label as set in the layout. The same role check later decides
        // whether the button offers feedback.
        if(AppData.getInstance().getCurrentRoleType() != 1){
            tvFk.setText("用户的反馈");
        }
    }

    @Override
    protected void initEvent() {
    }

    protected void requestData() {
        // The report id is posted to the info endpoint. onComplete is the only callback overridden
        // here, so if it never runs, repairModel stays null and the button simply finishes.
        QSHttp.post("/app/service/repair/info")
                .param("reportId", reportId)
                .tag("reportId")
                .buildAndExecute(new YqhCallback<RepairModel>() {
                    @Override
                    public void onComplete(RepairModel repairModel) {
                        inflatData(repairModel);
                    }
                });
    }
    /**
     * Null until the request completes. inflatData sets it, and onClick reads its repairStatus.
     */
    RepairModel repairModel;

    private void inflatData(RepairModel repairModel) {
        this.repairModel = repairModel;
        tvType.setText("报修类型: " + repairModel.typeName);
        tvTime.setText(repairModel.time);
        tvKh.setText("用户名称: " + repairModel.userName);
        tvMobile.setText("联系方式: " + repairModel.reportMobile);
        tvYq.setText("园区名称: " + repairModel.parkRegion);
        tvRoom.setText("房间号: " + repairModel.roomNumber);
        tvYjnr.setText("报修内容: ");
        tvContent.setText(repairModel.reportContent);

        // These blocks are hidden before the conditions below so that only data actually present
        // gets shown. tvSltime is never made visible again in this method.
        llAccept.setVisibility(View.GONE);
        tvSltime.setVisibility(View.GONE);
        if(EmptyUtil.isEmpty(repairModel.roomNumber)) {
            tvRoom.setVisibility(View.GONE);
        }else{
            tvRoom.setVisibility(View.VISIBLE);
        }

        if (!EmptyUtil.isEmpty(repairModel.acceptMark)) {
            llAccept.setVisibility(View.VISIBLE);
            tvSlcontent.setText(repairModel.acceptMark);
        }

        // tvTp is only ever made visible here. Without report images it keeps whatever visibility
        // the layout gives it.
        if (!EmptyUtil.isEmpty(repairModel.reportImg)) {
            tvTp.setVisibility(View.VISIBLE);
            photoView.setListImg(repairModel.reportImg);
        }
        if (!EmptyUtil.isEmpty(repairModel.repairImgs)) {
            tvTp2.setVisibility(View.VISIBLE);
            photoView2.setListImg(repairModel.repairImgs);
        }
        // Trace for repairStatus 2: both blocks stay hidden. For 3: the handling block is shown
        // and the feedback block stays hidden. For 4 or more: both blocks are shown.
        llHandle.setVisibility(View.GONE);
        llFeedback.setVisibility(View.GONE);

        if (!EmptyUtil.isEmpty(repairModel.handleTimeout)) {
            llYjclsj.setVisibility(View.VISIBLE);
            tvClsj.setText(repairModel.handleTimeout);
        }else{
            llYjclsj.setVisibility(View.GONE);
        }

        if (repairModel.repairStatus >= 3) {
            llHandle.setVisibility(View.VISIBLE);
            tvContent2.setText(repairModel.repairMark);
            photoView2.setListImg(repairModel.repairImgs);
            tvTime2.setText(repairModel.repairSubmitTime);
            tvContent3.setText("处理人员: "+repairModel.clrName);
        }
        if (repairModel.repairStatus >= 4) {
            llFeedback.setVisibility(View.VISIBLE);
            tvFeedback.setText(repairModel.formatStatus2());
            tvTime3.setText(repairModel.lastupdate);
            // When there is no feedback content, both the label and the text are hidden rather
            // than showing an empty line.
            if (EmptyUtil.isEmpty(repairModel.fdContent)) {
                tvFknr.setVisibility(View.GONE);
                tvFbcontent.setVisibility(View.GONE);
            } else {
                tvFbcontent.setText(repairModel.fdContent);
            }
        }


        // This condition mirrors the one in onClick, so the button's label and its action agree.
        // If either one changes, the other must change with it.
        if (repairModel.repairStatus == 3 && AppData.getInstance().getCurrentRoleType() == 1) {
            btn.setText("反馈");
        } else {
            btn.setText("返回");
        }
    }

    @OnClick(R.id.btn)
    public void onClick() {
        // Before the details have loaded the button just goes back
        if (repairModel != null && repairModel.repairStatus == 3 && AppData.getInstance().getCurrentRoleType() == 1) {
            // reportId is passed under the "id" key to the feedback screen.
            startActivity(RepairFeedBack.class,buildBundle("id",reportId));
        } else {
            finish();
        }
    }
}
