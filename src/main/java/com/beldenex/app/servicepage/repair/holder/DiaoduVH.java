/*
 * Shows one repair record as a list row for the side that assigns repairs: report time, status,
 * type, content and photos, a tips line with one action button, and a four-step progress strip.
 * bindData fills the fixed fields and then calls setUI. setUI resets the tips and buttons, redraws
 * the strip through setStatusUI, and re-shows the tips and a button for statuses -1 through 4. The
 * bound RepairModel is kept in model for click handlers. popPresenter runs the assignment popup
 * and reports success back through submitSuccessCallback, which broadcasts a refresh notice.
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
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.IntentUtil;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.common.widget.UpPhotoView;
import com.beldenex.app.servicepage.repair.RepairDetailActivity;
import com.beldenex.app.servicepage.repair.RepairModel;

import java.util.List;

/**
 * Acts as the PopCallback of its own popPresenter, so assignment results come back to this holder.
 */
public class DiaoduVH extends BaseRecyAdapter.ViewHolder<RepairModel>
        implements PopPresenter.PopCallback{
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
     * Four progress markers in step order; index 0 is the same view as tvZcfp, and setStatusUI
     * selects a prefix of this list.
     */
    @Bind({R.id.tvZcfp, R.id.tvItem2, R.id.tvItem3, R.id.tvItem4})
    List<TextView> tvItems;

    /**
     * Last bean passed to bindData; the assign button reads its id at click time, so the click
     * acts on whatever record the row shows at that moment.
     */
    RepairModel model;
    /**
     * Field initializers run after the super constructor returns, so this gets whatever context
     * holds by then, with this holder as its callback.
     */
    PopPresenter popPresenter  = new PopPresenter(context, this);

    public DiaoduVH(View itemView) {
        super(itemView);
        // The bound views are used right after super(itemView), so the fields must already be set
        // when it returns.
        photoView.setUpMode(false);
        // Any run of eight or more digits in the tips, such as a phone number in parentheses, is
        // drawn in the primary color, and tapping such a run dials it through
        // IntentUtil.callPhone.
        tvTips.addColorRegex("\\d{8,}", context.getResources().getColor(R.color.colorPrimary));
        tvTips.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
            @Override
            public void diyTextClick(String str) {
                IntentUtil.callPhone(context,str);
            }
        });
    }

    @Override
    public void bindData(int position, final RepairModel bean) {
        // Reset on every bind because setUI turns the status red for status 0; without this a
        // recycled row would keep red for other statuses.
        tvStatus.setTextColor(getColor(R.color.c_6390D1));
        model = bean;
        tvTime.setText(bean.time);
        tvStatus.setText(bean.formatStatus());
        tvType.setText("报修类型: "+bean.typeName);
        tvYjry.setText("报修内容: ");
        tvContent.setText(bean.reportContent);
        photoView.setListImg(bean.reportImg);

        setUI(bean);
    }

    private void setUI(final RepairModel bean){
        int status = bean.repairStatus;
        // Tips and both buttons are hidden first, so a recycled row shows none of the previous
        // record's extras. Only the branches below turn them back on, and a status outside -1..4
        // leaves them hidden; btn2 is never shown in this class.
        llTips.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        // The strip is redrawn first so the branches below only handle the tips line and the
        // button.
        setStatusUI(bean);

        //待接受
        if(status==-1){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("你分配给了: "+bean.clrName+"("+bean.clrMobile+")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系接受人员");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.callPhone(context,bean.clrMobile);
                }
            });
        }
        //待分配
        if(status==0){
            llTips.setVisibility(View.VISIBLE);
            // Status 0 also replaces the header time set in bindData with lastupdate.
            tvTime.setText(bean.lastupdate);
            tvTips.setText("报修人: "+bean.userName);
            tvStatus.setTextColor(getColor(R.color.c_fb5c4a));
            // The reporter's mobile is appended only when present, so the tips never show
            // "(null)".
            if(bean.reportMobile!=null){
                tvTips.append("("+bean.reportMobile+")");
            }
            tvTime2.setText(bean.lastupdate);
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("分配");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens assignment for the currently bound record; success comes back through
                    // submitSuccessCallback.
                    popPresenter.getPersonList(model.id);
                }
            });
        }
        //待响应
        if(status==1){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("你分配给了: "+bean.clrName+"("+bean.clrMobile+")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系响应人员");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.callPhone(context,bean.clrMobile);
                }
            });
        }
        //待处理
        if(status==2){
            // Status 2 has no action, so btn1 stays hidden from the reset above.
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText(bean.clrName+"("+bean.clrMobile+")已经响应了你的分配");
        }
        //待反馈
        if(status==3){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText(bean.clrName+"("+bean.clrMobile+")已经处理了你的分配");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看处理结果");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires the holder's context to be an Activity; any other context
                    // throws ClassCastException when the button is tapped.
                    RepairDetailActivity.start((Activity) context,bean.id,0);
                }
            });
        }
        //已反馈
        if(status==4){
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            // Status 4 takes its tips text from formatStatus4 instead of the assignee's name and
            // mobile.
            tvTips.setText(bean.formatStatus4());
            btn1.setText("查看反馈内容");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RepairDetailActivity.start((Activity) context,bean.id,0);
                }
            });
        }
    }

    /**
     * Redraws the strip: assignment (tvSchedule4, tvName4, tvMobile4), accept (tvSchedule, tvName,
     * tvMobile), respond (suffix 2) and process (suffix 3). Labels are reset first. Each
     * repairStatus threshold then marks the earlier step finished and the next one pending, using
     * the timeout label in red when getTimeOut reports that step late.
     */
    public void setStatusUI(RepairModel bean){
        // Re-shown every time, so a recycled row always starts with the whole strip visible.
        llSchedule.setVisibility(View.VISIBLE);
        tvSchedule4.setVisibility(View.VISIBLE);
        vItem.setVisibility(View.VISIBLE);
        tvZcfp.setVisibility(View.VISIBLE);
        tvItem.setVisibility(View.VISIBLE);
        tvName4.setVisibility(View.VISIBLE);
        vItem2.setVisibility(View.VISIBLE);
        tvMobile4.setVisibility(View.VISIBLE);
        vItem3.setVisibility(View.VISIBLE);
        // statuses 0 and -1 swap places so the step order matches the schedule items
        int status = bean.repairStatus==0?-1:(bean.repairStatus==-1?0:bean.repairStatus);
        // Selects markers up to the mapped status. Example: repairStatus 0 maps to -1 and selects
        // none, -1 maps to 0 and selects only tvZcfp, 2 selects indices 0 to 2, and 4 selects all
        // four.
        for (int i=0;i<tvItems.size();i++){
            tvItems.get(i).setSelected(status>=i);
        }
        // Blanked so that steps the record has not reached show nothing left over from an earlier
        // record.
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

        // The assignment step checks getTimeOut(-1), and the accept, respond and process steps
        // check 0, 1 and 2. For status 0 only this step carries a label.
        tvSchedule4.setText(bean.getTimeOut(-1)?"分配超时":"待分配");
        tvSchedule4.setTextColor(bean.getTimeOut(-1)?getColor(R.color.c_fb5c4a):getColor(R.color.text3));

        // Status -1 or any positive status means the record is assigned: assignment shows normal
        // or overdue, and accept becomes pending with the assignee's name and mobile. Example:
        // status -1 stops here, leaving respond and process blank.
        if(bean.repairStatus==-1||bean.repairStatus>0){
            tvSchedule4.setText(bean.getTimeOut(-1)?"分配超时":"正常分配");
            tvSchedule4.setTextColor(bean.getTimeOut(-1)?getColor(R.color.c_fb5c4a):getColor(R.color.text3));

            tvSchedule.setText(bean.getTimeOut(0)?"接受超时":"待接受");
            tvSchedule.setTextColor(bean.getTimeOut(0)?getColor(R.color.c_fb5c4a):getColor(R.color.text3));

            tvMobile.setText(bean.clrMobile);
            tvName.setText(bean.clrName);
        }

        // From status 1 on, acceptance is finished and respond becomes pending; the blocks for
        // statuses above 1 and above 2 overwrite labels the same way.
        if(bean.repairStatus>0){
            tvSchedule.setText(bean.getTimeOut(0)?"接受超时":"正常接受");
            tvSchedule.setTextColor(bean.getTimeOut(0)?getColor(R.color.c_fb5c4a):getColor(R.color.text3));

            tvSchedule2.setText(bean.getTimeOut(1)?"响应超时":"待响应");
            tvSchedule2.setTextColor(bean.getTimeOut(1)?getColor(R.color.c_fb5c4a):getColor(R.color.text3));

            tvMobile2.setText(bean.clrMobile);
            tvName2.setText(bean.clrName);
        }

        if(bean.repairStatus>1){
            tvSchedule2.setText(bean.getTimeOut(1)?"响应超时":"正常响应");
            tvSchedule2.setTextColor(bean.getTimeOut(1)?getColor(R.color.c_fb5c4a):getColor(R.color.text3));

            tvSchedule3.setText(bean.getTimeOut(2)?"处理超时":"待处理");
            tvSchedule3.setTextColor(bean.getTimeOut(2)?getColor(R.color.c_fb5c4a):getColor(R.color.text3));

            tvMobile3.setText(bean.clrMobile);
            tvName3.setText(bean.clrName);
        }

        // Statuses 3 and 4 both end here with processing shown as finished, since the strip has no
        // later step.
        if(bean.repairStatus>2){
            tvSchedule3.setText(bean.getTimeOut(2)?"处理超时":"正常处理");
            tvSchedule3.setTextColor(bean.getTimeOut(2)?getColor(R.color.c_fb5c4a):getColor(R.color.text3));
        }
    }

    /**
     * Runs as popPresenter's PopCallback and posts the refreshRepair notice with an empty payload
     * for whatever listens for it.
     */
    @Override
    public void submitSuccessCallback() {
        NoticeManager.sendNotice("refreshRepair", "");
    }
}
