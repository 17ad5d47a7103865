/*
 * Builds complaint list rows whose layout is always item_opinion, with a holder class picked by
 * the current user role. The base VH holder fills the row in three steps: bindData writes the
 * header fields, setUI resets the tip area and buttons, and setStatusUI redraws the three-step
 * progress section. setUI then shows the tip line and a detail button according to
 * complaintStatus. Each step overwrites colours and visibility that the step before it set, so
 * their order matters.
 */
package com.beldenex.app.servicepage.complaint;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.EmptyUtil;
import com.beldenex.app.common.utils.IntentUtil;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.common.widget.UpPhotoView;
import com.beldenex.app.servicepage.complaint.holder.CenterVH;
import com.beldenex.app.servicepage.complaint.holder.CompanyVH;
import com.beldenex.app.servicepage.complaint.holder.PingshenVH;
import com.beldenex.app.servicepage.complaint.holder.WorkerVH;
import com.beldenex.app.servicepage.complaint.holder.ZhurenVH;
import com.beldenex.app.servicepage.complaint.holder.ZongjianVH;

import java.util.List;

public class ComplaintAdapter extends BaseRecyAdapter<ComplaintModel> {

    public ComplaintAdapter(Context context, List<ComplaintModel> list) {
        super(context, list);
    }

    @Override
    public ViewHolder<ComplaintModel> bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {

        // The role is read from the AppData singleton each time a holder is created, not once per
        // adapter. A role change takes effect only for holders created after it. Every branch
        // inflates the same layout, so the chosen holder class is the only thing that differs.
        int currentRoleType = AppData.getInstance().getCurrentRoleType();
        if (currentRoleType == 1) {
            return new CompanyVH(inflater.inflate(R.layout.item_opinion, parent, false));
        } else if (currentRoleType == 2) {
            return new ZhurenVH(inflater.inflate(R.layout.item_opinion, parent, false));
        } else if (currentRoleType == 107) {
            return new PingshenVH(inflater.inflate(R.layout.item_opinion, parent, false));
        } else if (currentRoleType == 4) {
            return new ZongjianVH(inflater.inflate(R.layout.item_opinion, parent, false));
        } else if (currentRoleType == 108
                || currentRoleType == 3
                || currentRoleType == 106
                || currentRoleType == 103
                ) {
            // Four role values share WorkerVH. For example, role 106 and role 3 both get this
            // holder.
            return new WorkerVH(inflater.inflate(R.layout.item_opinion, parent, false));
        } else if (currentRoleType == 7) {
            return new CenterVH(inflater.inflate(R.layout.item_opinion, parent, false));
        } else {
            // Any role value not listed above, such as 0, falls back to the plain VH defined
            // below.
            return new VH(inflater.inflate(R.layout.item_opinion, parent, false));
        }
    }

