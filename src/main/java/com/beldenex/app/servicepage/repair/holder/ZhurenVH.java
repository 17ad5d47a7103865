/*
 * Fills one list row for a RepairModel record. bindData writes the record's time, status, type,
 * content and photos, then calls setUI. setUI first calls setStatusUI to draw a four-step progress
 * track, then shows a tip line and one action button chosen by repairStatus. Holders are reused
 * for different records, so every pass first resets colours, visibility and texts before applying
 * the record's values. Buttons either dial a mobile number through IntentUtil.callPhone or open
 * RepairDetailActivity for the record's id.
 */
package com.beldenex.app.servicepage.repair.holder;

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
import com.beldenex.app.servicepage.repair.RepairDetailActivity;
import com.beldenex.app.servicepage.repair.RepairModel;

import java.util.List;

/**
 * Description: 维修主任-viewholder
 */
public class ZhurenVH extends BaseRecyAdapter.ViewHolder<RepairModel> {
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
    /**
     * setUI hides this tip area on every bind and shows it again only for statuses -1 to 4.
     */
    @Bind(R.id.llTips)
    View llTips;
    @Bind(R.id.tvTime2)
    TextView tvTime2;
    @Bind(R.id.tvTips)
    DiyStyleTextView tvTips;
    /**
     * btn1 is the only button setUI ever shows; btn2 is hidden on every bind.
     */
    @Bind(R.id.btn1)
    Button btn1;
    @Bind(R.id.btn2)
    Button btn2;

