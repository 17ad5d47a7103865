/*
 * Renders one repair request in a list. bindData fills the fixed fields from a RepairModel, then
 * setUI picks the tips line and action buttons from repairStatus. setUI first hides the tips block
 * and both buttons, and each status branch then shows only what applies to it. The button click
 * handlers capture the bound model so they can open the detail screen or the feedback screen for
 * that request's id.
 */
package com.beldenex.app.servicepage.repair.holder;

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
import com.beldenex.app.servicepage.repair.RepairDetailActivity;
import com.beldenex.app.servicepage.repair.RepairFeedBack;
import com.beldenex.app.servicepage.repair.RepairModel;

public class CompanyVH extends BaseRecyAdapter.ViewHolder<RepairModel> {

    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvStatus)
    TextView tvStatus;
    @Bind(R.id.tvType)
    TextView tvType;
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
    @Bind(R.id.tvYjry)
    TextView tvYjry;
    @Bind(R.id.btn1)
    Button btn1;
    @Bind(R.id.btn2)
    Button btn2;

    public CompanyVH(View itemView) {
        super(itemView);
        // Photos here are display-only. This call relies on photoView already being bound by the
        // time the superclass constructor returns.
        photoView.setUpMode(false);
    }

    @Override
    public void bindData(int position, final RepairModel bean) {
        tvTime.setText(bean.time);
        tvStatus.setText(bean.formatStatus());
        tvType.setText("报修类型: " + bean.typeName);
        tvYjry.setText("报修内容: ");
        tvContent.setText(bean.reportContent);
        photoView.setListImg(bean.reportImg);
        setUI(bean);
    }

    private void setUI(final RepairModel bean) {
        int repairStatus = bean.repairStatus;
        // Holders are reused for different rows, so everything a branch might show is hidden
        // first. A status outside -1 to 4 therefore leaves the tips block and both buttons hidden.
        llTips.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        // For statuses -1 and 0, the time and tips text are still filled in, but the tips block
        // stays hidden.
        if (repairStatus == -1) {
            llTips.setVisibility(View.GONE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("已提交,请等待接受工单");
        }

        if (repairStatus == 0) {
            llTips.setVisibility(View.GONE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("已提交,请等待分配工单");
        }

        if (repairStatus == 1) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("已分配,请等待人员响应");
        }

        if (repairStatus == 2) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            // The handler's name and phone form "name(formatted phone)" ahead of the fixed text.
            // StringUtil.formatPhone decides how the number is shown.
            tvTips.setText(bean.clrName + "(" + StringUtil.formatPhone(bean.clrMobile) + ")" + "正在处理你的报修");
        }

        if (repairStatus == 3) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText(bean.clrName + "(" + StringUtil.formatPhone(bean.clrMobile) + ")" + "已经处理了你的报修");
            btn1.setVisibility(View.VISIBLE);
            // Only status 3 shows both buttons. btn1 opens RepairDetailActivity with the request
            // id and 0. btn2 opens RepairFeedBack with the id in a bundle under the key "id". The
            // context must be an Activity for btn1 and a BaseActivity for btn2, or the casts fail
            // when the button is clicked.
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RepairDetailActivity.start((Activity) context, bean.id, 0);
                }
            });
            btn2.setVisibility(View.VISIBLE);
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity) context).startActivity(RepairFeedBack.class, BundleUtil.buildBundle("id", bean.id));
                }
            });
            btn1.setText("查看处理结果");
            btn2.setText("反馈");
        }

        if (repairStatus == 4) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            // With no stored feedback, the tips fall back to the model's formatStatus3; otherwise
            // the feedback text is shown after a label. btn2 stays hidden from the reset, and btn1
            // opens the same detail screen as in status 3.
            if (EmptyUtil.isEmpty(bean.fdContent)) {
                tvTips.setText(bean.formatStatus3());
            } else {
                tvTips.setText("反馈内容:" + bean.fdContent);
            }
            btn1.setText("查看反馈内容");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RepairDetailActivity.start((Activity) context, bean.id, 0);
                }
            });
        }

    }
}
