/*
 * Lists repair records in a RecyclerView grouped by day. Each row shows roomNumberApp in the
 * tvCompany view, dictRepairName and repairFinishedTime. The top divider and the day header appear
 * only on the first row of each run of equal getDay() values. Taps on rvItem go to an
 * OnItemClickListener that must be set before binding. Grouping compares each row with the
 * previous entry of the adapter's list, so that list must be in display order.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.mine.model.DirectorNoRepairModel;

import java.util.List;

public class DirectorHasRepairAdapter extends BaseRecycleAdapter<DirectorHasRepairAdapter.VH, DirectorNoRepairModel> {


    private OnItemClickListener onItemClickListener;
    public DirectorHasRepairAdapter(List<DirectorNoRepairModel> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_director_hasrepair, parent));
    }

    @Override
    public void bindHolder(final VH holder, final int position, DirectorNoRepairModel item) {
        // Row 0 has no predecessor, so it always opens a group. Later rows open one only when
        // their day differs: days D1, D1, D2 show headers on rows 0 and 2.
        if (position==0){
            holder.vTop.setVisibility(View.VISIBLE);
            holder.llTop.setVisibility(View.VISIBLE);
        }else {
            // getDay() of the current item must be non-null, because equals is called on it.
            if (!item.getDay().equals(list.get(position-1).getDay())){
                holder.vTop.setVisibility(View.VISIBLE);
                holder.llTop.setVisibility(View.VISIBLE);
            }else {
                // Both views are set to GONE explicitly so that a recycled holder that headed a
                // group earlier does not keep its header.
                holder.vTop.setVisibility(View.GONE);
                holder.llTop.setVisibility(View.GONE);
            }
        }
        holder.tvCompany.setText(item.roomNumberApp);
        holder.tvFinishTime.setText(item.repairFinishedTime);
        holder.tvType.setText(item.dictRepairName);
        holder.tvTime.setText(item.getDay());
        if (onItemClickListener!=null){
            // Unlike the other adapters here, the tag and the click listener go on rvItem rather
            // than on itemView.
            holder.rvItem.setTag(position);
            holder.rvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v,(int)v.getTag());
                }
            });
        }
    }

    public void setOnItemClickListener(DirectorHasRepairAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * position is the index stored in rvItem's tag at its last bind.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class VH extends RecyclerView.ViewHolder {
        @Bind(R.id.vTop)
        View vTop;
        @Bind(R.id.llTop)
        LinearLayout llTop;
        @Bind(R.id.tvCompany)
        TextView tvCompany;
        @Bind(R.id.tvType)
        TextView tvType;
        @Bind(R.id.tvLookDetail)
        TextView tvLookDetail;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvFinishTime)
        TextView tvFinishTime;
        @Bind(R.id.rvItem)
        RelativeLayout rvItem;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
