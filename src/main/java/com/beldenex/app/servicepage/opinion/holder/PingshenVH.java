/*
 * Shows one opinion record in a list row. The constructor prepares the photo strip and the tips
 * text. bindData fills the basic fields, then setUI picks the tips line and the action button from
 * complaintStatus. setStatusUI, called from setUI, redraws a three-stage progress block and its
 * four step indicators from the same status and from bean.getTimeOut for each stage. Because rows
 * are recycled, the tips block and buttons are hidden and the progress texts cleared before any
 * status branch runs, so a reused row does not keep the previous record's state.
 */
package com.beldenex.app.servicepage.opinion.holder;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.IntentUtil;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.common.widget.UpPhotoView;
import com.beldenex.app.servicepage.opinion.OpinionDetailActivity;
import com.beldenex.app.servicepage.opinion.OpinionModel;

import java.util.List;

/**
 * The constructor body uses photoView and tvTips right after super(itemView), so it depends on the
 * fields already being bound by then.
 */
public class PingshenVH extends BaseRecyAdapter.ViewHolder<OpinionModel> {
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
    /**
     * Four step indicators in the listed order; setStatusUI selects index i when its adjusted
     * status is at least i.
     */
    @Bind({R.id.tvZcfp, R.id.tvItem2, R.id.tvItem3, R.id.tvItem4})
    List<TextView> tvItems;


    public PingshenVH(View itemView) {
        super(itemView);
        photoView.setUpMode(false);
        //指定内容加色
        tvTips.addColorRegex("\\d{8,}", context.getResources().getColor(R.color.colorPrimary));
        tvTips.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
            @Override
            public void diyTextClick(String cont) {
                IntentUtil.callPhone(context, cont);
            }
        });
    }

    @Override
    public void bindData(int position, final OpinionModel bean) {
        // The status colour is reset on every bind because setUI switches it to c_fb5c4a only for
        // status 0; without the reset a recycled row would keep that colour.
        tvStatus.setTextColor(getColor(R.color.c_6390D1));
        tvTime.setText(bean.time);
        tvStatus.setText(bean.formatStatus());
        tvType.setText("意见类型: " + bean.typeName);
        tvYjry.setText("意见内容: ");
        tvContent.setText(bean.complaintContent);
        photoView.setListImg(bean.complaintImgs);
        setUI(bean);
    }

    /**
     * At most one branch runs, since each if tests a different value of complaintStatus; any other
     * value leaves the tips block and both buttons hidden. btn2 is hidden here and no branch shows
     * it.
     */
    private void setUI(final OpinionModel bean) {
        int status = bean.complaintStatus;
        // Hiding first means each branch only shows what it uses, and a row recycled from another
        // status does not keep its button.
        llTips.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        setStatusUI(bean);
        // -1 and 0 differ: -1 shows the clr contact with the record time, while 0 shows the fpr
        // contact with lastupdate and turns the status text to the alert colour.
        if (status == -1) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.time);
            tvTips.setText("接受人员:" + bean.clrName + "(" + bean.clrMobile + ")");
            btn1.setText("联系接受人员");
            btn1.setVisibility(View.VISIBLE);
            // A new listener is set on every bind, replacing the one from the row's previous
            // record, so the call goes to this bean's number.
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtil.callPhone(context, bean.clrMobile);
                }
            });
        }
        if (status == 0) {
            tvStatus.setTextColor(getColor(R.color.c_fb5c4a));
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("分配人员:" + bean.fprName + "(" + bean.fprMobile + ")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系分配人员");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtil.callPhone(context, bean.fprMobile);
                }
            });
        }
        if (status == 1) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("响应人员:" + bean.clrName + "(" + bean.clrMobile + ")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系响应人员");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtil.callPhone(context, bean.clrMobile);
                }
            });
        }
        if (status == 2) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("处理人员:" + bean.clrName + "(" + bean.clrMobile + ")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系处理人员");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtil.callPhone(context, bean.clrMobile);
                }
            });
        }
        // Statuses 3 and 4 open the detail screen instead of dialling; the cast requires context
        // to be an Activity.
        if (status == 3) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("处理人员:" + bean.clrName + "(" + bean.clrMobile + ")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看处理结果");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OpinionDetailActivity.start((Activity) context, bean.id, 0);
                }
            });
        }
        if (status == 4) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            // For status 4 the tips text comes from formatStatus4 rather than a contact line.
            tvTips.setText(bean.formatStatus4());
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看反馈内容");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OpinionDetailActivity.start((Activity) context, bean.id, 0);
                }
            });
        }
    }

    //设置状体
    public void setStatusUI(OpinionModel bean) {
        // The three stage texts, names and mobiles are reset first; only stage one starts filled,
        // with the fpr contact, and each later stage is filled only once complaintStatus passes
        // it.
        llSchedule.setVisibility(View.VISIBLE);
        tvSchedule.setText("待接受");
        tvSchedule2.setText("");
        tvSchedule3.setText("");
        tvName.setText(bean.fprName);
        tvName2.setText("");
        tvName3.setText("");
        tvMobile.setText(bean.fprMobile);
        tvMobile2.setText("");
        tvMobile3.setText("");
        // Swaps 0 and -1 so the selected indicators follow progress. Raw 0 becomes -1, which
        // selects no indicator, and raw -1 becomes 0, which selects only index 0. Raw 2 selects
        // indices 0 to 2, and raw 4 selects all four.
        int status = bean.complaintStatus;
        if (status == 0) {
            status = -1;
        } else if (status == -1) {
            status = 0;
        }
        for (int i = 0, size = tvItems.size(); i < size; i++) {
            tvItems.get(i).setSelected(status >= i);
        }
        // getTimeOut is asked once per stage, with index 0, 1 and 2 for stages one to three; a
        // timed-out stage shows its timeout label in c_fb5c4a, otherwise text3.
        tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "待接受");
        tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
        // These blocks add up rather than exclude each other. Status 3 runs all three, so every
        // stage ends on its completed label. Status 1 runs only this one, leaving stage two
        // pending and stage three blank. Zero and negative statuses skip them all, so only stage
        // one shows, as pending.
        if (bean.complaintStatus > 0) {
            tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "正常接受");
            tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvSchedule2.setText(bean.getTimeOut(1) ? "响应超时" : "待响应");
            tvSchedule2.setTextColor(bean.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvMobile2.setText(bean.clrMobile);
            tvName2.setText(bean.clrName);
        }
        if (bean.complaintStatus > 1) {
            tvSchedule2.setText(bean.getTimeOut(1) ? "响应超时" : "正常响应");
            tvSchedule2.setTextColor(bean.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "待处理");
            tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            // Stages two and three both show the clr contact; only stage one uses the fpr contact.
            tvMobile3.setText(bean.clrMobile);
            tvName3.setText(bean.clrName);
        }
        if (bean.complaintStatus > 2) {
            tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "正常处理");
            tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
        }
    }
}
