/*
 * Shows one opinion record as a list row: its time, status, type, content and photos, plus a tip
 * box with one action button and a four-step progress track. The constructor sets the photo view
 * to a non-upload mode and makes long digit runs in the tip text dial on tap. bindData writes the
 * shared fields and then calls setUI. setUI hides the tip box and both buttons, rebuilds the
 * progress track through setStatusUI, and then shows the tip and button that match
 * complaintStatus. Each pass first resets what it later sets conditionally, so a holder bound
 * again carries nothing over from the record it showed before.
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

public class ZongjianVH extends BaseRecyAdapter.ViewHolder<OpinionModel>{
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
    @Bind(R.id.tvZcfp)
    TextView tvZcfp;
    @Bind(R.id.tvItem)
    TextView tvItem;
    /**
     * The four progress markers in step order. The first one is the same view as tvZcfp.
     */
    @Bind({R.id.tvZcfp, R.id.tvItem2, R.id.tvItem3, R.id.tvItem4})
    List<TextView> tvItems;

    /**
     * photoView, tvTips and context are used right after super returns, so this relies on the base
     * holder having bound the fields and set context by then.
     */
    public ZongjianVH(View view) {
        super(view);
        photoView.setUpMode(false);
        // Runs of eight or more digits in the tip text, such as the phone number in brackets after
        // a person's name, are drawn in the primary color. The click listener dials whatever
        // string the view hands to diyTextClick.
        tvTips.addColorRegex("\\d{8,}",context.getResources().getColor(R.color.colorPrimary));
        tvTips.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
            @Override
            public void diyTextClick(String str) {
                IntentUtil.callPhone(context, str);
            }
        });
    }

    @Override
    public void bindData(int pos, final OpinionModel bean) {
        // Reset to the default color on every bind, because status 0 turns the status text red in
        // setUI and a reused row would otherwise stay red.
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
     * The if blocks test complaintStatus for equality, so at most one runs. For a status outside
     * -1..4, the tip box and buttons stay hidden, and btn2 is never shown here. setStatusUI runs
     * before the branches but touches none of the views they set. The buttons for statuses 3 and 4
     * cast context to Activity, so the row must sit in an Activity context.
     */
    private void setUI(final OpinionModel bean) {
        int complaintStatus = bean.complaintStatus;
        llTips.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        setStatusUI(bean);
        //待接受
        if(complaintStatus==-1){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("接受人员:"+bean.clrName+"("+bean.clrMobile+")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系接受人员");
            btn1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    IntentUtil.callPhone(context, bean.clrMobile);
                }
            });
        }

        // Status 0 is the only case that names the assigning person (fprName/fprMobile) and
        // recolors the status text red. Statuses -1, 1 and 2 show the clr person instead.
        if(complaintStatus==0){
            tvStatus.setTextColor(getColor(R.color.c_fb5c4a));
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("分配人员:"+bean.fprName+"("+bean.fprMobile+")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系分配人员");
            btn1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    IntentUtil.callPhone(context, bean.fprMobile);
                }
            });
        }
        //已接受
        if(complaintStatus==1){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("响应人员:"+bean.clrName+"("+bean.clrMobile+")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系响应人员");
            btn1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    IntentUtil.callPhone(context, bean.clrMobile);
                }
            });
        }

        //待处理
        if(complaintStatus==2){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("处理人员:"+bean.clrName+"("+bean.clrMobile+")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系处理人员");
            btn1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    IntentUtil.callPhone(context, bean.clrMobile);
                }
            });
        }
        //已处理
        if(complaintStatus==3){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("处理人员:"+bean.clrName+"("+bean.clrMobile+")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看处理结果");
            btn1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    OpinionDetailActivity.start((Activity) context, bean.id, 0);
                }
            });
        }
        // Status 4 takes its tip text whole from formatStatus4 instead of a name-and-phone line,
        // and its button opens the same detail screen as status 3.
        if(complaintStatus==4){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText(bean.formatStatus4());
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看反馈内容");
            btn1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    OpinionDetailActivity.start((Activity) context, bean.id, 0);
                }
            });
        }
    }
    /**
     * All cells are made visible and their texts cleared. Then the status-threshold blocks run in
     * order, each later block overwriting the labels of an earlier one. getTimeOut is asked with
     * -1, 0, 1 and 2 for the assign, accept, respond and handle cells. A timed-out cell gets red
     * text, and any other cell gets text3. tvName4/tvMobile4 always show the assigning person,
     * while the other three steps show the clr person.
     */
    public void setStatusUI(OpinionModel p){
        llSchedule.setVisibility(View.VISIBLE);
        tvSchedule4.setVisibility(View.VISIBLE);

        vItem.setVisibility(View.VISIBLE);
        tvZcfp.setVisibility(View.VISIBLE);

        tvItem.setVisibility(View.VISIBLE);
        tvName4.setVisibility(View.VISIBLE);

        vItem2.setVisibility(View.VISIBLE);
        tvMobile4.setVisibility(View.VISIBLE);

        vItem3.setVisibility(View.VISIBLE);

        // statuses 0 and -1 swap places so the progress steps follow display order
        int status = p.complaintStatus == 0 ? -1 : p.complaintStatus == -1 ? 0 :p.complaintStatus;

        // Marker i is selected when the swapped status is at least i. For example, complaintStatus
        // 0 becomes -1 and selects none, -1 becomes 0 and selects only tvZcfp, and 2 stays 2 and
        // selects the first three markers.
        for(int i=0;i<tvItems.size();i++){
            tvItems.get(i).setSelected(status>=i);
        }

        tvSchedule.setText("");
        tvSchedule2.setText("");
        tvSchedule3.setText("");
        tvSchedule4.setText("待分配");

        tvName.setText("");
        tvName2.setText("");
        tvName3.setText("");
        tvName4.setText(p.fprName);

        tvMobile.setText("");
        tvMobile2.setText("");
        tvMobile3.setText("");
        tvMobile4.setText(p.fprMobile);
        // Replaces the plain label set above with the timeout-aware assign label, which covers the
        // awaiting-assignment case before any later block runs.
        tvSchedule4.setText(p.getTimeOut(-1) ? "分配超时" : "待分配");
        tvSchedule4.setTextColor(p.getTimeOut(-1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));


        // Status -1 or any positive value means assignment is done. The assign cell switches to
        // its completed wording, and the accept cell shows the clr person as awaiting acceptance.
        if(p.complaintStatus==-1 ||p.complaintStatus>0){

            tvSchedule4.setText(p.getTimeOut(-1)? "分配超时" : "正常分配");
            tvSchedule4.setTextColor(p.getTimeOut(-1) ?getColor(R.color.c_fb5c4a):getColor(R.color.text3));

            tvSchedule.setText(p.getTimeOut(0)?"接受超时":"待接受");
            tvSchedule.setTextColor(p.getTimeOut(0)?getColor(R.color.c_fb5c4a):getColor(R.color.text3));

            tvMobile.setText(p.clrMobile);
            tvName.setText(p.clrName);
        }
        // Status 1 and up marks acceptance complete and opens the respond step. Status -1 stops at
        // the block above, so it never reaches the respond cell.
        if(p.complaintStatus>0){
            tvSchedule.setText(p.getTimeOut(0)?"接受超时":"正常接受");
            tvSchedule.setTextColor(p.getTimeOut(0)?getColor(R.color.c_fb5c4a):getColor(R.color.text3));

            tvSchedule2.setText(p.getTimeOut(1)?"响应超时":"待响应");
            tvSchedule2.setTextColor(p.getTimeOut(1)?getColor(R.color.c_fb5c4a):getColor(R.color.text3));

            tvMobile2.setText(p.clrMobile);
            tvName2.setText(p.clrName);
        }
        // Status 2 and up completes the respond step and fills the handle cell with the clr person
        // awaiting handling.
        if(p.complaintStatus>1){
            tvSchedule2.setText(p.getTimeOut(1)?"响应超时":"正常响应");
            tvSchedule2.setTextColor(p.getTimeOut(1)?getColor(R.color.c_fb5c4a):getColor(R.color.text3));

            tvSchedule3.setText(p.getTimeOut(2)?"处理超时":"待处理");
            tvSchedule3.setTextColor(p.getTimeOut(2)?getColor(R.color.c_fb5c4a):getColor(R.color.text3));

            tvMobile3.setText(p.clrMobile);
            tvName3.setText(p.clrName);
        }
        // Status 3 and up only changes the handle label to its completed wording. Its name and
        // phone were already filled when the status passed 1.
        if(p.complaintStatus>2){
            tvSchedule3.setText(p.getTimeOut(2)?"处理超时":"正常处理");
            tvSchedule3.setTextColor(p.getTimeOut(2)?getColor(R.color.c_fb5c4a):getColor(R.color.text3));
        }
    }

}
