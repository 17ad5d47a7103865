/*
 * Shows one repair ticket from the worker's side as a list row and turns taps on its action button
 * into server posts or screen changes. bindData fills the header, then setUI hides the tip bar and
 * buttons, calls setStatusUI to fill a four-step progress track with names, mobiles and
 * timeout-coloured labels, and reveals the tip bar and one button for the current repairStatus.
 * Depending on the status, the button posts a receive request, opens the estimated-time dialogs,
 * or starts a processing or detail activity. The bean field carries the last bound ticket from
 * bindData to popShowli, and each completed post sends a "refreshRepair" notice.
 */
package com.beldenex.app.servicepage.repair.holder;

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
import com.beldenex.app.servicepage.repair.ProcessingContentActivity;
import com.beldenex.app.servicepage.repair.RepairDetailActivity;
import com.beldenex.app.servicepage.repair.RepairModel;
import com.beldenex.app.servicepage.view.PopTurnDown2;

import java.util.List;

import org.song.http.QSHttp;

public class WorkerVH extends BaseRecyAdapter.ViewHolder<RepairModel> {
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.tvYjry)
    TextView tvYjry;
    @Bind(R.id.photoView)
    UpPhotoView photoView;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvStatus)
    TextView tvStatus;
    @Bind(R.id.tvTime2)
    TextView tvTime2;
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
    @Bind(R.id.llTips)
    View llTips;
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
    @Bind(R.id.tvSchedule4)
    TextView tvSchedule4;
    @Bind(R.id.tvName4)
    TextView tvName4;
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
     * Bound in the order tvZcfp, tvItem2, tvItem3, tvItem4, so index 0 is the same view as tvZcfp
     * and index i marks step i of the progress track. tvItem is not in this list.
     */
    @Bind({R.id.tvZcfp, R.id.tvItem2, R.id.tvItem3, R.id.tvItem4})
    List<TextView> tvItems;

    /**
     * The fields used in this constructor must already be bound when super(view) returns, or these
     * calls fail on null. context is inherited from the superclass.
     */
    public WorkerVH(View view) {
        super(view);
        photoView.setUpMode(false);
        // Any run of eight or more digits in the tips text is coloured colorPrimary. In the tips
        // built by setUI, an 11-digit fprMobile inside the parentheses matches, but a 7-digit one
        // does not. The listener below passes the string it receives to IntentUtil.callPhone.
        tvTips.addColorRegex("\\d{8,}", context.getResources().getColor(R.color.colorPrimary));
        tvTips.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
            @Override
            public void diyTextClick(String data) {
                IntentUtil.callPhone(context, data);
            }
        });
    }

    RepairModel bean;

    @Override
    public void bindData(int position, RepairModel bean) {
        // The status colour is set on every bind, so it does not carry over from the ticket the
        // row showed before.
        tvStatus.setTextColor(getColor(R.color.c_6390D1));
        // Kept in a field so that popShowli can take the ticket when its dialogs open. It
        // always holds the ticket bound most recently.
        this.bean = bean;
        tvTime.setText(bean.time);
        tvStatus.setText(bean.formatStatus());
        tvType.setText("报修类型: " + bean.typeName);
        tvYjry.setText("报修内容: ");
        tvContent.setText(bean.reportContent);
        photoView.setListImg(bean.reportImg);
        // setUI runs last, once the header is filled, and decides the tip bar, the action button
        // and the progress track.
        setUI(bean);
    }

    /**
     * The tip bar and both buttons are hidden first because the branches below only ever show
     * them. A status that no branch matches, such as 0, leaves the row with no tip and no button.
     * btn2 stays hidden for every status. The branches test distinct values, so at most one runs.
     * Each listener captures the bean parameter, so a click acts on the ticket that was bound when
     * the listener was set.
     */
    private void setUI(RepairModel bean) {
        int status = bean.repairStatus;
        llTips.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        setStatusUI(bean);
        // Status -1: the button posts a receive request for this ticket. Once the request
        // completes, the code sends the "refreshRepair" notice; the row itself is not changed
        // here.
        if (status == -1) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);

            tvTips.setText(bean.fprName + "(" + bean.fprMobile + ")将此工单分配给你");
            btn1.setText("接受");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QSHttp.post("/app/service/repair/receive")
                            .param("reportId", bean.id)
                            .buildAndExecute(new YqhCallback<String>() {
                                @Override
                                public void onComplete(String p1) {
                                    NoticeManager.sendNotice("refreshRepair", "");
                                }
                            });
                }
            });
        }
        // Status 1: the button opens popShowli, which takes the ticket from the bean field rather
        // than from this parameter.
        if (status == 1) {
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
        if (status == 2) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);

            tvTips.setText(bean.fprName + "(" + bean.fprMobile + ")将此工单分配给你");
            btn1.setText("处理工单");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires context to be an Activity.
                    ProcessingContentActivity.start((Activity) context, bean.id, 0);
                }
            });
        }
        // Statuses 3 and 4 both open RepairDetailActivity for this ticket. They differ only in the
        // tip text and the button label.
        if (status == 3) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);

            tvTips.setText("等待用户反馈");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看处理结果");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RepairDetailActivity.start((Activity) context, bean.id, 0);
                }
            });
        }
        if (status == 4) {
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
     * Fills a four-step progress track: assignment (tvSchedule4, tvName4, tvMobile4), acceptance
     * (tvSchedule, tvName, tvMobile), response (tvSchedule2, tvName2, tvMobile2) and processing
     * (tvSchedule3, tvName3, tvMobile3). Each step's label asks getTimeOut for step -1, 0, 1 or 2
     * and uses c_fb5c4a when that returns true, text3 otherwise. All parts are shown and cleared
     * first, and the blocks below then overwrite labels cumulatively as the status rises.
     */
    public void setStatusUI(RepairModel item) {

        llSchedule.setVisibility(View.VISIBLE);
        tvSchedule4.setVisibility(View.VISIBLE);
        vItem.setVisibility(View.VISIBLE);
        tvZcfp.setVisibility(View.VISIBLE);
        tvItem.setVisibility(View.VISIBLE);
        tvName4.setVisibility(View.VISIBLE);
        vItem2.setVisibility(View.VISIBLE);
        tvMobile4.setVisibility(View.VISIBLE);

        vItem3.setVisibility(View.VISIBLE);
        // statuses 0 and -1 swap places in the progress order
        int curPos = item.repairStatus == 0 ? -1 : item.repairStatus == -1 ? 0 : item.repairStatus;
        // For example, status 0 gives curPos -1 and selects no step. Status -1 gives 0 and selects
        // only tvZcfp. Status 2 selects tvZcfp, tvItem2 and tvItem3, and status 4 selects all
        // four.
        for (int i = 0; i < tvItems.size(); i++) {
            tvItems.get(i).setSelected(curPos >= i);
        }
        tvSchedule.setText("");
        tvSchedule2.setText("");
        tvSchedule3.setText("");
        tvSchedule4.setText("待分配");
        tvName.setText("");
        tvName2.setText("");
        tvName3.setText("");
        // The assignment step shows the assigner's name and mobile whatever the status.
        tvName4.setText(item.fprName );
        tvMobile.setText("");
        tvMobile2.setText("");
        tvMobile3.setText("");
        tvMobile4.setText(item.fprMobile );


        tvSchedule4.setText(item.getTimeOut(-1) ? "分配超时" : "待分配");
        tvSchedule4.setTextColor(item.getTimeOut(-1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
        // Each block from here marks one more step as done. For status -1 or above 0, assignment
        // becomes "正常分配" unless timed out, and acceptance becomes pending with the handler's name
        // and mobile. Tracing status 2: this block and the next two run, so acceptance reads
        // "正常接受", response "正常响应" and processing "待处理", each turning red on its own timeout.
        // Status -1 stops here.
        if (item.repairStatus == -1 || item.repairStatus > 0) {
            tvSchedule4.setText(item.getTimeOut(-1) ? "分配超时" : "正常分配");
            tvSchedule4.setTextColor(item.getTimeOut(-1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvSchedule.setText(item.getTimeOut(0) ? "接受超时" : "待接受");
            tvSchedule.setTextColor(item.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvMobile.setText(item.clrMobile);
            tvName.setText(item.clrName);
        }
        // Above 0: acceptance is done and the response step becomes pending.
        if (item.repairStatus > 0) {
            tvSchedule.setText(item.getTimeOut(0) ? "接受超时" : "正常接受");
            tvSchedule.setTextColor(item.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvSchedule2.setText(item.getTimeOut(1) ? "响应超时" : "待响应");
            tvSchedule2.setTextColor(item.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvMobile2.setText(item.clrMobile);
            tvName2.setText(item.clrName);
        }
        // Above 1: response is done and the processing step becomes pending.
        if (item.repairStatus > 1) {
            tvSchedule2.setText(item.getTimeOut(1) ? "响应超时" : "正常响应");
            tvSchedule2.setTextColor(item.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvSchedule3.setText(item.getTimeOut(2) ? "处理超时" : "待处理");
            tvSchedule3.setTextColor(item.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvMobile3.setText(item.clrMobile);
            tvName3.setText(item.clrName);
        }
        // Above 2: processing is marked done, which is the last step of the track.
        if (item.repairStatus > 2) {
            tvSchedule3.setText(item.getTimeOut(2) ? "处理超时" : "正常处理");
            tvSchedule3.setTextColor(item.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
        }
    }

    //预估时间
    private void popShowli() {
        // The field is copied into a final local when the dialog opens, so the choice is posted
        // for this ticket even if the holder is bound to another ticket before the user answers.
        final RepairModel item = bean;
        ListDialogFragment listDialogFragment = ListDialogFragment.newInstance("预计处理时间", "30分", "半天", "一天", "三天");
        listDialogFragment.setOnMyListDialogListener(new ListDialogFragment.MyListDialogListener
                () {
            @Override
            public void onItemClick(int possion) {

                new PopTurnDown2().setDialogListener(new PopTurnDown2.DialogListener
                        () {
                    @Override
                    public void onClick(boolean confirm, String remark) {
                        if (confirm) {
                            // The index 0..3 is shifted to 1..4 before posting, so picking "半天" at
                            // index 1 sends time=2. A remark dialog answered without confirming
                            // sends nothing.
                            requestHandle(item, possion + 1, remark);
                        }
                    }
                }).show((BaseActivity) context);
            }
        });
        // Both dialogs cast context to BaseActivity, so status-1 rows need this holder to sit in a
        // BaseActivity. The list dialog is shown with an empty tag.
        listDialogFragment.show(((BaseActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Posts the 1..4 time choice and the remark together with the ticket id to the accept
     * endpoint.
     */
    private void requestHandle(RepairModel item, int possion, String remark) {
        // The id comes from the ticket passed in, which popShowli takes when the dialog opens.
        QSHttp.post("/app/service/repair/accept")
                .param("reportId", item.id)
                .param("time", possion)
                .param("mark", remark)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String p1) {
                        // The notice is the only follow-up to a completed request; the row is not
                        // changed here.
                        NoticeManager.sendNotice("refreshRepair", "");
                    }
                });
    }
}
