/*
 * Feeds OpinionModel complaint records into a RecyclerView list whose rows all inflate
 * item_opinion. bindHolder chooses the holder class from the adapter's type flag, then from the
 * current role code read from AppData, and falls back to the base VH. VH fills a row in bindData:
 * plain fields first, then setUI. setUI calls setStatusUI to draw a four-step timeline
 * (assignment, acceptance, response, processing), then shows a tips line and an action button that
 * depend on complaintStatus. Holders are reused, so each bind resets colours, visibility and texts
 * before applying the current record.
 */
package com.beldenex.app.servicepage.opinion;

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
import com.beldenex.app.common.utils.IntentUtil;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.common.widget.UpPhotoView;
import com.beldenex.app.servicepage.opinion.holder.CompanyVH;
import com.beldenex.app.servicepage.opinion.holder.DiaoduVH;
import com.beldenex.app.servicepage.opinion.holder.PingshenVH;
import com.beldenex.app.servicepage.opinion.holder.WorkerVH;
import com.beldenex.app.servicepage.opinion.holder.ZhurenVH;
import com.beldenex.app.servicepage.opinion.holder.ZongjianVH;

import java.util.List;

public class OpinionAdapter extends BaseRecyAdapter<OpinionModel> {

    public OpinionAdapter(Context context, List<OpinionModel> list) {
        super(context, list);
    }

    /**
     * Read only when a holder is created. A value of 1 forces CompanyVH for every row, whatever
     * the role; any other value, including the default 0, leaves the choice to the role.
     */
    private int type;

    /**
     * Call this before the list creates its holders, because holders built earlier keep the class
     * chosen at that time.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        if (type == 1) {
            return new CompanyVH(inflater.inflate(R.layout.item_opinion, parent, false));
        }

        //按当前角色选择列表项
        int currentRoleType = AppData.getInstance().getCurrentRoleType();
        // Role codes 3, 106, 108 and 103 all get WorkerVH, and any code not listed, such as 5,
        // gets the base VH.
        if (currentRoleType == 1) {
            return new CompanyVH(inflater.inflate(R.layout.item_opinion, parent, false));
        } else if (currentRoleType == 2) {
            return new ZhurenVH(inflater.inflate(R.layout.item_opinion, parent, false));
        } else if (currentRoleType == 107) {
            return new PingshenVH(inflater.inflate(R.layout.item_opinion, parent, false));
        } else if (currentRoleType == 4) {
            return new ZongjianVH(inflater.inflate(R.layout.item_opinion, parent, false));
        } else if (currentRoleType == 3 || currentRoleType == 106 || currentRoleType == 108 || currentRoleType == 103) {
            return new WorkerVH(inflater.inflate(R.layout.item_opinion, parent, false));
        } else if (currentRoleType == 109) {
            return new DiaoduVH(inflater.inflate(R.layout.item_opinion, parent, false));
        } else {
            return new VH(inflater.inflate(R.layout.item_opinion, parent, false));
        }
    }

    /**
     * Base row holder. OpinionAdapter$VH$$ViewBinder fills its fields, which drive a tips line,
     * two buttons and a four-step timeline made of label, name and mobile columns.
     */
    public static class VH extends BaseRecyAdapter.ViewHolder<OpinionModel> {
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

        /**
         * tvZcfp is the first entry of this list and also has its own field, so one view serves
         * both as timeline step 0 and as a standalone label.
         */
        @Bind({R.id.tvZcfp, R.id.tvItem2, R.id.tvItem3, R.id.tvItem4})
        List<TextView> tvItems;
        @Bind(R.id.tvZcfp)
        TextView tvZcfp;
        @Bind(R.id.tvItem)
        TextView tvItem;

