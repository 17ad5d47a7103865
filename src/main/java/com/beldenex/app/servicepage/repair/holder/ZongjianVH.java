/*
 * Fills one row of a repair list from a RepairModel: a header with time, status, type, content and
 * photos, a four-stage progress strip, and a tip line with one action button. bindData sets the
 * header and then calls setUI. setUI first hides the tip area and both buttons, then calls
 * setStatusUI to draw the strip, and only then reveals the tip and button that match repairStatus.
 * Because holders are recycled, each step resets or overwrites every view it may have changed for
 * an earlier item.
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

public class ZongjianVH extends BaseRecyAdapter.ViewHolder<RepairModel> {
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
    
    //进度状态
    @Bind(R.id.tvSchedule)
    TextView tvSchedule;
    @Bind(R.id.tvSchedule2)
    TextView tvSchedule2;
    @Bind(R.id.tvSchedule3)
    TextView tvSchedule3;
    @Bind(R.id.tvSchedule4)
    TextView tvSchedule4;
    //名称
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvName2)
    TextView tvName2;
    @Bind(R.id.tvName3)
    TextView tvName3;
    @Bind(R.id.tvName4)
    TextView tvName4;
    //电话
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
    @Bind(R.id.tvZcfp)
    TextView tvZcfp;
    @Bind(R.id.tvItem)
    TextView tvItem;
    /**
     * Element order is the stage order setStatusUI relies on: index 0 is tvZcfp, the same view as
     * the field above, then tvItem2, tvItem3 and tvItem4.
     */
    @Bind({R.id.tvZcfp, R.id.tvItem2, R.id.tvItem3, R.id.tvItem4})
    List<TextView> tvItems;

    /**
     * Sets the views up once per holder rather than on every bind; the fields and the inherited
     * context are used straight after super, so binding must already be done by then.
     */
    public ZongjianVH(View itemView) {
        super(itemView);
        photoView.setUpMode(false);
        // Runs of eight or more digits in the tip text, such as the mobile number setUI appends,
        // are drawn in the primary color. The click listener below hands the string it receives to
        // IntentUtil.callPhone.
        tvTips.addColorRegex("\\d{8,}", context.getResources().getColor(R.color.colorPrimary));
        tvTips.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
            @Override
            public void diyTextClick(String string) {
                IntentUtil.callPhone(context, string);
            }
        });
    }

    @Override
    public void bindData(int position, RepairModel data) {
        // Resets the status color on every bind, because setUI turns it to c_fb5c4a for status 0
        // and a recycled holder would otherwise keep that color.
        tvStatus.setTextColor(getColor(R.color.c_6390D1));
        tvTime.setText(data.time);
        tvStatus.setText(data.formatStatus());
        tvType.setText("报修类型: " + data.typeName);
        tvYjry.setText("报修内容: ");
        tvContent.setText(data.reportContent);
        photoView.setListImg(data.reportImg);
        
        setUI(data);
    }
    
    /**
     * Each branch tests repairStatus against one value from -1 to 4, so at most one runs; for any
     * other value the tip row and btn1 stay hidden. The listeners capture this bind's bean and are
     * replaced on the next bind, so a recycled row never acts on the previous item.
     */
    private void setUI(final RepairModel bean){
        int reportStatus = bean.repairStatus;
        // Hiding everything before the branches clears what the previous item in this holder made
        // visible; btn2 is hidden here and no branch below shows it.
        llTips.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
    
        setStatusUI(bean);
    
        if (reportStatus == -1) {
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
        
        // Status 0 is the only case that recolors the status text and the only one that shows the
        // fpr name and mobile instead of the clr ones.
        if (reportStatus == 0) {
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
        if (reportStatus == 1) {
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
    
        if (reportStatus == 2) {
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
    
        // Statuses 3 and 4 open RepairDetailActivity with the item id and 0 instead of dialing;
        // the cast requires the holder's context to be an Activity.
        if (reportStatus == 3) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("处理人员:" + bean.clrName + "(" + bean.clrMobile + ")");
    
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看处理结果");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RepairDetailActivity.start((Activity)context, bean.id, 0);
                }
            });
        }
    
        if (reportStatus == 4) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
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
     * Draws four stages in the order tvSchedule4, tvSchedule, tvSchedule2, tvSchedule3, each with
     * a label, a name and a mobile. A stage's label turns c_fb5c4a when getTimeOut is true for its
     * key (-1, 0, 1, 2 in that order) and text3 otherwise.
     */
    public void setStatusUI(RepairModel repairModel){
        llSchedule.setVisibility(View.VISIBLE);
        tvSchedule4.setVisibility(View.VISIBLE);
        vItem.setVisibility(View.VISIBLE);
        tvZcfp.setVisibility(View.VISIBLE);
        tvItem.setVisibility(View.VISIBLE);
        tvName4.setVisibility(View.VISIBLE);
        vItem2.setVisibility(View.VISIBLE);
        tvMobile4.setVisibility(View.VISIBLE);
        vItem3.setVisibility(View.VISIBLE);
    
        int status = repairModel.repairStatus;
        // Swaps 0 and -1 so the numbers follow stage order, since 0 comes before -1 in the flow.
        // For example, repairStatus 0 becomes -1 and selects no item, -1 becomes 0 and selects
        // only tvZcfp, 2 selects items 0 to 2, and 3 or 4 select all four.
        if (status == 0)
            status = -1;
        else if(status == -1)
            status = 0;
    
        for (int i = 0; i < tvItems.size(); i++) {
            TextView textView = tvItems.get(i);
            textView.setSelected(status >= i);
        }
        
        // Clears every label, name and mobile before the stage blocks fill them, so a recycled row
        // keeps nothing from an earlier item; the first stage always carries the fpr name and
        // mobile.
        tvSchedule.setText("");tvSchedule2.setText("");tvSchedule3.setText("");tvSchedule4.setText("待分配");
        tvName.setText("");tvName2.setText("");tvName3.setText("");tvName4.setText(repairModel.fprName);
        tvMobile.setText("");tvMobile2.setText("");tvMobile3.setText("");tvMobile4.setText(repairModel.fprMobile);
        
        tvSchedule4.setText(repairModel.getTimeOut(-1) ? "分配超时" : "待分配");
        tvSchedule4.setTextColor(repairModel.getTimeOut(-1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
        
        // The blocks below are cumulative, not exclusive. Each later block replaces the pending
        // label of the stage the previous block opened with its done label, and then opens the
        // next stage. Traced for repairStatus 2: the assign, accept and respond stages read
        // normal, the handle stage reads pending, and the clr name and mobile fill the three later
        // stages. A timed-out stage shows its timeout label instead.
        if(repairModel.repairStatus == -1 || repairModel.repairStatus > 0) {//分配人员,接受人员
            tvSchedule4.setText(repairModel.getTimeOut(-1) ? "分配超时" : "正常分配");
            tvSchedule4.setTextColor(repairModel.getTimeOut(-1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            
            tvSchedule.setText(repairModel.getTimeOut(0) ? "接受超时" : "待接受");
            tvSchedule.setTextColor(repairModel.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            
            tvMobile.setText(repairModel.clrMobile);
            tvName.setText(repairModel.clrName);
        }
        if(repairModel.repairStatus > 0){//接受
            tvSchedule.setText(repairModel.getTimeOut(0) ? "接受超时" : "正常接受");
            tvSchedule.setTextColor(repairModel.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
    
            tvSchedule2.setText(repairModel.getTimeOut(1) ? "响应超时" : "待响应");
            tvSchedule2.setTextColor(repairModel.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            
            tvMobile2.setText(repairModel.clrMobile);
            tvName2.setText(repairModel.clrName);
        }
        if(repairModel.repairStatus > 1){//响应
            tvSchedule2.setText(repairModel.getTimeOut(1) ? "响应超时" : "正常响应");
            tvSchedule2.setTextColor(repairModel.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
    
            tvSchedule3.setText(repairModel.getTimeOut(2) ? "处理超时" : "待处理");
            tvSchedule3.setTextColor(repairModel.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            
            tvMobile3.setText(repairModel.clrMobile);
            tvName3.setText(repairModel.clrName);
        }
        // Only the last stage's label changes here; its name and mobile were already set by the
        // block for status above 1.
        if (repairModel.repairStatus > 2){//处理
            tvSchedule3.setText(repairModel.getTimeOut(2) ? "处理超时" : "正常处理");
            tvSchedule3.setTextColor(repairModel.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
        }
    }
    
    
}
