/*
 * Shows one complaint in a list row and changes its text, progress strip and action button by the
 * complaint's complaintStatus. bindData fills the fixed fields and then calls setUI. setUI resets
 * the tips and buttons, has setStatusUI draw the three-stage strip, and then picks the tips text
 * and the btn1 action for statuses -1 to 4. Button actions dial a number, open another screen, or
 * post to the server and then broadcast "refreshComplaint" through NoticeManager. The bound
 * complaint is kept in the bean field so popShowli and requestHandle can read its id later.
 */
package com.beldenex.app.servicepage.complaint.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.AppData;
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

/**
 * 投诉流程（根据状态不同显示不同的UI）
 */

public class ZongjianVH extends BaseRecyAdapter.ViewHolder<ComplaintModel> {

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

    /**
     * Container of the tips block. setUI hides it and then shows it again on every bind.
     */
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
    TextView tvTimeout; //超时时间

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
     * Step markers in the order tvItem2, tvItem3, tvItem4. setStatusUI selects them by list index
     * compared with complaintStatus.
     */
    @Bind({R.id.tvItem2, R.id.tvItem3, R.id.tvItem4})
    List<TextView> tvItems;

    /**
     * photoView is put in display-only mode. tvTips colors any run of eight or more digits, such
     * as the mobile number inside texts like 接受人员:name(mobile). Tapping a colored run passes the
     * tapped text to IntentUtil.callPhone.
     */
    public ZongjianVH(View itemView) {
        super(itemView);
        photoView.setUpMode(false);

        tvTips.addColorRegex("\\d{8,}", context.getResources().getColor(R.color.colorPrimary));
        tvTips.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
            @Override
            public void diyTextClick(String clickText) {
                IntentUtil.callPhone(context, clickText);
            }
        });
    }

    /**
     * Last bound complaint. requestHandle reads this field rather than a captured parameter, so
     * the id it posts is the one bound when the dialogs finish.
     */
    ComplaintModel bean;

    @Override
    public void bindData(int possion, ComplaintModel bean) {
        // Reset on every bind because a recycled holder may still carry the red color that setUI
        // applies for statuses -1 and 1.
        tvStatus.setTextColor(getColor(R.color.c_6390D1));
        this.bean = bean;

        tvTime.setText(bean.time);
        tvStatus.setText(bean.formatStatus());
        // type 1 (staff) adds a second line naming the person complained about. subType 1 is
        // labelled base-level staff and any other subType management. Every other type is labelled
        // park service.
        tvType.setText("投诉类型: " + (bean.type == 1 ? "工作人员" : "园区服务"));
        if (bean.type == 1) {
            tvType.append("\n被投诉人员: " + bean.complaintUserName + "(" + (bean.subType == 1 ? "基层人员" : "管理人员") + ")");
        }
        tvYjry.setText("投诉内容: ");
        tvContent.setText(bean.content);
        photoView.setListImg(bean.imgs);
        setUI(bean);
    }


    /**
     * The status blocks are separate ifs, but complaintStatus holds one value, so at most one
     * block runs. A status outside -1..4 keeps the defaults set before the blocks: tips visible
     * with lastupdate and empty text, and no buttons. btn2 stays hidden for every status.
     */
    @SuppressLint("SetTextI18n")
    private void setUI(ComplaintModel bean) {
        int status = bean.complaintStatus;

        // Reset first because the holder is recycled. Without hiding btn1, the previous row's
        // button would stay on screen with its old click action.
        llTips.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        // Drawn before the status blocks. The strip uses only the bean, so the order matters only
        // for reading; the blocks below do not touch the strip views.
        setStatusUI(bean);
        llTips.setVisibility(View.VISIBLE);

        tvTime2.setText(bean.lastupdate);
        tvTips.setText("");
        if (status == -1) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.time);
            tvTips.setText("接受人员:" + bean.handleUserName + "(" + bean.handleUserMobile + ")");
            tvStatus.setTextColor(getColor(R.color.c_fb5c4a));

            if (bean.subType == 2) {//投诉分管人员  接收 分配责任人  （基层人员不能接收）
                btn1.setText("接受");
                btn1.setVisibility(View.VISIBLE);
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts only the complaint id. On completion it just broadcasts the
                        // notice, and this holder does not change its own UI until it is bound
                        // again.
                        QSHttp.post("/app/service/tousu/receive")
                                .param("id", bean.id)
                                .buildAndExecute(new YqhCallback<String>() {
                                    @Override
                                    public void onComplete(String ret) {
                                        NoticeManager.sendNotice("refreshComplaint", "");
                                    }
                                });
                    }
                });
            }
        }
        if (status == 0) {//接受责任人-专监
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.time);
            tvTips.setText("分配人员:" + bean.operUserName + "(" + bean.operUserMobile + ")");

            btn1.setText("联系分配人员");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.callPhone(context, bean.operUserMobile);
                }
            });
        }
        if (status == 1) {//响应 专监/分管-选择人  分管对客户 专监 对责任人
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.operTime);
            tvStatus.setTextColor(getColor(R.color.c_fb5c4a));

            if (bean.subType == 2) {//分管
                tvTips.setText("响应人员:" + bean.handleUserName + "(" + bean.handleUserMobile + ")");

                // subType 2 opens popShowli's chained dialogs before anything is posted. Any other
                // subType only dials the responder's mobile.
                btn1.setText("响应客户");
                btn1.setVisibility(View.VISIBLE);
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popShowli();
                    }
                });
            } else {//专监
                tvTips.setText("响应人员:" + bean.handleUserName + "(" + bean.handleUserMobile + ")");

                btn1.setText("联系响应人员");
                btn1.setVisibility(View.VISIBLE);
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtil.callPhone(context, bean.handleUserMobile);
                    }
                });
            }
        }
        if (status == 2) {//处理
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.acceptTime);


            // Only the user whose id equals handleId gets the processing screen. Everyone else
            // sees the handler's details and can dial them.
            if (AppData.getInstance().getUserId() == bean.handleId) {//处理人员
                tvTips.setText("投诉人: " + bean.userName + "的" + bean.companyName + "(" + bean.moblie + ")");

                btn1.setText("处理工单");
                btn1.setVisibility(View.VISIBLE);
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Casts context to Activity, so the click throws ClassCastException if the
                        // row lives in a non-Activity context.
                        ProcessingContentActivity.start((Activity) context, bean.id, 0);
                    }
                });
            } else {//查看
                tvTips.setText("处理人员:" + bean.handleUserName + "(" + bean.handleUserMobile + ")");

                btn1.setText("联系处理人员");
                btn1.setVisibility(View.VISIBLE);
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtil.callPhone(context, bean.handleUserMobile);
                    }
                });
            }
        }
        // Statuses 3 and 4 both open ComplaintDetailActivity with the same arguments. They differ
        // only in the timestamp and the tips text.
        if (status == 3) {//完成
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.handleTime);
            tvTips.setText("处理人员:" + bean.handleUserName + "(" + bean.handleUserMobile + ")");
            btn1.setText("查看处理结果");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ComplaintDetailActivity.start((Activity) context, bean.id, 0);
                }
            });
        }
        if (status == 4) {//反馈
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.fdTime);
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


    /**
     * Draws the three-stage strip: accept, respond, process. Each row starts from pending
     * defaults, and the later ifs overwrite them as complaintStatus passes each stage. For
     * example, status 2 selects tvItem2 and tvItem3 and marks the first two stages normal or timed
     * out. It then shows handleUserName and handleUserMobile in rows two and three, with row three
     * reading 待处理 or 处理超时 depending on getTimeOut(2).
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

        // Selected when complaintStatus > i. Status -1 or 0 selects none, 1 selects tvItem2 only,
        // and 3 or more selects all three.
        for (int i = 0; i < tvItems.size(); i++) {
            TextView tv = tvItems.get(i);
            tv.setSelected(bean.complaintStatus > (i));
        }
        // Overrides the plain default above with timeout-aware text. getTimeOut takes the stage
        // index, 0 to 2, matching the three rows.
        tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "待接受");
        tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

        // The first row's name and mobile stay operUserName and operUserMobile at every status.
        // Rows two and three both take the handleUser values once reached.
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
        // Processing is the last stage, so statuses 3 and 4 only finalize the third row.
        if (bean.complaintStatus > 2) {
            tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "正常处理");
            tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
        }
    }

    /**
     * Chains two dialogs. The list offers four expected handling times, then PopTurnDown2's
     * onClick reports bookCoup and msg. A request is posted only when bookCoup is true. The
     * position is shifted by one, so the first entry (30分) sends time 1 and the last (三天) sends 4.
     */
    private void popShowli() {
        ListDialogFragment listDialogFragment = ListDialogFragment.newInstance("预计处理时间", "30分", "半天", "一天", "三天");
        listDialogFragment.setOnMyListDialogListener(new ListDialogFragment.MyListDialogListener() {
            @Override
            public void onItemClick(final int possion) {
                new PopTurnDown2().setDialogListener(new PopTurnDown2.DialogListener() {
                    @Override
                    public void onClick(boolean bookCoup, String msg) {
                        if (bookCoup) {
                            requestHandle(possion + 1, msg);
                        }
                    }
                }).show((BaseActivity) context);
            }
        });
        // Casts context to BaseActivity to reach its fragment manager, so the holder must be
        // inside a BaseActivity. The tag is an empty string.
        listDialogFragment.show(((BaseActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Posts the bound id, the 1-based time choice and the message as mark. The callback is built
     * with the BaseActivity context, and on completion it broadcasts refreshComplaint like the
     * accept button does.
     */
    private void requestHandle(int time, String mark) {
        QSHttp.post("/app/service/tousu/accept")
                .param("id", bean.id)
                .param("time", time)
                .param("mark", mark)
                .buildAndExecute(new YqhCallback<List<PopPresenter.PersonModel>>((BaseActivity) context) {
                    @Override
                    public void onComplete(List<PopPresenter.PersonModel> ret) {
                        NoticeManager.sendNotice("refreshComplaint", "");
                    }
                });
    }
}
