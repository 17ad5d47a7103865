/*
 * Shows one complaint work order in a list row for the staff member it was assigned to, and lets
 * them act on it. bindData fills the fixed text, then setUI calls setStatusUI to draw the
 * three-step progress strip and picks the tip line and the single action button that match
 * complaintStatus 1 to 4. The button either opens another screen for the order or, for a new
 * order, runs popShowli, which chains two dialogs and ends with requestHandle posting the
 * acceptance. The bean field holds the last bound model, so those callbacks send the id of the row
 * currently shown.
 */
package com.beldenex.app.servicepage.complaint.holder;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.pop.ListDialogFragment;
import com.beldenex.app.common.utils.IntentUtil;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.common.widget.UpPhotoView;
import com.beldenex.app.servicepage.complaint.ComplaintDetailActivity;
import com.beldenex.app.servicepage.complaint.ComplaintModel;
import com.beldenex.app.servicepage.complaint.ProcessingContentActivity;
import com.beldenex.app.servicepage.view.PopTurnDown2;

import java.util.List;

import org.song.http.QSHttp;

public class WorkerVH extends BaseRecyAdapter.ViewHolder<ComplaintModel> {
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvStatus)
    TextView tvStatus;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.tvYjry)
    TextView tvYjry;
    @Bind(R.id.photoView)
    UpPhotoView photoView;
    @Bind(R.id.llTips)
    View llTips;
    @Bind(R.id.tvTime2)
    TextView tvTime2;
    @Bind(R.id.tvTips)
    DiyStyleTextView tvTips;
    @Bind(R.id.btn1)
    Button btn1;
    @Bind(R.id.btn2)
    Button btn2;
    @Bind(R.id.tvTimeout)
    TextView tvTimeout;
    @Bind(R.id.tvSchedule)
    TextView tvSchedule;
    @Bind(R.id.tvSchedule2)
    TextView tvSchedule2;
    @Bind(R.id.tvSchedule3)
    TextView tvSchedule3;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvName2)
    TextView tvName2;
    @Bind(R.id.tvName3)
    TextView tvName3;
    @Bind(R.id.tvMobile)
    TextView tvMobile;
    @Bind(R.id.tvMobile2)
    TextView tvMobile2;
    @Bind(R.id.tvMobile3)
    TextView tvMobile3;
    @Bind(R.id.llSchedule)
    LinearLayout llSchedule;
    @Bind({R.id.tvItem2, R.id.tvItem3, R.id.tvItem4})
    List<TextView> tvItems;
    /**
     * Read by requestHandle, which runs from dialog callbacks long after bindData has returned.
     */
    ComplaintModel bean;
    public WorkerVH(View view) {
        super(view);
        // photoView and tvTips are used here, so they must already be bound when super(view)
        // returns. These settings are made once per holder, not on every bind.
        photoView.setUpMode(false);
        // Any run of eight or more digits in the tip text, such as the assigner's mobile number in
        // parentheses, is drawn in the primary colour. The click listener passes the tapped text
        // to callPhone.
        tvTips.addColorRegex("\\d{8,}", context.getResources().getColor(R.color.colorPrimary));
        tvTips.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
            @Override
            public void diyTextClick(String s) {
                IntentUtil.callPhone(context, s);
            }
        });
    }

    @Override
    public void bindData(int position, ComplaintModel bean) {
        this.bean = bean;
        tvTime.setText(bean.time);
        tvStatus.setText(bean.formatStatus());
        // A type of 1 is shown as a complaint about staff, and any other value as a park-service
        // complaint. Only type 1 adds the accused person's name, with subType 1 shown as
        // front-line staff and any other value as management.
        tvType.setText("投诉类型: " + (bean.type == 1 ? "工作人员" : "园区服务"));
        if (bean.type == 1) {
            tvType.append("\n被投诉人员: " + bean.complaintUserName + "(" + (bean.subType == 1 ? "基层人员" : "管理人员") + ")");
        }

        tvYjry.setText("投诉内容: ");
        tvContent.setText(bean.content);
        photoView.setListImg(bean.imgs);
        setUI(bean);
    }

    private void setUI(final ComplaintModel bean) {
        int status = bean.complaintStatus;
        // Holders are reused across rows, so the tip area and both buttons are reset to hidden
        // before the status checks. A status outside 1 to 4 leaves them hidden. Each branch
        // replaces btn1's listener, so a listener from a previous row does not survive.
        llTips.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        setStatusUI(bean);
        if (status == 1) {//待受理  显示 “受理”
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.operTime);
            tvTips.setText(bean.operUserName + "(" + bean.operUserMobile + ")将此工单分配给你");
            btn1.setText("受理");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popShowli();
                }
            });
        }
        if (status == 2) {//待处理   显示 “处理工单”
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.acceptTime);
            tvTips.setText(bean.operUserName + "(" + bean.operUserMobile + ")将此工单分配给你");
            btn1.setText("处理工单");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires the holder's context to be an Activity. The trailing 0 is
                    // passed through to the started screen unchanged.
                    ProcessingContentActivity.start((Activity) context, bean.id,0);
                }
            });
        }
        if (status == 3) {// 待反馈  显示“查看处理结果”
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.handleTime);
            tvTips.setText("等待用户反馈");

            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看处理结果");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ComplaintDetailActivity.start((Activity) context, bean.id,0);
                }
            });
        }
        if (status == 4) {//已反馈  显示“查看反馈内容”
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.fdTime);
            tvTips.setText(bean.formatStatus4());

            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看反馈内容");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ComplaintDetailActivity.start((Activity) context, bean.id,0);
                }
            });
        }
    }

    public void setStatusUI(ComplaintModel bean) {
        llSchedule.setVisibility(View.VISIBLE);

        tvSchedule.setText("待接受");
        tvSchedule2.setText("");
        tvSchedule3.setText("");

        tvName.setText(bean.operUserName);
        tvName2.setText("");
        tvName3.setText("");

        tvMobile.setText(bean.operUserMobile);
        tvMobile2.setText("");
        tvMobile3.setText("");

        // For example, complaintStatus 2 selects items 0 and 1 and leaves item 2 unselected.
        // Status 0 selects none, and status 3 or more selects all three.
        for (int i = 0; i < tvItems.size(); i++) {
            tvItems.get(i).setSelected(bean.complaintStatus > i);
        }

        // Each step label starts in its pending wording and is overwritten by the next status
        // check, so the checks must run in ascending order. For status 2, step one reads accepted,
        // step two reads responded and step three reads pending handling. Any step whose
        // getTimeOut index is true shows the timeout wording in c_fb5c4a instead of text3.
        tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "待接受");
        tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
        if (bean.complaintStatus > 0) {
            tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "正常接受");
            tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            tvSchedule2.setText(bean.getTimeOut(1) ? "响应超时" : "待响应");
            tvSchedule2.setTextColor(bean.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            // Steps two and three both show the handler's name and mobile, while step one keeps
            // the assigner set above.
            tvMobile2.setText(bean.handleUserMobile);
            tvName2.setText(bean.handleUserName);

        }
        if (bean.complaintStatus > 1) {
            tvSchedule2.setText(bean.getTimeOut(1) ? "响应超时" : "正常响应");
            tvSchedule2.setTextColor(bean.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "待处理");
            tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            tvMobile3.setText(bean.handleUserMobile);
            tvName3.setText(bean.handleUserName);

        }
        if (bean.complaintStatus > 2) {
            tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "正常处理");
            tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
        }
    }

    private void popShowli() {
        ListDialogFragment dialog = ListDialogFragment.newInstance("预计处理时间", "30分", "半天", "一天", "三天");
        dialog.setOnMyListDialogListener(new ListDialogFragment.MyListDialogListener() {

            @Override
            public void onItemClick(final int possion) {
                // The confirm dialog opens only after a duration is picked, and closing it without
                // confirming sends nothing.
                new PopTurnDown2().setDialogListener(new PopTurnDown2.DialogListener() {
                    @Override
                    public void onClick(boolean isConfirm, String msg) {
                        if (isConfirm) {
                            // The list index is zero-based and is shifted by one here, so picking
                            // the second entry (the half day) sends time 2.
                            requestHandle(possion + 1, msg);
                        }
                    }
                }).show((BaseActivity) context);
            }
        });
        // The holder's context must be a BaseActivity, because its fragment manager hosts the
        // dialog.
        dialog.show(((BaseActivity) context).getSupportFragmentManager(), "");

    }

    /**
     * Posts the acceptance for bean.id with the duration code and the note, and ignores the
     * response list. On completion it broadcasts a refreshComplaint notice with an empty payload.
     * This row is not rebound here, so its new status shows only once something rebinds it.
     */
    private void requestHandle(int possion, String msg) {
        QSHttp.post("/app/service/tousu/accept")
                .param("id", bean.id)
                .param("time", possion)
                .param("mark", msg)
                .buildAndExecute(new YqhCallback<List<PopPresenter.PersonModel>>((BaseActivity) context) {

                    @Override
                    public void onComplete(List<PopPresenter.PersonModel> listData) {
                        NoticeManager.sendNotice("refreshComplaint", "");
                    }
                });
    }


}
