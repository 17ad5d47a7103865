/*
 * Fills one complaint row of a recycler list from a ComplaintModel and wires its action buttons.
 * The constructor uses photoView straight after super, so the base holder must have bound the
 * annotated fields by then. bindData writes the shared text and images, then hands off to setUI.
 * setUI hides the tip block and both buttons, then shows only those that fit complaintStatus. The
 * buttons open the detail or feedback screen for the bound complaint's id.
 */
package com.beldenex.app.servicepage.complaint.holder;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.BundleUtil;
import com.beldenex.app.common.utils.EmptyUtil;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.common.widget.UpPhotoView;
import com.beldenex.app.servicepage.complaint.ComplaintDetailActivity;
import com.beldenex.app.servicepage.complaint.ComplaintFeedBack;
import com.beldenex.app.servicepage.complaint.ComplaintModel;

public class CompanyVH extends BaseRecyAdapter.ViewHolder<ComplaintModel> {

    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvStatus)
    TextView tvStatus;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvYjry)
    TextView tvYjry;
    @Bind(R.id.tvContent)
    TextView tvContent;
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

    public CompanyVH(View itemView) {
        super(itemView);
        photoView.setUpMode(false);
    }

    @Override
    public void bindData(int pos, final ComplaintModel bean) {
        tvTime.setText(bean.time);
        tvStatus.setText(bean.formatStatus());

        // Type 1 is labelled as a staff complaint and any other value as a park-service one. Only
        // type 1 adds the person line, where subType 1 is shown as front-line staff and any other
        // value as management.
        tvType.setText("投诉类型: " + (bean.type == 1 ? "工作人员" : "园区服务"));
        if (bean.type == 1) {
            tvType.append(
                    "\n被投诉人员: " + bean.complaintUserName
                            + "(" + (bean.subType == 1 ? "基层人员" : "管理人员") + ")");
        }
        tvYjry.setText("投诉内容: ");
        tvContent.setText(bean.content);
        photoView.setListImg(bean.imgs);

        setUI(bean);
    }

    /**
     * Each branch tests complaintStatus on its own and the values are distinct, so at most one
     * branch runs. A status outside -1 to 4 leaves the tip block and both buttons hidden.
     */
    private void setUI(final ComplaintModel bean) {
        int status = bean.complaintStatus;
        // Hiding first matters because holders are reused. A row last bound to a status 3
        // complaint would otherwise keep both buttons when it shows a status 0 one.
        llTips.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        if (status == -1) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.time);
            tvTips.setText("已提交,请等待接受工单");
        }
        if (status == 0) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.time);
            tvTips.setText("已提交,请等待分配工单");
        }
        if (status == 1) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.operTime);
            tvTips.setText("已接受,请等待人员响应");
        }
        if (status == 2) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.acceptTime);
            tvTips.setText(bean.handleUserName + "(" + StringUtil.formatPhone(bean.handleUserMobile) + ")正在处理您的投诉!");
        }
        if (status == 3) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.handleTime);
            tvTips.setText(bean.handleUserName + "(" + StringUtil.formatPhone(bean.handleUserMobile) + ")已经处理了您的投诉!");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看处理结果");
            // A new listener is set on each bind so the click uses the id of the bean now shown,
            // not the id from an earlier bind.
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // context is cast to Activity here and to BaseActivity below, so the holder
                    // must be created with an activity of that kind as its context.
                    ComplaintDetailActivity.start(((Activity) context), bean.id, 0);
                }
            });

            btn2.setVisibility(View.VISIBLE);
            btn2.setText("反馈");
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((BaseActivity) context)
                            .startActivity(ComplaintFeedBack.class,
                                    BundleUtil.buildBundle("id", bean.id));
                }
            });
        }
        if (status == 4) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.fdTime);
            // When no feedback text was given, the tip falls back to formatStatus3 instead of
            // showing an empty label.
            if (EmptyUtil.isEmpty(bean.fdContent)) {
                tvTips.setText(bean.formatStatus3());
            } else {
                tvTips.setText("反馈内容:" + bean.fdContent);
            }

            // Only btn1 is shown for status 4. btn2 stays hidden from the reset at the top.
            btn1.setText("查看反馈内容");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ComplaintDetailActivity.start(((Activity) context), bean.id, 0);
                }
            });

        }
    }
}