    /**
     * Holds the bound row views. Its bindData sets the header, the content and the photos, then
     * calls setUI, which calls setStatusUI.
     */
    public static class VH extends ViewHolder<ComplaintModel> {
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
        @Bind(R.id.tvTimeout)
        TextView tvTimeout;
        @Bind(R.id.tvSchedule)
        TextView tvSchedule;
        @Bind(R.id.tvSchedule2)
        TextView tvSchedule2;
        @Bind(R.id.tvSchedule3)
        TextView tvSchedule3;
        /**
         * These three views are selected in order as the complaint moves past each stage (see
         * setStatusUI).
         */
        @Bind({R.id.tvItem2, R.id.tvItem3, R.id.tvItem4})
        List<TextView> tvItems;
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
         * The bound fields are used right after super returns, so they must already be set by
         * then. The photo mode, the colour rule and the click listener are set up once for each
         * holder, not on every bind.
         */
        public VH(View itemView) {
            super(itemView);
            photoView.setUpMode(false);
            // Any run of eight or more digits in the tip text is drawn in the primary colour.
            // Clicking such a run passes that digit string to IntentUtil.callPhone, so a staff
            // member's mobile number in the tip can be dialled.
            tvTips.addColorRegex("\\d{8,}", context.getResources().getColor(R.color.colorPrimary));
            tvTips.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
                @Override
                public void diyTextClick(String text) {
                    IntentUtil.callPhone(context, text);
                }
            });
        }

        @Override
        public void bindData(int pos, ComplaintModel bean) {
            // The default status colour is set first. setUI later replaces it with c_fb5c4a for
            // status -1 and status 1 only.
            tvStatus.setTextColor(getColor(R.color.c_6390D1));
            tvTime.setText(bean.time);
            tvStatus.setText(bean.formatStatus());
            // A type of 1 shows the staff label and appends the name of the person complained
            // about, with subType 1 or any other value picking one of two labels. Every other type
            // value shows the park-service label and adds no second line.
            tvType.setText("投诉类型: " + (bean.type == 1 ? "工作人员" : "园区服务"));
            if (bean.type == 1) {
                tvType.append("\n被投诉人员: " + bean.complaintUserName + "(" + (bean.subType == 1 ? "基层人员" : "管理人员") + ")");
            }
            tvYjry.setText("投诉内容: ");
            tvContent.setText(bean.content);
            photoView.setListImg(bean.imgs);

            setUI(bean);
        }

        private void setUI(final ComplaintModel bean) {
            int complaintStatus = bean.complaintStatus;
            // The tip area, the tip text and both buttons are reset before any branch runs, so if
            // this holder is bound again, nothing from an earlier item carries over. A status
            // outside -1 to 4 leaves the tips and buttons hidden.
            llTips.setVisibility(View.GONE);
            tvTips.setVisibility(View.VISIBLE);
            btn1.setVisibility(View.GONE);
            btn2.setVisibility(View.GONE);

            setStatusUI(bean);

            // For status -1, the tip line is hidden when operUserName is empty. Status 0 below
            // does no such check and always shows its assignee text.
            if (complaintStatus == -1) {
                llTips.setVisibility(View.VISIBLE);
                tvTime2.setText(bean.time);
                tvStatus.setTextColor(getColor(R.color.c_fb5c4a));
                if (EmptyUtil.isEmpty(bean.operUserName)) {
                    tvTips.setVisibility(View.GONE);
                } else {
                    tvTips.setVisibility(View.VISIBLE);
                    tvTips.setText("接受人员:" + bean.operUserName + "(" + bean.operUserMobile + ")");
                }
            }
            if (complaintStatus == 0) {
                llTips.setVisibility(View.VISIBLE);
                tvTime2.setText(bean.time);
                tvTips.setText("分配人员:" + bean.operUserName + "(" + bean.operUserMobile + ")");
            }

            // For status 1 the time shown is operTime. Statuses 2 to 4 show lastupdate instead.
            if (complaintStatus == 1) {
                llTips.setVisibility(View.VISIBLE);
                tvTime2.setText(bean.operTime);
                tvStatus.setTextColor(getColor(R.color.c_fb5c4a));
                tvTips.setText("响应人员:" + bean.handleUserName + "(" + bean.handleUserMobile + ")");
            }
            if (complaintStatus == 2) {
                llTips.setVisibility(View.VISIBLE);
                tvTime2.setText(bean.lastupdate);
                tvTips.setText("处理人员:" + bean.handleUserName + "(" + bean.handleUserMobile + ")");
            }
            if (complaintStatus == 3) {
                llTips.setVisibility(View.VISIBLE);
                tvTime2.setText(bean.lastupdate);
                tvTips.setText("处理人员:" + bean.handleUserName + "(" + bean.handleUserMobile + ")");
                btn1.setVisibility(View.VISIBLE);
                btn1.setText("查看处理结果");
                // A new listener is set on each bind, which replaces the one from an earlier item.
                // The holder's context must be an Activity, or this cast fails when the button is
                // clicked.
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ComplaintDetailActivity.start((Activity) context, bean.id, 0);

                    }
                });
            }

            if (complaintStatus == 4) {
                llTips.setVisibility(View.VISIBLE);
                tvTime2.setText(bean.lastupdate);
                // For status 4 the tip text comes from formatStatus4 rather than a handler's name,
                // and the button opens the same detail screen with mode 0.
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
         * Fills three stages: accept, respond and handle. Each stage is written with its waiting
         * label, then overwritten with its final label once the status passes it. For example,
         * with status 2, stage 1 reads normal-accept, stage 2 reads normal-response and stage 3
         * reads pending, unless getTimeOut for that stage index reports a timeout. Rows 2 and 3
         * show the handler's name and mobile.
         */
        public void setStatusUI(ComplaintModel model) {
            llSchedule.setVisibility(View.VISIBLE);
            tvSchedule.setText("待接受");
            tvSchedule2.setText("");
            tvSchedule3.setText("");

            tvName.setText(model.operUserName);
            tvName2.setText("");
            tvName3.setText("");

            tvMobile.setText(model.operUserMobile);
            tvMobile2.setText("");
            tvMobile3.setText("");

            // Item i is selected only when the status is greater than i. So status 2 selects
            // tvItem2 and tvItem3, and status 0 or -1 selects none.
            for (int i = 0; i < tvItems.size(); i++) {
                TextView textView = tvItems.get(i);
                textView.setSelected(model.complaintStatus > i);
            }

            // This is the default for stage 1. The block below replaces it once the status is
            // above 0.
            tvSchedule.setText(model.getTimeOut(0) ? "接受超时" : "待接受");
            tvSchedule.setTextColor(model.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            if (model.complaintStatus > 0) {
                tvSchedule.setText(model.getTimeOut(0) ? "接受超时" : "正常接受");
                tvSchedule.setTextColor(model.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
                tvSchedule2.setText(model.getTimeOut(1) ? "响应超时" : "待响应");
                tvSchedule2.setTextColor(model.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
                tvMobile2.setText(model.handleUserMobile);
                tvName2.setText(model.handleUserName);
            }
            // Stage 2 gets its final label and stage 3 becomes pending only after status 1. So for
            // status 1, stage 3 stays blank.
            if (model.complaintStatus > 1) {
                tvSchedule2.setText(model.getTimeOut(1) ? "响应超时" : "正常响应");
                tvSchedule2.setTextColor(model.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
                tvSchedule3.setText(model.getTimeOut(2) ? "处理超时" : "待处理");
                tvSchedule3.setTextColor(model.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
                tvMobile3.setText(model.handleUserMobile);
                tvName3.setText(model.handleUserName);
            }
            // From status 3 on, all three stages show final labels, and nothing else changes.
            if (model.complaintStatus > 2) {
                tvSchedule3.setText(model.getTimeOut(2) ? "处理超时" : "正常处理");
                tvSchedule3.setTextColor(model.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            }

        }
    }
}
