/*
 * Lists complaints, each row showing its time, content and whether it has been handled.
 * getHolderView inflates the row, bindHolder fills it, and an optional listener set through
 * setOnItemClickListener receives the tapped position.
 */
package com.beldenex.app.mine.region.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.mine.model.DirectorComplaintModel;

import java.util.List;

/**
 * <p>
 * 描述：投诉列表
 * </p>
 */
public class RegionComplaintAdapter extends BaseRecycleAdapter<RegionComplaintAdapter.VH, DirectorComplaintModel.UserRepairReportPageBean.ListBean> {
    /**
     * Read on each bind, so a listener set after rows are shown only reaches rows bound later.
     */
    private OnItemClickListener onItemClickListener;

    public RegionComplaintAdapter(List<DirectorComplaintModel.UserRepairReportPageBean.ListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_region_complaint, parent));
    }

    @Override
    public void bindHolder(VH holder, int position, DirectorComplaintModel.UserRepairReportPageBean.ListBean bean) {
        if (onItemClickListener != null) {
            // The position is stored as the view's tag and read back when tapped, so the click
            // reports the index this row was last bound to.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            });
        }
        holder.tvTime.setText(bean.time);
        // The address view shows the complaint content text.
        holder.tvAddress.setText(bean.complaintContent);
        if (!TextUtils.isEmpty(bean.time)) {
            if (bean.time.contains(" ")) {
                holder.tvTime.setText(bean.time.split(" ")[0]);
            }
        }
        holder.tvTime.setText(bean.time);
        // complaintStatus 0 shows the pending text in the alert colour; any other value counts as
        // handled and shows grey. Both branches set text and colour, so recycled rows never keep
        // old styling.
        if (bean.complaintStatus == 0) {
            holder.tvState.setText("待处理");
            holder.tvState.setTextColor(getColor(R.color.c_fb5c4a));
        } else {
            holder.tvState.setText("已处理");
            holder.tvState.setTextColor(getColor(R.color.text9));
        }
    }

    public class VH extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvState)
        TextView tvState;
        @Bind(R.id.tvAddress)
        TextView tvAddress;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the clicked row view and its position in the list.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
