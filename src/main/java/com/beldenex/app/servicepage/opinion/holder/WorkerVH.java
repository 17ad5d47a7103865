/*
 * Shows one complaint record as a list row for the worker handling it and offers the next action
 * its status allows. bindData fills the fixed texts and keeps the record in bean. setUI then
 * resets the tips area and buttons and calls setStatusUI, which draws a four-stage track (assign,
 * accept, respond, process) with timeout marks. Finally setUI picks the button for the current
 * complaintStatus. Actions either post to the server and send a "refreshOpinion" notice when done,
 * or open another screen; the respond action first goes through two dialogs in popShowli before
 * requestHandle posts.
 */
package com.beldenex.app.servicepage.opinion.holder;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.pop.ListDialogFragment;
import com.beldenex.app.common.utils.IntentUtil;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.common.widget.UpPhotoView;
import com.beldenex.app.servicepage.opinion.OpinionDetailActivity;
import com.beldenex.app.servicepage.opinion.OpinionModel;
import com.beldenex.app.servicepage.opinion.ProcessingContentActivity;
import com.beldenex.app.servicepage.view.PopTurnDown2;

import java.util.List;

import org.song.http.QSHttp;

public class WorkerVH extends BaseRecyAdapter.ViewHolder<OpinionModel> {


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

