/*
 * Shows one complaint in a list row. bindData fills in the type, time, content and photos. setUI
 * then picks the tips line and action button for the complaint status, while setStatusUI fills a
 * three-stage progress strip for accept, respond and handle. Statuses -1 through 4 each get their
 * own tips text and button, and the button either dials a phone number or opens the detail screen.
 * Each bind first resets visibility, texts and colors that an earlier bind may have changed,
 * because the same holder is reused for other complaints.
 */
package com.beldenex.app.servicepage.complaint.holder;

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
import com.beldenex.app.servicepage.complaint.ComplaintDetailActivity;
import com.beldenex.app.servicepage.complaint.ComplaintModel;

import java.util.List;

public class CenterVH extends BaseRecyAdapter.ViewHolder<ComplaintModel> {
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
     * photoView, tvTips and context are used right after super, so they must already be set by
     * then. The settings made here carry over to every later bind of this holder.
     */
    public CenterVH(View itemView) {
        super(itemView);

        photoView.setUpMode(false);

        // Runs of eight or more digits in the tips text, such as an eleven-digit mobile number in
        // brackets, are colored. The click listener passes that digit text to
        // IntentUtil.callPhone.
        tvTips.addColorRegex("\\d{8,}", context.getResources().getColor(R.color.colorPrimary));
        tvTips.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
            @Override
            public void diyTextClick(String text) {
                IntentUtil.callPhone(context,text);
            }
        });

    }

    @Override
    public void bindData(int pos, final ComplaintModel bean) {
        // Resets the default color first, since setUI turns it red for statuses -1 and 1 and a
        // reused holder would otherwise keep that color.
        tvStatus.setTextColor(getColor(R.color.c_6390D1));
        tvTime.setText(bean.time);
        tvStatus.setText(bean.formatStatus());
        // Type 1 is a staff complaint and gets a second line naming the person, with subType 1
        // shown as front-line staff and any other value as management. Every other type is labeled
        // park service.
        tvType.setText("投诉类型: " + ((bean.type == 1) ? "工作人员" :  "园区服务"));
        if(bean.type == 1){
            tvType.append("\n被投诉人员: "+bean.complaintUserName+"("+((bean.subType == 1) ? "基层人员" :  "管理人员")+")");
        }
        tvYjry.setText("投诉内容: ");
        tvContent.setText(bean.content);

        photoView.setListImg(bean.imgs);

        setUI(bean);

    }

    /**
     * Hides the tips block and both buttons, then fills the progress strip. It shows the tips and
     * btn1 only when complaintStatus is one of -1 to 4, so any other value leaves them hidden.
     */
    private void setUI(final ComplaintModel bean) {
        int complaintStatus = bean.complaintStatus;

        llTips.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);




        setStatusUI(bean);


        // Statuses -1 and 0 show bean.time with the operator's name and number, and btn1 dials
        // operUserMobile; -1 also turns the status red.
        if(complaintStatus == -1){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.time);
            tvTips.setText("接受人员:" + bean.operUserName+"("+bean.operUserMobile+")");
            tvStatus.setTextColor(getColor(R.color.c_fb5c4a));

            btn1.setText("联系接受人员");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.callPhone(context, bean.operUserMobile);
                }
            });
        }

        if(complaintStatus == 0){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.time);
            tvTips.setText("分配人员:" + bean.operUserName+"("+bean.operUserMobile+")");

            btn1.setText("联系分配人员");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.callPhone(context, bean.operUserMobile);
                }
            });
        }

        // Statuses 1 and 2 name the handling user and dial handleUserMobile. Status 1 uses
        // operTime in red, and status 2 uses lastupdate.
        if(complaintStatus == 1){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.operTime);
            tvTips.setText("响应人员:" + bean.handleUserName+"("+bean.handleUserMobile+")");
            tvStatus.setTextColor(getColor(R.color.c_fb5c4a));

            btn1.setText("联系响应人员");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.callPhone(context, bean.handleUserMobile);
                }
            });
        }

        if(complaintStatus == 2){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("处理人员:" + bean.handleUserName+"("+bean.handleUserMobile+")");

            btn1.setText("联系处理人员");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.callPhone(context, bean.handleUserMobile);
                }
            });
        }
        if(complaintStatus == 3){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("处理人员:" + bean.handleUserName+"("+bean.handleUserMobile+")");

            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看处理结果");
            // The listener captures this bean, so a tap opens the detail screen for the item bound
            // last. The cast requires the holder's context to be an Activity, otherwise the click
            // throws ClassCastException.
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ComplaintDetailActivity.start((Activity)context,bean.id,0);
                }
            });
        }
        if(complaintStatus == 4){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            // Status 4 takes its whole tips text from formatStatus4 instead of a name and number.
            tvTips.setText(bean.formatStatus4());


            btn1.setText("查看反馈内容");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ComplaintDetailActivity.start((Activity)context,bean.id,0);
                }
            });
        }

    }


    /**
     * Fills the three stages cumulatively. It first writes the state of a complaint not yet
     * accepted, then each check for complaintStatus above 0, 1 and 2 marks the earlier stage as
     * done and fills the next one. For status 2, stage one reads normal accept, stage two reads
     * normal respond and stage three reads waiting to be handled. Each label is swapped for a
     * timed-out label in red when getTimeOut for that stage index is true.
     */
    public void setStatusUI(ComplaintModel model){

        llSchedule.setVisibility(View.VISIBLE);

        tvSchedule.setText("待接受");
        // Stages two and three are cleared because a reused holder may still hold names and
        // numbers from a complaint further along.
        tvSchedule2.setText("");
        tvSchedule3.setText("");
        tvName.setText(model.operUserName);
        tvName2.setText("");
        tvName3.setText("");
        tvMobile.setText(model.operUserMobile);
        tvMobile2.setText("");
        tvMobile3.setText("");


        // Status -1 or 0 selects no item, 1 selects the first, and 3 or more selects all three.
        for (int i = 0; i < tvItems.size(); i++) {
            TextView item = tvItems.get(i);
            item.setSelected(model.complaintStatus > i);
        }


        tvSchedule.setText(model.getTimeOut(0) ? "接受超时": "待接受" );
        tvSchedule.setTextColor(model.getTimeOut(0)?getColor(R.color.c_fb5c4a):getColor(R.color.text3));
        if(model.complaintStatus > 0){
            tvSchedule.setText(model.getTimeOut(0) ? "接受超时": "正常接受" );
            tvSchedule.setTextColor(model.getTimeOut(0)?getColor(R.color.c_fb5c4a):getColor(R.color.text3));

            tvSchedule2.setText(model.getTimeOut(1) ? "响应超时": "待响应" );
            tvSchedule2.setTextColor(model.getTimeOut(1)?getColor(R.color.c_fb5c4a):getColor(R.color.text3));
            tvMobile2.setText(model.handleUserMobile);
            tvName2.setText(model.handleUserName);
        }

        if(model.complaintStatus > 1){
            tvSchedule2.setText(model.getTimeOut(1) ? "响应超时": "正常响应" );
            tvSchedule2.setTextColor(model.getTimeOut(1)?getColor(R.color.c_fb5c4a):getColor(R.color.text3));

            tvSchedule3.setText(model.getTimeOut(2) ? "处理超时": "待处理" );
            tvSchedule3.setTextColor(model.getTimeOut(2)?getColor(R.color.c_fb5c4a):getColor(R.color.text3));
            tvMobile3.setText(model.handleUserMobile);
            tvName3.setText(model.handleUserName);
        }

        if(model.complaintStatus > 2){
            tvSchedule3.setText(model.getTimeOut(2) ? "处理超时": "正常处理" );
            tvSchedule3.setTextColor(model.getTimeOut(2)?getColor(R.color.c_fb5c4a):getColor(R.color.text3));
        }


    }
}
