/*
 * Shows one opinion record in a list row for the person who assigns it. bindData fills the header
 * fields, then setUI resets the tip box and buttons, calls setStatusUI to draw the four-step
 * progress track, and picks the tip text and button action by complaintStatus. A button tap does
 * one of three things: it dials the handler's number, opens OpinionDetailActivity, or asks
 * popPresenter for a person list for the stored model's id. When that presenter reports a
 * successful submit, the holder broadcasts "refreshOpinion" so that listeners can reload. Because
 * rows are reused, each bind rewrites every view an earlier bind may have changed.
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
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.EmptyUtil;
import com.beldenex.app.common.utils.IntentUtil;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.common.widget.UpPhotoView;
import com.beldenex.app.servicepage.opinion.OpinionDetailActivity;
import com.beldenex.app.servicepage.opinion.OpinionModel;

import java.util.List;

/**
 * Implements PopPresenter.PopCallback so that the presenter held in popPresenter can report back
 * to this holder.
 */
public class DiaoduVH extends BaseRecyAdapter.ViewHolder<OpinionModel> implements PopPresenter.PopCallback {

    /**
     * Step labels indexed 0 to 3, whose first entry is the same view as tvZcfp; setStatusUI
     * selects the entries up to the current step.
     */
    @Bind({R.id.tvZcfp, R.id.tvItem2, R.id.tvItem3, R.id.tvItem4})
    List<TextView> tvItems;
    @Bind(R.id.tvName2)
    TextView tvName2;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvName3)
    TextView tvName3;
    @Bind(R.id.tvName4)
    TextView tvName4;
    @Bind(R.id.tvItem)
    TextView tvItem;
    @Bind(R.id.vItem2)
    View vItem2;
    @Bind(R.id.vItem3)
    View vItem3;
    @Bind(R.id.llTips)
    View llTips;
    @Bind(R.id.btn1)
    Button btn1;
    @Bind(R.id.btn2)
    Button btn2;
    @Bind(R.id.vItem)
    View vItem;
    @Bind(R.id.tvStatus)
    TextView tvStatus;
    @Bind(R.id.tvSchedule2)
    TextView tvSchedule2;
    @Bind(R.id.tvSchedule3)
    TextView tvSchedule3;
    @Bind(R.id.tvZcfp)
    TextView tvZcfp;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvTime2)
    TextView tvTime2;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.tvMobile)
    TextView tvMobile;
    @Bind(R.id.tvSchedule4)
    TextView tvSchedule4;
    @Bind(R.id.tvMobile3)
    TextView tvMobile3;
    @Bind(R.id.tvMobile4)
    TextView tvMobile4;
    @Bind(R.id.tvMobile2)
    TextView tvMobile2;
    @Bind(R.id.photoView)
    UpPhotoView photoView;
    @Bind(R.id.tvTips)
    DiyStyleTextView tvTips;
    @Bind(R.id.tvYjry)
    TextView tvYjry;
    @Bind(R.id.tvTimeout)
    TextView tvTimeout;
    @Bind(R.id.tvSchedule)
    TextView tvSchedule;
    @Bind(R.id.llSchedule)
    LinearLayout llSchedule;

    /**
     * The last bean passed to bindData. The assign button reads its id at click time, so it
     * follows whichever record the row shows then.
     */
    OpinionModel model;

    /**
     * The fields are used right after super returns, so the base class must have bound the views
     * and set context by then. Java runs the popPresenter field initializer after super and before
     * this body, so the presenter gets that same context.
     */
    public DiaoduVH(View itemView) {
        super(itemView);
        photoView.setUpMode(false);
        // Runs of eight or more digits in the tip text, such as the phone numbers the tips
        // contain, get the primary colour. Tapping such a run passes its text to
        // IntentUtil.callPhone.
        tvTips.addColorRegex("\\d{8,}", context.getResources().getColor(R.color.colorPrimary));
        tvTips.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
            @Override
            public void diyTextClick(String text) {
                IntentUtil.callPhone(context, text);
            }
        });
    }

    @Override
    public void bindData(int position, final OpinionModel bean) {
        // Restores the default status colour, because setUI turns it red for status 0 and a reused
        // row would otherwise keep the red.
        tvStatus.setTextColor(getColor(R.color.c_6390D1));
        model = bean;
        // For status 0, setUI later replaces this with lastupdate.
        tvTime.setText(bean.time);
        tvStatus.setText(bean.formatStatus());
        tvType.setText("意见类型: " + bean.typeName);
        tvYjry.setText("意见内容: ");
        tvContent.setText(bean.complaintContent);
        photoView.setListImg(bean.complaintImgs);

        setUI(bean);
    }

    /**
     * Hiding the tip box and btn1 first means a status outside -1 to 4 shows neither, and a reused
     * row never keeps the previous record's button. btn2 stays hidden in every branch.
     */
    private void setUI(final OpinionModel bean) {
        int status = bean.complaintStatus;
        llTips.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);

        //处理进度时间
        setStatusUI(bean);
        //已分配,待接受
        if (status == -1) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);

            tvTips.setText("你分配给了: " + bean.clrName + "(" + bean.clrMobile + ")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系接受人员");
            // Each branch sets a new listener that captures this bean, which replaces the listener
            // left by the row's previous record.
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.callPhone(context, bean.clrMobile);
                }
            });
        }
        //待分配
        if (status == 0) {
            tvStatus.setTextColor(getColor(R.color.c_fb5c4a));
            llTips.setVisibility(View.VISIBLE);
            tvTime.setText(bean.lastupdate);


            tvTips.setText("意见人: " + bean.userName);
            if (!EmptyUtil.isEmpty(bean.contactMoblie)) {
                tvTips.append("(" + bean.contactMoblie + ")");
            }

            tvTime2.setText(bean.lastupdate);
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("分配");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads model rather than bean. A successful result comes back through
                    // submitSuccessCallback.
                    popPresenter.getPersonList(model.id);
                }
            });
        }
        //刚被分配完成
        if (status == 1) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);

            tvTips.setText("你分配给了: " + bean.clrName + "(" + bean.clrMobile + ")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系响应人员");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.callPhone(context, bean.clrMobile);
                }
            });
        }
        //已经被响应了
        if (status == 2) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);

            tvTips.setText(bean.clrName + "(" + bean.clrMobile + ")已经响应了你的分配");
            btn1.setText("联系处理人员");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.callPhone(context, bean.clrMobile);
                }
            });
        }
        //已处理了
        if (status == 3) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);

            tvTips.setText(bean.clrName + "(" + bean.clrMobile + ")已经处理了你的分配");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看处理结果");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast needs the holder's context to be an Activity; any other Context
                    // throws ClassCastException here.
                    OpinionDetailActivity.start((Activity) context, bean.id, 0);
                }
            });
        }
        //已反馈
        if (status == 4) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);

            tvTips.setText(bean.formatStatus4());
            btn1.setText("查看反馈内容");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OpinionDetailActivity.start((Activity) context, bean.id, 0);
                }
            });
        }

    }

    PopPresenter popPresenter = new PopPresenter(context, this);

    /**
     * Runs after the presenter's submit succeeds. The row does not update itself; it only
     * broadcasts so the list's owner can refresh.
     */
    @Override
    public void submitSuccessCallback() {
        NoticeManager.sendNotice("refreshOpinion", "");
    }

    public void setStatusUI(OpinionModel bean) {
        llSchedule.setVisibility(View.VISIBLE);
        tvSchedule4.setVisibility(View.VISIBLE);
        vItem.setVisibility(View.VISIBLE);
        tvZcfp.setVisibility(View.VISIBLE);
        tvItem.setVisibility(View.VISIBLE);
        tvName4.setVisibility(View.VISIBLE);
        vItem2.setVisibility(View.VISIBLE);
        tvMobile4.setVisibility(View.VISIBLE);
        vItem3.setVisibility(View.VISIBLE);
        //当前的状态进度,转换为index,满足条件的都变蓝
        int status = bean.complaintStatus;
        if (status == 0) { //待分配情况特殊处理
            status = -1;
        } else if (status == -1) {
            status = 0;
        }
        //让之前所有该点亮的都点亮
        for (int i = 0; i < tvItems.size(); i++) {
            tvItems.get(i).setSelected(status >= i);
        }
        //重置文字
        tvSchedule.setText("");
        tvSchedule2.setText("");
        tvSchedule3.setText("");
        tvSchedule4.setText("待分配");
        tvName.setText("");
        tvName2.setText("");
        tvName3.setText("");
        tvName4.setText(bean.fprName);
        tvMobile.setText("");
        tvMobile2.setText("");
        tvMobile3.setText("");
        tvMobile4.setText(bean.fprMobile);

        // getTimeOut is asked once per step, with -1, 0, 1 and 2 for the four steps. true shows
        // the timeout wording in c_fb5c4a, and false shows the normal wording in text3.
        tvSchedule4.setText(bean.getTimeOut(-1) ? "分配超时" : "待分配");
        tvSchedule4.setTextColor(bean.getTimeOut(-1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

        //我被分配了,超时状态
        if (bean.complaintStatus == -1 || bean.complaintStatus > 0) {
            tvSchedule4.setText(bean.getTimeOut(-1) ? "分配超时" : "正常分配");
            tvSchedule4.setTextColor(bean.getTimeOut(-1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "待接受");
            tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvMobile.setText(bean.clrMobile);
            tvName.setText(bean.clrName);
        }
        //我被响应了,超时状态
        if (bean.complaintStatus > 0) {
            tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "正常接受");
            tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvSchedule2.setText(bean.getTimeOut(1) ? "响应超时" : "待响应");
            tvSchedule2.setTextColor(bean.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvMobile2.setText(bean.clrMobile);
            tvName2.setText(bean.clrName);
        }
        //我被处理了,超时状态
        if (bean.complaintStatus > 1) {
            tvSchedule2.setText(bean.getTimeOut(1) ? "响应超时" : "正常响应");
            tvSchedule2.setTextColor(bean.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "待处理");
            tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvMobile3.setText(bean.clrMobile);
            tvName3.setText(bean.clrName);
        }
        //我被处理完成了,超时状态
        if (bean.complaintStatus > 2) {
            tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "正常处理");
            tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
        }
    }
}
