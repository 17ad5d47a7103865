/*
 * Shows one complaint row and drives the next step of its workflow. bindData copies the
 * ComplaintModel into the text and photo views and hands off to setUI. setUI hides the tips line
 * and buttons, calls setStatusUI to paint the three-step progress track, then shows the tips line
 * and one action button again for complaintStatus -1 to 4. That button posts to the server
 * directly (accept, respond), asks PopPresenter for a person list that comes back through the
 * PopCallback methods (assign), or opens a detail activity. Each successful server action sends
 * the refreshComplaint notice instead of changing the row itself.
 */
package com.beldenex.app.servicepage.complaint.holder;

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
import com.beldenex.app.servicepage.complaint.ComplaintDetailActivity;
import com.beldenex.app.servicepage.complaint.ComplaintModel;
import com.beldenex.app.servicepage.complaint.ProcessingContentActivity;
import com.beldenex.app.servicepage.view.PopTurnDown2;

import java.util.List;

import org.song.http.QSHttp;

public class ZhurenVH extends BaseRecyAdapter.ViewHolder<ComplaintModel> implements PopPresenter.PopCallback {

    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvStatus)
    TextView tvStatus;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvYjry)
    TextView tvYjry;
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

    //进度 和电话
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
     * Loads the person list and submits the assignment; this holder is passed to it as its
     * PopCallback.
     */
    PopPresenter popPresenter;
    /**
     * Kept as its own field instead of being read from model in the callback, so the assign dialog
     * uses the complaint that was tapped even if bindData replaces model before the list returns.
     */
    int id;
    int userId;
    /**
     * The item last passed to bindData. The accept and assign listeners read model.id at tap time,
     * so they follow whatever item the holder currently shows.
     */
    ComplaintModel model;

    public ZhurenVH(View itemView) {
        super(itemView);
        // photoView and tvTips are used straight after super(itemView), so the views must already
        // be bound when the base constructor returns.
        photoView.setUpMode(false);
        popPresenter = new PopPresenter(context, this);

        // Runs of eight or more digits in the tips text, such as the complainant's mobile number,
        // get colorPrimary and become clickable; a tap passes the matched digits to
        // IntentUtil.callPhone. An 11-digit number matches, while a 7-digit one stays plain text.
        tvTips.addColorRegex("\\d{8,}", context.getResources().getColor(R.color.colorPrimary));
        tvTips.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
            @Override
            public void diyTextClick(String str) {
                IntentUtil.callPhone(context, str);
            }
        });
    }

    @Override
    public void bindData(int pos, ComplaintModel bean) {
        // Reset to the default status colour first, because setUI switches it to c_fb5c4a for
        // statuses -1 and 1. Without this, a reused holder would keep that colour for a later item
        // in another status.
        tvStatus.setTextColor(getColor(R.color.c_6390D1));

        // Stored before setUI so that the click listeners created there read this item.
        this.model = bean;

        tvTime.setText(bean.time);
        tvStatus.setText(bean.formatStatus());
        // type 1 is labelled as a staff complaint, and any other value as a park-service
        // complaint.
        tvType.setText("投诉类型: " + (bean.type == 1 ? "工作人员" : "园区服务"));

        if (bean.type == 1) {
            // Only staff complaints name the person complained about; subType 1 is labelled
            // grassroots staff and any other value management.
            tvType.append("\n被投诉人员: " + bean.complaintUserName + "(" + (bean.subType == 1 ? "基层人员" : "管理人员") + ")");
        }

        tvYjry.setText("投诉内容: ");
        tvContent.setText(bean.content);
        photoView.setListImg(bean.imgs);
        setUI(bean);
    }

    /**
     * Every call hides the tips line and both buttons first, so a recycled holder drops the
     * previous item's action. Only the matching status branch below shows them again, and a status
     * outside -1 to 4 leaves them hidden.
     */
    private void setUI(final ComplaintModel bean) {
        int complaintStatus = bean.complaintStatus;

        llTips.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);

        // The progress track is painted for every status, including -1 and values above 4.
        setStatusUI(bean);

        //负责人未接受
        if (complaintStatus == -1) {
            llTips.setVisibility(View.VISIBLE);
            // Each branch shows a different timestamp: time for -1 and 0, operTime for 1,
            // acceptTime for 2, handleTime for 3 and fdTime for 4.
            tvTime2.setText(bean.time);
            tvTips.setText("投诉人: " + bean.userName + "的" + bean.companyName + "(" + bean.moblie + ")");
            tvStatus.setTextColor(getColor(R.color.c_fb5c4a));
            btn1.setText("接受");
            btn1.setVisibility(View.VISIBLE);
            // Setting a new listener replaces the previous item's handler on the same reused
            // button.
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Success only broadcasts refreshComplaint; the row is redrawn by whatever
                    // listens for that notice, not here.
                    QSHttp.post("/app/service/tousu/receive")
                            .param("id", model.id)
                            .buildAndExecute(new YqhCallback<String>() {
                                @Override
                                public void onComplete(String bean) {
                                    NoticeManager.sendNotice("refreshComplaint", "");
                                }
                            });
                }
            });
        }

        //待分配
        if (complaintStatus == 0) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.time);
            tvTips.setText("投诉人: " + bean.userName + "的" + bean.companyName + "(" + bean.moblie + ")");
            btn1.setText("分配");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is saved before the request because the list arrives later in
                    // getPersonListSuccessCallback, which needs it to open the assign dialog.
                    id = model.id;
                    popPresenter.getPersonList(id);
                }
            });
        }

        //待响应
        if (complaintStatus == 1) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.operTime);
            tvTips.setText("投诉人: " + bean.userName + "的" + bean.companyName + "(" + bean.moblie + ")");
            tvStatus.setTextColor(getColor(R.color.c_fb5c4a));
            btn1.setText("响应客户");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the two-step respond flow in popShowli: pick an expected handling
                    // time, then confirm in PopTurnDown2.
                    popShowli();
                }
            });
        }

        //待处理
        if (complaintStatus == 2) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.acceptTime);
            tvTips.setText("投诉人: " + bean.userName + "的" + bean.companyName + "(" + bean.moblie + ")");
            btn1.setText("处理工单");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // context is cast to Activity, so this holder must be created with an Activity
                    // context.
                    ProcessingContentActivity.start((Activity) context, bean.id, 0);
                }
            });
        }

        //处理
        if (complaintStatus == 3) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.handleTime);
            tvTips.setText("投诉人: " + bean.userName + "的" + bean.companyName + "(" + bean.moblie + ")");
            btn1.setText("查看处理结果");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ComplaintDetailActivity.start((Activity) context, bean.id, 0);
                }
            });
        }

        //反馈
        if (complaintStatus == 4) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.fdTime);
            // Status 4 shows formatStatus4 instead of the complainant line, so digits there are
            // clickable only if that text holds eight or more in a row.
            tvTips.setText(bean.formatStatus4());
            btn1.setText("查看反馈内容");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ComplaintDetailActivity.start((Activity) context, bean.id, 0);
                }
            });
        }
    }

    private void popShowli() {
        // The picked index possion runs from 0 to 3 in the listed order.
        ListDialogFragment dialogFragment = ListDialogFragment.newInstance("预计处理时间",
                "30分",
                "半天",
                "一天",
                "三天");
        dialogFragment.setOnMyListDialogListener(new ListDialogFragment.MyListDialogListener() {
            @Override
            public void onItemClick(final int possion) {
                new PopTurnDown2()
                        .setDialogListener(new PopTurnDown2.DialogListener() {
                            @Override
                            public void onClick(boolean isSubmit, String pass) {
                                if (isSubmit) {
                                    // Sends possion+1, so the time codes are 1 to 4; for example,
                                    // picking the second option (半天) sends time 2. When isSubmit
                                    // is false, nothing is sent.
                                    requestHandle(possion+1, pass);
                                }
                            }
                        })
                        .show((BaseActivity) context);
            }
        });
        // context must be a BaseActivity, both for this cast and for PopTurnDown2.show.
        dialogFragment.show(((BaseActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Posts the respond request with the complaint id, the time code from popShowli and the text
     * from PopTurnDown2. The response is typed as a person list, but only its completion is used,
     * to broadcast refreshComplaint.
     */
    private void requestHandle(int time, String mark) {
        QSHttp.post("/app/service/tousu/accept")
                .param("id", model.id)
                .param("time", time)
                .param("mark", mark)
                .buildAndExecute(new YqhCallback<List<PopPresenter.PersonModel>>((BaseActivity) context) {
                    @Override
                    public void onComplete(List<PopPresenter.PersonModel> bean) {
                        NoticeManager.sendNotice("refreshComplaint", "");
                    }
                });
    }

    /**
     * Clears all three steps first, then fills them cumulatively: each higher status rewrites the
     * earlier step in its finished wording and opens the next one. For example, with
     * complaintStatus 2 and getTimeOut(1) true, step one shows the normal or timed-out accept
     * text, step two shows the response-timeout text in c_fb5c4a, and step three shows the
     * pending-handling text. Names and mobiles for steps two and three both come from
     * handleUserName and handleUserMobile.
     */
    public void setStatusUI(ComplaintModel bean) {
        llSchedule.setVisibility(View.VISIBLE);
        tvSchedule.setText("待接受");
        tvSchedule2.setText("");
        tvSchedule3.setText("");
        tvName.setText(bean.operUserName);
        tvName2.setText("");
        tvName3.setText("");
        tvMobile.setText(bean.operUserMobile);
        tvMobile2.setText("");
        tvMobile3.setText("");

        // An item is selected while complaintStatus exceeds its index: status -1 or 0 selects
        // none, status 2 selects the first two, and 3 or more selects all three.
        for (int i = 0; i < tvItems.size(); i++) {
            TextView view = tvItems.get(i);
            view.setSelected(bean.complaintStatus > i);
        }

        //待接受
        tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "待接受");
        tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
        if (bean.complaintStatus > 0) {
            tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "正常接受");
            tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            tvSchedule2.setText(bean.getTimeOut(1) ? "响应超时" : "待响应");
            tvSchedule2.setTextColor(bean.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvMobile2.setText(bean.handleUserMobile);
            tvName2.setText(bean.handleUserName);
        }

        if (bean.complaintStatus > 1) {
            tvSchedule2.setText(bean.getTimeOut(1) ? "响应超时" : "正常响应");
            tvSchedule2.setTextColor(bean.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "待处理");
            tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            tvMobile3.setText(bean.handleUserMobile);
            tvName3.setText(bean.handleUserName);
        }

        if (bean.complaintStatus > 2) {
            tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "正常处理");
            tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
        }
    }

    /**
     * Called by PopPresenter once the person list for the tapped complaint has loaded.
     */
    @Override
    public void getPersonListSuccessCallback(List<PopPresenter.PersonModel> list) {
        // id is the complaint id captured when assign was tapped.
        popPresenter.showFinancingDialog(list, id);
    }

    /**
     * Called by PopPresenter after the assignment is submitted; it sends the same refreshComplaint
     * notice as the accept and respond requests.
     */
    @Override
    public void submitSuccessCallback() {
        NoticeManager.sendNotice("refreshComplaint", "");
    }
}