        public VH(View view) {
            // The lines below dereference bound fields and context, so they depend on binding
            // having finished inside super.
            super(view);
            photoView.setUpMode(false);
            // Colours each run of eight or more digits in the tips text with colorPrimary, for
            // example "13800001111" inside "(13800001111)".
            tvTips.addColorRegex("\\d{8,}", context.getResources().getColor(R.color.colorPrimary));
            // A click on highlighted text passes its tag to IntentUtil.callPhone, together with
            // the holder's context.
            tvTips.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
                @Override
                public void diyTextClick(String tag) {
                    IntentUtil.callPhone(context, tag);
                }
            });
        }

        @Override
        public void bindData(int position, final OpinionModel bean) {
            // Restores the default status colour on every bind. setUI turns it to c_fb5c4a for
            // status 0, and a reused holder would otherwise keep that colour.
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
         * Hides the tips line and both buttons first, so a reused row shows only what this
         * record's status turns back on. Statuses outside -1 to 4 leave all three hidden, and btn2
         * is never shown here.
         */
        private void setUI(final OpinionModel bean) {
            int complaintStatus = bean.complaintStatus;
            llTips.setVisibility(View.GONE);
            btn1.setVisibility(View.GONE);
            btn2.setVisibility(View.GONE);

            // Runs before the status branches, so they only add to a timeline that has already
            // been reset for this record.
            setStatusUI(bean);
            // Status -1 shows clrName as the accepting person and status 0 shows fprName as the
            // assigner; statuses 1 to 3 show clrName as responder or handler. Each of these uses
            // lastupdate as the tips time.
            if (complaintStatus == -1) {
                llTips.setVisibility(View.VISIBLE);
                tvTime2.setText(bean.lastupdate);
                tvTips.setText("接受人员:" + bean.clrName + "(" + bean.clrMobile + ")");
            }
            if (complaintStatus == 0) {
                tvStatus.setTextColor(getColor(R.color.c_fb5c4a));
                llTips.setVisibility(View.VISIBLE);
                tvTime2.setText(bean.lastupdate);
                tvTips.setText("分配人员:" + bean.fprName + "(" + bean.fprMobile + ")");
            }
            if (complaintStatus == 1) {
                llTips.setVisibility(View.VISIBLE);
                tvTime2.setText(bean.lastupdate);
                tvTips.setText("响应人员:" + bean.clrName + "(" + bean.clrMobile + ")");
            }
            if (complaintStatus == 2) {
                llTips.setVisibility(View.VISIBLE);
                tvTime2.setText(bean.lastupdate);
                tvTips.setText("处理人员:" + bean.clrName + "(" + bean.clrMobile + ")");
            }
            if (complaintStatus == 3) {
                llTips.setVisibility(View.VISIBLE);
                tvTime2.setText(bean.lastupdate);
                tvTips.setText("处理人员:" + bean.clrName + "(" + bean.clrMobile + ")");

                btn1.setVisibility(View.VISIBLE);
                btn1.setText("查看处理结果");
                // The listener captures this bind's bean and is replaced on every bind, so a
                // reused button opens the current record. context must be an Activity for the cast
                // to succeed.
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OpinionDetailActivity.start((Activity) context, bean.id, 0);
                    }
                });
            }

            // Status 4 takes its tips text from formatStatus4 instead of the name and mobile
            // pattern.
            if (complaintStatus == 4) {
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

        //设置状态时间相关
        public void setStatusUI(OpinionModel bean) {
            // Forces the timeline container, its fourth-column views and its separators visible on
            // every bind, so the timeline always starts fully shown.
            llSchedule.setVisibility(View.VISIBLE);
            tvSchedule4.setVisibility(View.VISIBLE);
            vItem.setVisibility(View.VISIBLE);
            tvZcfp.setVisibility(View.VISIBLE);
            tvItem.setVisibility(View.VISIBLE);
            tvName4.setVisibility(View.VISIBLE);
            vItem2.setVisibility(View.VISIBLE);
            tvMobile4.setVisibility(View.VISIBLE);
            vItem3.setVisibility(View.VISIBLE);

            int complaintStatus = bean.complaintStatus;
            //调换0和-1，使其与进度条顺序一致
            if (complaintStatus == 0) {
                complaintStatus = -1;
            } else if (complaintStatus == -1) {
                complaintStatus = 0;
            }

            // After the swap, step i is selected when the adjusted status is at least i. Raw 0
            // becomes -1 and selects nothing, raw -1 becomes 0 and selects only tvZcfp, raw 2
            // selects indices 0 to 2, and raw 4 or higher selects all four.
            for (int i = 0; i < tvItems.size(); i++) {
                TextView tvItem = tvItems.get(i);
                tvItem.setSelected(complaintStatus >= i);
            }

            // Clears the three later columns so a reused row shows no names, mobiles or labels
            // from the previous record; the assignment column always shows fprName and fprMobile.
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

            // As used below, getTimeOut takes a stage code: -1 for assignment, 0 for acceptance, 1
            // for response and 2 for processing. When it returns true, the label switches to the
            // timeout text in c_fb5c4a; otherwise the label uses text3.
            tvSchedule4.setText(bean.getTimeOut(-1) ? "分配超时" : "待分配");
            tvSchedule4.setTextColor(bean.getTimeOut(-1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            // These checks read the raw complaintStatus, not the swapped local. Raw -1 therefore
            // already counts as past assignment, while raw 0 stays at pending assignment. Each
            // later check overwrites an earlier pending label with its done form.
            if (bean.complaintStatus == -1 || bean.complaintStatus > 0) {
                tvSchedule4.setText(bean.getTimeOut(-1) ? "分配超时" : "正常分配");
                tvSchedule4.setTextColor(bean.getTimeOut(-1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

                tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "待接受");
                tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

                tvMobile.setText(bean.clrMobile);
                tvName.setText(bean.clrName);
            }

            if (bean.complaintStatus > 0) {
                tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "正常接受");
                tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

                tvSchedule2.setText(bean.getTimeOut(1) ? "响应超时" : "待响应");
                tvSchedule2.setTextColor(bean.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

                tvMobile2.setText(bean.clrMobile);
                tvName2.setText(bean.clrName);
            }

            // For raw status 2, assignment reads normal or timed out, acceptance and response read
            // normal, and processing reads pending. The acceptance, response and processing
            // columns all show clrName and clrMobile.
            if (bean.complaintStatus > 1) {
                tvSchedule2.setText(bean.getTimeOut(1) ? "响应超时" : "正常响应");
                tvSchedule2.setTextColor(bean.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

                tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "待处理");
                tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

                tvMobile3.setText(bean.clrMobile);
                tvName3.setText(bean.clrName);
            }

            // Processing shows as done only from status 3 on, and statuses above 3 change no
            // further column.
            if (bean.complaintStatus > 2) {
                tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "正常处理");
                tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            }
        }


    }
}
