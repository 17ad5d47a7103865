/*
 * Lists a director's complaint records in a RecyclerView. Each row shows the record's time, its
 * complaintContent in the address view, and a status label whose text and color depend on
 * complaintStatus. Row taps go to the OnItemClickListener, which is attached only to rows bound
 * after it has been set.
 */
package com.beldenex.app.mine.adapter;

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

public class DirectorComplaintAdapter extends BaseRecycleAdapter<DirectorComplaintAdapter.VH, DirectorComplaintModel.UserRepairReportPageBean.ListBean> {


    private OnItemClickListener onItemClickListener;

    public DirectorComplaintAdapter(List<DirectorComplaintModel.UserRepairReportPageBean.ListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_directorcomplaint, parent));
    }

    @Override
    public void bindHolder(final VH holder, final int position, DirectorComplaintModel.UserRepairReportPageBean.ListBean item) {
        if (onItemClickListener != null) {
            // The position is stored as the row's tag so that onClick can read it back from the
            // tapped view. The (int) cast in onClick relies on that tag being an Integer.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, (int) v.getTag());
                }
            });

        }
        holder.tvTime.setText(item.time);
        holder.tvAddress.setText(item.complaintContent);
        if (!TextUtils.isEmpty(item.time) && item.time.contains(" ")) {
            holder.tvTime.setText(item.time.split(" ")[0]);
        }
        holder.tvTime.setText(item.time);
        // Status 0 gets one fixed label in c_fb5c4a; every other value, including unexpected ones,
        // gets the second label in text9.
        if (item.complaintStatus == 0) {
            holder.tvState.setText("待处理");
            holder.tvState.setTextColor(getColor(R.color.c_fb5c4a));
        } else {
            holder.tvState.setText("已处理");
            holder.tvState.setTextColor(getColor(R.color.text9));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * position is the adapter index that was stored in the row's tag at its last bind.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class VH extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvState)
        TextView tvState;
        @Bind(R.id.tvAddress)
        TextView tvAddress;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
