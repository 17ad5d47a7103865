/*
 * Shows one repair report as a list row: its time, status, type, content and photos, a tip line
 * with a contact button, and a progress row with up to three schedule stages. bindData fills in
 * the fixed fields and then calls setUI, which first hides the tip row and both buttons and then
 * calls setStatusUI. After that, setUI uses repairStatus (-1 to 4) to choose the tip text and what
 * btn1 does. setStatusUI lights up the step markers and fills each stage with a pending, normal or
 * timeout label and the matching person. Holders are reused across rows, so every visible property
 * that any status changes is reset first on each bind.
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

public class PingshenVH extends BaseRecyAdapter.ViewHolder<RepairModel> {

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
    /**
     * Indexes 0 to 3 follow the order of the ids listed here. setStatusUI selects the markers from
     * index 0 up to the remapped status.
     */
    @Bind({R.id.tvZcfp, R.id.tvItem2, R.id.tvItem3, R.id.tvItem4})
    List<TextView> tvItems;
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
     * Sets up the parts that never change from row to row. The photo view is switched to display
     * mode with setUpMode(false). In tvTips, any run of eight or more digits is coloured and made
     * clickable.
     */
    public PingshenVH(View itemView) {
        super(itemView);
        photoView.setUpMode(false);

        tvTips.addColorRegex("\\d{8,}", context.getResources().getColor(R.color.colorPrimary));
        tvTips.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
            @Override
            public void diyTextClick(String text) {
                // The tapped text is passed to the dialer, so a phone number inside the tip line
                // can be called directly.
                IntentUtil.callPhone(context, text);
            }
        });
    }

    @Override
    public void bindData(int position, final RepairModel bean) {
        // The default colour is set again here on every bind, because status 0 turns it red and a
        // reused holder would otherwise keep the red colour.
        tvStatus.setTextColor(getColor( R.color.c_6390D1));
        tvTime.setText(bean.time);
        tvStatus.setText(bean.formatStatus());
        tvType.setText("报修类型: " + bean.typeName);
        tvYjry.setText("报修内容: ");

        tvContent.setText(bean.reportContent);
        photoView.setListImg(bean.reportImg);

        setUI(bean);
    }

    /**
     * Hiding llTips, btn1 and btn2 first means a status outside -1 to 4 shows no tip row and no
     * button. It also means nothing left over from the previous row stays visible. btn2 is not
     * shown in any branch.
     */
    private void setUI(final RepairModel bean){
        int type =  bean.repairStatus;
        llTips.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);

        setStatusUI(bean);

        // Status -1 and statuses 1 to 3 show the clr person in the tip line. Status 0 shows the
        // fpr person instead and also turns the status text red.
        if (type == -1){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("接受人员:" + bean.clrName + "("+bean.clrMobile +")");

            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系接受人员");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.callPhone(context, bean.clrMobile);
                }
            });

        }

        if (type == 0){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("分配人员:" + bean.fprName + "("+bean.fprMobile +")");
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

        if (type == 1){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("响应人员:" + bean.clrName + "("+bean.clrMobile +")");

            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系响应人员");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.callPhone(context, bean.clrMobile);
                }
            });
        }

        if (type == 2){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("处理人员:" + bean.clrName + "("+bean.clrMobile +")");

            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系处理人员");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.callPhone(context, bean.clrMobile);
                }
            });
        }

        // Statuses 3 and 4 open the detail screen instead of dialling. This casts context to
        // Activity, so the holder has to be created with an Activity context.
        if (type == 3){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("处理人员:" + bean.clrName + "("+bean.clrMobile +")");

            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看处理结果");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RepairDetailActivity.start((Activity)context, bean.id, 0);
                }
            });
        }

        if (type == 4){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            // Status 4 takes its tip text from formatStatus4 rather than building a person and
            // phone string.
            tvTips.setText(bean.formatStatus4());

            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看反馈内容");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RepairDetailActivity.start((Activity)context, bean.id, 0);
                }
            });
        }

    }

    /**
     * Resets all three stages first: stage 1 becomes pending with the fpr person, and stages 2 and
     * 3 are emptied. The checks on repairStatus then build on each other. Each threshold it passes
     * finishes the previous stage and opens the next one. Timeout checks use getTimeOut with the
     * stage index 0, 1 or 2.
     */
    public void setStatusUI(RepairModel bean){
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

        int type =  bean.repairStatus;

        // statuses 0 and -1 swap places on the progress bar
        if (type == 0)       type = -1;
        else if (type == -1) type = 0;


        // Example with four markers: status 0 maps to -1, so no marker is selected. Status -1 maps
        // to 0, so only index 0 is selected. Status 2 selects indexes 0 to 2. Status 3 or higher
        // selects all four.
        for(int i = 0; i <tvItems.size(); i++){
            tvItems.get(i).setSelected((type >= i) );
        }

        tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "待接受");
        tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

        // This check uses the original repairStatus, not the remapped type, so status -1 does not
        // reach this block. Example: at status 2, stage 1 shows as accepted normally or late,
        // stage 2 as responded normally or late, and stage 3 as pending or timed out. Stages 2 and
        // 3 show the clr person.
        if (bean.repairStatus > 0) {
            tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "正常接受");
            tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvSchedule2.setText(bean.getTimeOut(1) ? "响应超时" : "待响应");
            tvSchedule2.setTextColor(bean.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            tvMobile2.setText(bean.clrMobile);
            tvName2.setText(bean.clrName);
        }
        if (bean.repairStatus > 1) {
            tvSchedule2.setText(bean.getTimeOut(1) ? "响应超时" : "正常响应");
            tvSchedule2.setTextColor(bean.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "待处理");
            tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            tvMobile3.setText(bean.clrMobile);
            tvName3.setText(bean.clrName);
        }
        // Only from status 3 upward does stage 3 move from pending to handled normally, unless it
        // has timed out.
        if (bean.repairStatus > 2) {
            tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "正常处理");
            tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
        }
    }

}