    @Bind(R.id.tvTimeout)
    TextView tvTimeout;
    //状态流程
    @Bind(R.id.tvSchedule)
    TextView tvSchedule;
    @Bind(R.id.tvSchedule2)
    TextView tvSchedule2;
    @Bind(R.id.tvSchedule3)
    TextView tvSchedule3;
    @Bind(R.id.tvSchedule4)
    TextView tvSchedule4;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvName2)
    TextView tvName2;
    @Bind(R.id.tvName3)
    TextView tvName3;
    @Bind(R.id.tvName4)
    TextView tvName4;
    @Bind(R.id.tvMobile)
    TextView tvMobile;
    @Bind(R.id.tvMobile2)
    TextView tvMobile2;
    @Bind(R.id.tvMobile3)
    TextView tvMobile3;
    @Bind(R.id.tvMobile4)
    TextView tvMobile4;

    @Bind(R.id.llSchedule)
    LinearLayout llSchedule;
    @Bind(R.id.vItem)
    View vItem;
    @Bind(R.id.vItem2)
    View vItem2;
    @Bind(R.id.vItem3)
    View vItem3;

    /**
     * The index order matters: setStatusUI selects tvItems.get(i) when the mapped status is at
     * least i.
     */
    @Bind({R.id.tvZcfp, R.id.tvItem2, R.id.tvItem3, R.id.tvItem4})
    List<TextView> tvItems;
    @Bind(R.id.tvZcfp)
    TextView tvZcfp;
    @Bind(R.id.tvItem)
    TextView tvItem;

    /**
     * Runs once per holder, not once per record. The regex highlight and click listener set on
     * tvTips stay in place for every record shown later, so setUI only has to set its text.
     */
    public ZhurenVH(View itemView) {
        super(itemView);
        photoView.setUpMode(false);
        //提示中的号码可点击拨打
        tvTips.addColorRegex("\\d{8,}", context.getResources().getColor(R.color.colorPrimary));
        tvTips.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
            @Override
            public void diyTextClick(String string) {
                IntentUtil.callPhone(context, string);
            }
        });
    }

    @Override
    public void bindData(final int position, final RepairModel bean) {
        // The status colour is reset first because setUI turns it to c_fb5c4a for status 0.
        // Without this reset, a reused holder would keep that colour for the next record.
        tvStatus.setTextColor(getColor(R.color.c_6390D1));
        tvTime.setText(bean.time);
        tvStatus.setText(bean.formatStatus());
        tvType.setText("报修类型: " + bean.typeName);
        tvYjry.setText("报修内容: ");
        tvContent.setText(bean.reportContent);
        photoView.setListImg(bean.reportImg);
        setUI(bean);
    }

    /**
     * Hides the tip area and both buttons first, so a status outside -1 to 4 ends with all three
     * hidden. The branches exclude one another, and each one sets a fresh listener on btn1 that
     * replaces the one left from the previous record.
     */
    private void setUI(final RepairModel bean) {
        int repairStatus = bean.repairStatus;
        llTips.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);

        setStatusUI(bean);

        // Statuses -1, 1 and 2 differ only in their label text, and each dials clrMobile. Status 0
        // shows and dials fprMobile instead.
        if (repairStatus == -1) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("接受人员:" + bean.clrName + "(" + bean.clrMobile + ")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系接受人员");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.callPhone(context, bean.clrMobile);
                }
            });
        }
        if (repairStatus == 0) {//未分配
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("分配人员:" + bean.fprName + "(" + bean.fprMobile + ")");
            tvStatus.setTextColor(getColor(R.color.c_fb5c4a));
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系分配人员");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.callPhone(context, bean.fprMobile);
                }
            });
        }
        if (repairStatus == 1) {//待响应
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("响应人员:" + bean.clrName + "(" + bean.clrMobile + ")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系响应人员");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.callPhone(context, bean.clrMobile);
                }
            });
        }
        if (repairStatus == 2) {//待处理
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("处理人员:" + bean.clrName + "(" + bean.clrMobile + ")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系处理人员");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.callPhone(context, bean.clrMobile);
                }
            });
        }
        // Statuses 3 and 4 open the detail screen instead of dialing. context is cast to Activity,
        // so the holder must have been built with an Activity context.
        if (repairStatus == 3) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("处理人员:" + bean.clrName + "(" + bean.clrMobile + ")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看处理结果");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RepairDetailActivity.start((Activity) context, bean.id, 0);
                }
            });
        }
        if (repairStatus == 4) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText(bean.formatStatus4());
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看反馈内容");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RepairDetailActivity.start((Activity) context, bean.id, 0);
                }
            });
        }
    }

    /**
     * Draws the progress track from the step markers in tvItems and four rows of label, name and
     * mobile. All these views are made visible and their texts are cleared or defaulted first.
     * Later blocks then overwrite earlier ones as the raw status grows.
     */
    public void setStatusUI(final RepairModel bean) {
        llSchedule.setVisibility(View.VISIBLE);
        tvSchedule4.setVisibility(View.VISIBLE);
        vItem.setVisibility(View.VISIBLE);
        tvZcfp.setVisibility(View.VISIBLE);
        tvItem.setVisibility(View.VISIBLE);
        tvName4.setVisibility(View.VISIBLE);
        vItem2.setVisibility(View.VISIBLE);
        tvMobile4.setVisibility(View.VISIBLE);
        vItem3.setVisibility(View.VISIBLE);

        int repairStatus = bean.repairStatus;

        //0与-1互换，使状态值与进度顺序一致
        if (repairStatus == 0) {
            repairStatus = -1;
        } else if (repairStatus == -1) {
            repairStatus = 0;
        }
        for (int i = 0; i < tvItems.size(); i++) {
            TextView textView = tvItems.get(i);
            textView.setSelected(repairStatus >= i);
        }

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
        // getTimeOut takes a stage key from -1 to 2. A true result switches a row to its timeout
        // wording in c_fb5c4a; false keeps the normal wording in text3.
        tvSchedule4.setText(bean.getTimeOut(-1) ? "分配超时" : "待分配");
        tvSchedule4.setTextColor(bean.getTimeOut(-1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
        // These blocks test the raw bean.repairStatus, not the swapped local, so raw 0 skips all
        // of them and only the fpr row is filled. Each block runs after the one before it and
        // moves the previous row from its waiting wording to its normal wording. For raw 2,
        // tvSchedule goes from 待接受 to 正常接受, tvSchedule2 goes from 待响应 to 正常响应, and tvSchedule3
        // ends as 待处理.
        if (bean.repairStatus == -1 || bean.repairStatus > 0) {//待接受
            tvSchedule4.setText(bean.getTimeOut(-1) ? "分配超时" : "正常分配");
            tvSchedule4.setTextColor(bean.getTimeOut(-1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "待接受");
            tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvMobile.setText(bean.clrMobile);
            tvName.setText(bean.clrName);
        }
        if (bean.repairStatus > 0) {//待响应
            tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "正常接受");
            tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvSchedule2.setText(bean.getTimeOut(1) ? "响应超时" : "待响应");
            tvSchedule2.setTextColor(bean.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvMobile2.setText(bean.clrMobile);
            tvName2.setText(bean.clrName);
        }
        if (bean.repairStatus > 1) {//待处理
            tvSchedule2.setText(bean.getTimeOut(1) ? "响应超时" : "正常响应");
            tvSchedule2.setTextColor(bean.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "待处理");
            tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvMobile3.setText(bean.clrMobile);
            tvName3.setText(bean.clrName);
        }
        // Only statuses above 2 move the last clr row to its normal wording. No block adds
        // anything beyond this, so statuses 3 and 4 show the same track text.
        if (bean.repairStatus > 2) {
            tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "正常处理");
            tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
        }
    }
}
