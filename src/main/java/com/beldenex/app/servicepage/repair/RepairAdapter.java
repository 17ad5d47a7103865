/*
 * Builds the list rows for repair reports. bindHolder picks a holder class from an explicit type
 * or the current role type, and every choice inflates the same item_opinion layout. The default
 * holder VH fills a row from a RepairModel in bindData: first the summary text and photos, then
 * setUI for the tips line and action button, which calls setStatusUI to draw a four-row progress
 * block. Because rows are recycled, each step resets visibility, colors and text before applying
 * the current bean, and the numeric repairStatus decides what is shown.
 */
package com.beldenex.app.servicepage.repair;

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
import com.beldenex.app.servicepage.repair.holder.CompanyVH;
import com.beldenex.app.servicepage.repair.holder.DiaoduVH;
import com.beldenex.app.servicepage.repair.holder.PingshenVH;
import com.beldenex.app.servicepage.repair.holder.WorkerVH;
import com.beldenex.app.servicepage.repair.holder.ZhurenVH;
import com.beldenex.app.servicepage.repair.holder.ZongjianVH;

import java.util.List;

//故障报修
public class RepairAdapter extends BaseRecyAdapter<RepairModel> {

    /**
     * When this is 1, bindHolder ignores the role and always uses CompanyVH; any other value falls
     * through to the role checks. It must be set before holders are created, because holders that
     * already exist keep their class.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }


    public RepairAdapter(Context context, List<RepairModel> listData) {
        super(context, listData);
    }

    /**
     * viewType is not used, so every row made at one time gets the same holder class, chosen from
     * type and AppData's current role type. A role that matches no branch, for example 5, gets the
     * plain VH.
     */
    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        if (type == 1) {
            return new CompanyVH(inflater.inflate(R.layout.item_opinion, parent, false));
        }
        int roleType = AppData.getInstance().getCurrentRoleType();
        if (roleType == 1) {
            return new CompanyVH(inflater.inflate(R.layout.item_opinion, parent,
                    false));
        }
        if (roleType == 2) {
            return new ZhurenVH(inflater.inflate(R.layout.item_opinion, parent, false));
        }
        if (roleType == 107) {
            return new PingshenVH(inflater.inflate(R.layout.item_opinion, parent, false));
        }
        if (roleType == 4) {
            return new ZongjianVH(inflater.inflate(R.layout.item_opinion, parent, false));
        }
        if (roleType == 3 || roleType == 106 || roleType == 103 || roleType == 108) {
            return new WorkerVH(inflater.inflate(R.layout.item_opinion, parent, false));
        }
        if (roleType == 109) {
            return new DiaoduVH(inflater.inflate(R.layout.item_opinion, parent, false));
        }
        return new VH(inflater.inflate(R.layout.item_opinion, parent, false));
    }


    public static class VH extends ViewHolder<RepairModel> {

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
        @Bind({R.id.tvZcfp, R.id.tvItem2, R.id.tvItem3, R.id.tvItem4})
        List<TextView> tvItems;


        public VH(View itemView) {
            super(itemView);
            photoView.setUpMode(false);
            // Runs of 8 or more digits in the tips text are colored with colorPrimary; an 11-digit
            // mobile that setUI places in parentheses matches. The click listener passes the
            // string it receives to IntentUtil.callPhone.
            tvTips.addColorRegex("\\d{8,}", context.getResources().getColor(R.color.colorPrimary));
            tvTips.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
                @Override
                public void diyTextClick(String str) {
                    IntentUtil.callPhone(context, str);
                }
            });
        }

        @Override
        public void bindData(int position, final RepairModel bean) {

            // The status color is reset on each bind because setUI turns it red for status 0, and
            // a recycled row would otherwise keep that color.
            tvStatus.setTextColor(getColor(R.color.c_6390D1));
            tvTime.setText(bean.time);
            tvStatus.setText(bean.formatStatus());
            tvType.setText("报修类型: " + bean.typeName);
            tvYjry.setText("报修内容: ");
            tvContent.setText(bean.reportContent);
            photoView.setListImg(bean.reportImg);
            // setUI runs after the summary fields are filled; it decides the tips line, the
            // buttons and the progress block for this status.
            setUI(bean);
        }


        private void setUI(final RepairModel bean) {
            int status = bean.repairStatus;
            // The tips line and both buttons are hidden first so a recycled row shows nothing left
            // over from its previous bean. btn2 is never made visible here, and a status outside
            // -1 to 4 leaves all three hidden.
            llTips.setVisibility(View.GONE);
            btn1.setVisibility(View.GONE);
            btn2.setVisibility(View.GONE);
            // setStatusUI runs before the status branches. At most one branch below can match,
            // since each compares the same value.
            setStatusUI(bean);
            if (status == -1) {
                llTips.setVisibility(View.VISIBLE);
                tvTime2.setText(bean.lastupdate);
                tvTips.setText("接受人员:" + bean.clrName + "(" + bean.clrMobile + ")");
            }
            if (status == 0) {
                tvStatus.setTextColor(getColor(R.color.c_fb5c4a));
                llTips.setVisibility(View.VISIBLE);
                tvTime2.setText(bean.lastupdate);
                tvTips.setText("分配人员:" + bean.fprName + "(" + bean.fprMobile + ")");
            }
            if (status == 1) {
                llTips.setVisibility(View.VISIBLE);
                tvTime2.setText(bean.lastupdate);
                tvTips.setText("响应人员:" + bean.clrName + "(" + bean.clrMobile + ")");
            }
            if (status == 2) {
                llTips.setVisibility(View.VISIBLE);
                tvTime2.setText(bean.lastupdate);
                tvTips.setText("处理人员:" + bean.clrName + "(" + bean.clrMobile + ")");
            }
            // Statuses 3 and 4 show btn1, which opens RepairDetailActivity with bean.id and 0. The
            // holder's context is cast to Activity, so a tap throws ClassCastException if that
            // context is not an Activity.
            if (status == 3) {
                llTips.setVisibility(View.VISIBLE);
                tvTime2.setText(bean.lastupdate);
                tvTips.setText("处理人员:" + bean.clrName + "(" + bean.clrMobile + ")");
                btn1.setVisibility(View.VISIBLE);
                btn1.setText("查看处理结果");
                // A new listener is set on every bind, so a recycled button always points at the
                // current bean.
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
         * Row 4 (tvSchedule4, tvName4, tvMobile4) holds the assignment stage, using fprName and
         * fprMobile. Rows 1 to 3 hold the later stages and use clrName and clrMobile. Everything
         * is made visible first, so views hidden elsewhere reappear for this bean.
         */
        public void setStatusUI(RepairModel bean) {
            llSchedule.setVisibility(View.VISIBLE);
            tvSchedule4.setVisibility(View.VISIBLE);
            vItem.setVisibility(View.VISIBLE);
            tvZcfp.setVisibility(View.VISIBLE);
            tvItem.setVisibility(View.VISIBLE);
            tvName4.setVisibility(View.VISIBLE);
            vItem2.setVisibility(View.VISIBLE);
            tvMobile4.setVisibility(View.VISIBLE);
            vItem3.setVisibility(View.VISIBLE);

            //交换0和-1，使状态顺序与进度行的顺序一致
            int status = bean.repairStatus;
            if (status == 0) status = -1;
            else if (status == -1) status = 0;
            // An item is selected when the swapped status is at least its index, so items light up
            // from the first onward. For example, repairStatus 0 becomes -1 and selects none,
            // while -1 becomes 0 and selects only tvZcfp. A status of 2 selects indexes 0 to 2,
            // and 3 or more selects all four.
            for (int i = 0; i < tvItems.size(); i++) {
                TextView textView = tvItems.get(i);
                textView.setSelected(!(status < i));
            }
            //因为复用，所以要清空之前写的数据，分配信息默认显示在第4行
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
            // getTimeOut is asked once per stage: -1 for row 4, and 0, 1 and 2 for rows 1 to 3. A
            // true result switches the label to its timeout text and the color to c_fb5c4a;
            // otherwise the color is text3.
            tvSchedule4.setText(bean.getTimeOut(-1) ? "分配超时" : "待分配");
            tvSchedule4.setTextColor(bean.getTimeOut(-1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            // The checks below use the raw repairStatus, not the swapped value, and they build on
            // each other. Each higher status rewrites the previous row as done and fills the next
            // row as pending. For example, repairStatus 2 gives row 4 normal assignment, row 1
            // normal acceptance, row 2 normal response and row 3 pending handling. repairStatus 0
            // leaves rows 1 to 3 blank.
            if (bean.repairStatus == -1 || bean.repairStatus > 0) {
                tvSchedule4.setText(bean.getTimeOut(-1) ? "分配超时" : "正常分配");
                tvSchedule4.setTextColor(bean.getTimeOut(-1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
                tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "待接受");
                tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
                tvMobile.setText(bean.clrMobile);
                tvName.setText(bean.clrName);
            }
            if (bean.repairStatus > 0) {
                tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "正常接受");
                tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
                tvSchedule2.setText(bean.getTimeOut(1) ? "响应超时" : "待响应");
                tvSchedule2.setTextColor(bean.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
                tvMobile2.setText(bean.clrMobile);
                tvName2.setText(bean.clrName);

            }
            if (bean.repairStatus > 1) {
                tvSchedule2.setText(bean.getTimeOut(1) ? "响应超时" : "正常响应");
                tvSchedule2.setTextColor(bean.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
                tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "待处理");
                tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
                tvMobile3.setText(bean.clrMobile);
                tvName3.setText(bean.clrName);
            }
            // From status 3 on, row 3 shows handling done and no row is left pending, so statuses
            // 3 and 4 draw the same progress block.
            if (bean.repairStatus > 2) {
                tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "正常处理");
                tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
            }
        }

    }

}
