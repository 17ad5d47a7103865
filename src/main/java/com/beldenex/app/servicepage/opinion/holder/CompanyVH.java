/*
 * Shows one opinion entry in a recycler list and offers follow-up actions based on the entry's
 * status. bindData writes the entry's time, status, type, content and images into the bound views.
 * It then calls setUI, which resets the tips area and both buttons and reveals only what
 * complaintStatus calls for. For statuses 3 and 4 the buttons open the detail or feedback screen
 * with the entry's id by casting the holder's context. The feedback button needs that context to
 * be a BaseActivity.
 */
package com.beldenex.app.servicepage.opinion.holder;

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
import com.beldenex.app.servicepage.opinion.OpinionDetailActivity;
import com.beldenex.app.servicepage.opinion.OpinionFeedBack;
import com.beldenex.app.servicepage.opinion.OpinionModel;

public class CompanyVH extends BaseRecyAdapter.ViewHolder<OpinionModel> {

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
    @Bind(R.id.btn1)
    Button btn1;
    @Bind(R.id.btn2)
    Button btn2;
    @Bind(R.id.tvTimeout)
    TextView tvTimeout;
    @Bind(R.id.tvYjry)
    TextView tvYjry;

    public CompanyVH(View itemView) {
        super(itemView);
        // photoView is used right after super(itemView), so the bound fields must already be
        // filled in when the superclass constructor returns.
        photoView.setUpMode(false);
    }

    @Override
    public void bindData(final int position, final OpinionModel bean) {
        tvTime.setText(bean.time);

        tvStatus.setText(bean.formatStatus());

        tvType.setText("意见类型: " + bean.typeName);

        tvYjry.setText("意见内容: ");

        tvContent.setText(bean.complaintContent);

        photoView.setListImg(bean.complaintImgs);
        setUI(bean);
    }

    /**
     * Holders are reused for different entries, so every call first hides the tips area and both
     * buttons, and each status branch then shows only its own parts. With a status outside -1 to
     * 4, all three stay hidden, while tvTime2 and tvTips keep whatever text an earlier entry set.
     */
    private void setUI(final OpinionModel bean) {
        int complaintStatus = bean.complaintStatus;

        //隐藏所有提示信息
        llTips.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);

        //已提交，请等待受理工单
        if (complaintStatus == -1) {
            llTips.setVisibility(View.VISIBLE);
            // Only status -1 shows the submission time here; every later status shows lastupdate
            // instead.
            tvTime2.setText(bean.time);
            tvTips.setText("已提交,请等待接受工单");
        }

        //已提交，请等待分配工单
        if (complaintStatus == 0) {
            llTips.setVisibility(View.GONE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("已提交,请等待分配工单");
        }

        //已接受,请等待人员响应
        if (complaintStatus == 1) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("已接受,请等待人员响应");
        }

        //处理人员正在处理你的意见
        if (complaintStatus == 2) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            // Statuses 2 and 3 name the handler and show the handler's mobile number after passing
            // it through StringUtil.formatPhone.
            tvTips.setText(bean.clrName +
                    "(" + StringUtil.formatPhone(bean.clrMobile) + ")" +
                    "正在处理你的意见");
        }

        //处理人员已经处理了你的意见
        if (complaintStatus == 3) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText(bean.clrName +
                    "(" + StringUtil.formatPhone(bean.clrMobile) + ")" +
                    "已经处理了你的意见");
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.VISIBLE);
            btn1.setText("查看处理结果");
            btn2.setText("反馈");
            // Listeners are set again on each bind, so a click uses the id of the entry currently
            // shown. A recycled holder that gets another status keeps the old listener, but the
            // button is then hidden.
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status 4 button makes the same call with the same 0 argument.
                    OpinionDetailActivity.start(((Activity) context), bean.id, 0);
                }
            });
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity) context).startActivity(OpinionFeedBack.class,
                            BundleUtil.buildBundle("id", bean.id));
                }
            });
        }

        //已反馈
        if (complaintStatus == 4) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            // Falls back to the formatStatus3 text when there is no feedback content; otherwise it
            // prefixes the content with a label.
            if (EmptyUtil.isEmpty(bean.fdContent)) {
                tvTips.setText(bean.formatStatus3());
            } else {
                tvTips.setText("反馈内容:" + bean.fdContent);
            }
            // Only btn1 appears for this status; btn2 stays hidden from the reset at the top of
            // setUI.
            btn1.setText("查看反馈内容");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OpinionDetailActivity.start(((Activity) context), bean.id, 0);
                }
            });
        }
    }
}
