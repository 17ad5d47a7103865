/*
 * Loads one complaint record from the server and shows it, choosing which sections to reveal from
 * the record's status and the current user's role type. start launches the screen with an id and a
 * type. initData reads these back and fires the request, and the callback passes the parsed
 * OpinionModel to inflatData, which fills texts and sets visibility. A status of 3 or more reveals
 * the handling section, and 4 or more also reveals the feedback section. The bottom button opens
 * OpinionFeedBack only when the status is exactly 3 and the role type is 1; otherwise it closes
 * this screen.
 */
package com.beldenex.app.servicepage.opinion;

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

public class OpinionDetailActivity extends BaseActivity {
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
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvTime3)
    TextView tvTime3;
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
     * Read from the "id" extra, and 0 if the extra is absent; it is the only parameter sent in the
     * info request.
     */
    private int userComplaintId;
    private int type;
    /**
     * Stays null until the info request completes, which is why onClick checks it.
     */
    OpinionModel opinionModel;

    /**
     * Started for result with request code 101; the "id" and "type" extra keys must match the ones
     * initData reads.
     */
    public static void start(Activity activity, int id, int type) {
        Intent intent = new Intent(activity, OpinionDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    protected Object getLayout() {
        // Status bar styling is applied as a side effect of supplying the layout: a white bar with
        // light-mode (dark) icons.
        SystemBarUtil.setColorStatus(this, Color.WHITE);
        SystemBarUtil.setStatusBarLightMode(this, true);
        return R.layout.activity_opinion;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getBundle falls back to the given default 0 when the extra is missing.
        userComplaintId = getBundle("id", 0);
        type = getBundle("type", 0);
        // The request goes out at once, but views are filled only when the callback arrives, so
        // the screen first shows the layout's defaults.
        requestData();
    }

    @Override
    protected void initViews() {
        initDataBefore("意见反馈详情");
        photoView.setUpMode(false);
        photoView2.setUpMode(false);
        // For any role type other than 1, the feedback heading is relabelled.
        if (AppData.getInstance().getCurrentRoleType() != 1)
            tvFk.setText("用户的反馈");
    }

    @Override
    protected void initEvent() {
    }

    protected void requestData() {
        // YqhCallback is typed to OpinionModel, so onComplete receives the parsed record and
        // passes it straight on.
        QSHttp.post("/app/service/complaint/info")
                .param("userComplaintId", userComplaintId)
                .tag("userComplaintId")
                .buildAndExecute(new YqhCallback<OpinionModel>() {
                    @Override
                    public void onComplete(OpinionModel opinionModel) {
                        inflatData(opinionModel);
                    }
                });
    }

    private void inflatData(OpinionModel opinionModel) {
        // Stored so that onClick can repeat the status and role check that sets the button label
        // below.
        this.opinionModel=opinionModel;
        tvType.setText("意见类型: " + opinionModel.typeName);
        tvTime.setText(opinionModel.time);
        tvKh.setText("用户名称: " + opinionModel.userName);
        tvMobile.setText("联系方式: " + opinionModel.contactMoblie);
        // tvYq and tvRoom are hidden for every record; no branch in this method shows them again.
        tvYq.setVisibility(View.GONE);
        tvRoom.setVisibility(View.GONE);
        tvContent.setText(opinionModel.complaintContent);
        // Each optional block is hidden first and revealed only if its data is non-empty, so a
        // repeated call cannot leave a stale section showing.
        llAccept.setVisibility(View.GONE);
        tvSltime.setVisibility(View.GONE);
        if (!EmptyUtil.isEmpty(opinionModel.acceptMark)) {
            llAccept.setVisibility(View.VISIBLE);
            tvSlcontent.setText(opinionModel.acceptMark);
        }
        // tvTp and tvTp2 are only ever made visible here, never hidden, so their hidden state must
        // come from the layout.
        if (!EmptyUtil.isEmpty(opinionModel.complaintImgs)) {
            tvTp.setVisibility(View.VISIBLE);
            photoView.setListImg(opinionModel.complaintImgs);
        }
        if (!EmptyUtil.isEmpty(opinionModel.operImgs)) {
            tvTp2.setVisibility(View.VISIBLE);
            photoView2.setListImg(opinionModel.operImgs);
        }

        // Both sections start hidden and the status checks below reveal them in steps: status 3
        // shows only llHandle, and status 4 or more shows llHandle and llFeedback.
        llHandle.setVisibility(View.GONE);
        llFeedback.setVisibility(View.GONE);

        // The deadline row llYjclsj is removed when handleTimeout is empty; otherwise only its
        // value is set.
        if (!EmptyUtil.isEmpty(opinionModel.handleTimeout)) {
            tvClsj.setText(opinionModel.handleTimeout);
        } else {
            llYjclsj.setVisibility(View.GONE);
        }

        if (opinionModel.complaintStatus >= 3) {
            llHandle.setVisibility(View.VISIBLE);
            tvContent2.setText(opinionModel.operMark);
            // photoView2 receives operImgs again here, so for status 3 or more the image list is
            // set even when the earlier non-empty check skipped it.
            photoView2.setListImg(opinionModel.operImgs);
            tvTime2.setText(opinionModel.operTime);
            tvContent3.setText("处理人员: " + opinionModel.clrName);
        }
        if (opinionModel.complaintStatus >= 4) {
            llFeedback.setVisibility(View.VISIBLE);
            tvFeedback.setText(opinionModel.formatStatus2());
            tvTime3.setText(opinionModel.lastupdate);
            // With no feedback text, both the tvFknr label and the tvFbcontent value are hidden
            // rather than shown blank.
            if (EmptyUtil.isEmpty(opinionModel.fdContent)) {
                tvFknr.setVisibility(View.GONE);
                tvFbcontent.setVisibility(View.GONE);
            } else
                tvFbcontent.setText(opinionModel.fdContent);
        }

        // The label must follow the same condition as onClick: status 3 with role type 1 gives the
        // feedback action, and every other case gives a plain back button.
        if (opinionModel.complaintStatus==3&&AppData.getInstance().getCurrentRoleType() == 1)
            btn.setText("反馈");
        else
            btn.setText("返回");
    }

    /**
     * A tap that lands before the record loads falls to finish. The feedback path passes the
     * complaint id under "id", the key OpinionFeedBack reads, and leaves this screen open.
     */
    @OnClick(R.id.btn)
    public void onClick() {
        // details may not have loaded yet
        if (opinionModel != null && opinionModel.complaintStatus==3&&AppData.getInstance().getCurrentRoleType() == 1)
            startActivity(OpinionFeedBack.class,buildBundle("id",userComplaintId));
        else
        finish();
    }
}