    /**
     * Runs once per holder, not per row, so the photo mode, digit colouring and click handler set
     * here stay in place across every later bind. It reads photoView and tvTips directly after
     * super, so it relies on the bound fields already being set by then.
     */
    public WorkerVH(View itemView) {
        super(itemView);
        photoView.setUpMode(false);
        // Any run of eight or more digits in the tips text gets the primary colour, which covers
        // fprMobile inside the brackets of the assignment message when it has that many digits.
        tvTips.addColorRegex("\\d{8,}", context.getResources().getColor(R.color.colorPrimary));
        // The string reported by the click is passed to callPhone as the number to dial.
        tvTips.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
            @Override
            public void diyTextClick(String s) {
                IntentUtil.callPhone(context, s);
            }
        });
    }

    @Override
    public void bindData(int position, final OpinionModel bean) {
        // The status colour is reset on every bind because the holder is reused for other rows.
        tvStatus.setTextColor(getColor(R.color.c_6390D1));
        // The record is stored so popShowli, which runs later from a click, knows which record
        // this row shows.
        this.bean = bean;
        tvTime.setText(bean.time);
        tvStatus.setText(bean.formatStatus());
        tvType.setText("意见类型: " + bean.typeName);
        tvYjry.setText("意见内容: ");
        tvContent.setText(bean.complaintContent);
        photoView.setListImg(bean.complaintImgs);
        setUI(bean);
    }

    /**
     * Hides the tips area and both buttons first so a reused holder keeps nothing from its
     * previous row. Only statuses -1 through 4 show tips and btn1 again; status 0 or any other
     * value leaves all three hidden, and btn2 is never shown here. Each branch installs a fresh
     * click listener, replacing the one left by an earlier bind.
     */
    private void setUI(final OpinionModel bean) {
        int status = bean.complaintStatus;

        llTips.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        setStatusUI(bean);
        // The receive request posts only the record id. The row is not changed locally, so the
        // displayed status stays until the notice leads to a refresh.
        if (status == -1) {//接受
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText(bean.fprName + "(" + bean.fprMobile + ")将此工单分配给你");
            btn1.setText("接受");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //接受
                    QSHttp.post("/app/service/complaint/receive")
                            .param("userComplaintId", bean.id)
                            .buildAndExecute(new YqhCallback<String>() {
                                @Override
                                public void onComplete(String s) {
                                    NoticeManager.sendNotice("refreshOpinion", "");
                                }
                            });
                }
            });
        }

        // Unlike the accept step, responding does not post directly; popShowli first asks for an
        // expected handling time and a mark.
        if (status == 1) {//响应客户
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText(bean.fprName + "(" + bean.fprMobile + ")将此工单分配给你");
            btn1.setText("响应客户");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popShowli();
                }
            });
        }

        if (status == 2) {//处理工单
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText(bean.fprName + "(" + bean.fprMobile + ")将此工单分配给你");
            btn1.setText("处理工单");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires the holder's context to be an Activity, otherwise the
                    // click throws ClassCastException.
                    ProcessingContentActivity.start((Activity) context, bean.id, 0);
                }
            });
        }

        // Statuses 3 and 4 open the same detail screen with the same arguments and differ only in
        // the tips text and the button label.
        if (status == 3) {//等待用户反馈
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("等待用户反馈");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看处理结果");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OpinionDetailActivity.start((Activity) context, bean.id, 0);
                }
            });
        }

        if (status == 4) {//看反馈信息
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText(bean.formatStatus4());
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看反馈内容");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OpinionDetailActivity.start((Activity) context, bean.id, 0);
                }
            });
        }
    }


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
    @Bind({R.id.tvZcfp, R.id.tvItem2, R.id.tvItem3, R.id.tvItem4})
    List<TextView> tvItems;
    @Bind(R.id.tvZcfp)
    TextView tvZcfp;
    @Bind(R.id.tvItem)
    TextView tvItem;

    /**
     * Makes every track view visible again, then fills stage labels in layers: defaults first,
     * then each later condition overwrites the stages the status has passed. Each stage asks
     * getTimeOut with its own code: -1 for assign, 0 for accept, 1 for respond and 2 for process.
     * A true result picks the timeout text in c_fb5c4a, otherwise a pending or normal text in
     * text3.
     */
    public void setStatusUI(OpinionModel item) {

        llSchedule.setVisibility(View.VISIBLE);
        tvSchedule4.setVisibility(View.VISIBLE);
        vItem.setVisibility(View.VISIBLE);
        tvZcfp.setVisibility(View.VISIBLE);
        tvItem.setVisibility(View.VISIBLE);
        tvName4.setVisibility(View.VISIBLE);
        vItem2.setVisibility(View.VISIBLE);
        tvMobile4.setVisibility(View.VISIBLE);
        vItem3.setVisibility(View.VISIBLE);

        // Swapping 0 and -1 turns the status into a count of finished steps for the selection
        // loop. Stored 0 becomes -1, so no item is selected; stored -1 becomes 0, so only the
        // first item is selected.
        int status = item.complaintStatus;
        if (status == 0) {
            status = -1;
        } else if (status == -1) {
            status = 0;
        }

        // Item i is selected when status >= i. For example, status 2 selects items 0, 1 and 2 and
        // leaves item 3 unselected. The list has four entries, so status 3 or 4 selects all of
        // them.
        for (int i = 0; i < tvItems.size(); i++) {
            TextView child = tvItems.get(i);
            child.setSelected(status >= i);
        }

        // Handler names and numbers are blanked so a reused row does not show the previous
        // record's values.
        tvSchedule.setText("");
        tvSchedule2.setText("");
        tvSchedule3.setText("");
        tvSchedule4.setText("待分配");

        tvName.setText("");
        tvName2.setText("");
        tvName3.setText("");
        tvName4.setText(item.fprName);

        tvMobile.setText("");
        tvMobile2.setText("");
        tvMobile3.setText("");
        tvMobile4.setText(item.fprMobile);

        // This replaces the default text set just above, choosing between the assign-timeout text
        // and the pending text.
        tvSchedule4.setText(item.getTimeOut(-1) ? "分配超时" : "待分配");
        tvSchedule4.setTextColor(item.getTimeOut(-1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
        // Both -1 and any positive status mean assignment is done. For example, status -1 shows
        // the assign stage as normal or timed out, the accept stage as waiting or timed out, and
        // the handler's name and mobile in the first column.
        if (item.complaintStatus == -1 || item.complaintStatus > 0) {
            tvSchedule4.setText(item.getTimeOut(-1) ? "分配超时" : "正常分配");
            tvSchedule4.setTextColor(item.getTimeOut(-1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            tvSchedule.setText(item.getTimeOut(0) ? "接受超时" : "待接受");
            tvSchedule.setTextColor(item.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            tvMobile.setText(item.clrMobile);
            tvName.setText(item.clrName);
        }

        // For example, at status 2 this block and the next one both apply. Accept shows normal,
        // respond shows normal, process shows waiting, and the handler fills the first three
        // columns.
        if (item.complaintStatus > 0) {
            tvSchedule.setText(item.getTimeOut(0) ? "接受超时" : "正常接受");
            tvSchedule.setTextColor(item.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvSchedule2.setText(item.getTimeOut(1) ? "响应超时" : "待响应");
            tvSchedule2.setTextColor(item.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            tvMobile2.setText(item.clrMobile);
            tvName2.setText(item.clrName);
        }

        if (item.complaintStatus > 1) {
            tvSchedule2.setText(item.getTimeOut(1) ? "响应超时" : "正常响应");
            tvSchedule2.setTextColor(item.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvSchedule3.setText(item.getTimeOut(2) ? "处理超时" : "待处理");
            tvSchedule3.setTextColor(item.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            tvMobile3.setText(item.clrMobile);
            tvName3.setText(item.clrName);
        }

        // Only from status 3 is processing shown as done; no condition goes beyond this, so status
        // 4 draws the same track as status 3.
        if (item.complaintStatus > 2) {
            tvSchedule3.setText(item.getTimeOut(2) ? "处理超时" : "正常处理");
            tvSchedule3.setTextColor(item.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
        }
    }

    /**
     * Set by bindData and read by popShowli when the respond button is clicked.
     */
    OpinionModel bean;
    //预计处理时间
    private void popShowli() {
        // Copying to a final local makes both nested callbacks use the record shown when the
        // dialog opened, even if the holder is rebound to another row before the user answers.
        final OpinionModel item = bean;
        // The list index 0 to 3 is sent as time 1 to 4. For example, picking "半天" at index 1 sends
        // 2.
        ListDialogFragment listDialogFragment = ListDialogFragment.newInstance("预计处理时间", "30分", "半天", "一天", "三天");
        listDialogFragment.setOnMyListDialogListener(new ListDialogFragment.MyListDialogListener() {
            @Override
            public void onItemClick(final int possion) {
                new PopTurnDown2().setDialogListener(new PopTurnDown2.DialogListener() {
                    @Override
                    public void onClick(boolean type, String data) {
                        // Only a true result from the second dialog sends the request, and its
                        // text goes out as the mark.
                        if (type) {
                            requestHandle(item, possion + 1, data);
                        }
                    }
                }).show((BaseActivity) context);
            }
        });
        // The context must be a BaseActivity here and in the dialog above, or the cast throws
        // ClassCastException.
        listDialogFragment.show(((BaseActivity) context).getSupportFragmentManager(), "");
    }

    //预计处理
    private void requestHandle(OpinionModel item, int time, String data) {
        // Posts for the given item, which popShowli captures when the dialogs are opened.
        QSHttp.post("/app/service/complaint/accept")
                .param("userComplaintId", item.id)
                .param("time", time)
                .param("mark", data)
                .buildAndExecute(new YqhCallback<String>() {
                    // The response string is not used; completion only sends the same
                    // "refreshOpinion" notice as the accept step.
                    @Override
                    public void onComplete(String s) {
                        NoticeManager.sendNotice("refreshOpinion", "");
                    }
                });

    }

}
