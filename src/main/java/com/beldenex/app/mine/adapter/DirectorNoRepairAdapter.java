/*
 * Lists repair requests grouped by day, showing a divider and a day header only above the first
 * request of each day. bindHolder compares each model's day with the previous entry's day to
 * toggle those header views. It then writes the labelled room number, the repair type and the day.
 * Once a listener is set, it reports clicks on the row layout together with the row's position.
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

public class DirectorNoRepairAdapter extends BaseRecycleAdapter<DirectorNoRepairAdapter.VH, DirectorNoRepairModel> {

    /**
     * Null until setOnItemClickListener runs, and while it is null rows get no click handler.
     */
    private OnItemClickListener onItemClickListener;

    public DirectorNoRepairAdapter(List<DirectorNoRepairModel> list, Context context) {
        super(list, context);
    }

    @Override
    public DirectorNoRepairAdapter.VH getHolderView(ViewGroup parent, int viewType) {
        return new DirectorNoRepairAdapter.VH(getLayoutView(R.layout.item_director_norepair, parent));
    }

    @Override
    public void bindHolder(DirectorNoRepairAdapter.VH holder, int position, DirectorNoRepairModel model) {
        // vTop and llTop are toggled together. For example, days D1, D1, D2 show them at positions
        // 0 and 2 and hide them at position 1. This relies on the list being ordered by day, and
        // getDay() must not be null for rows after the first.
        if (position == 0) {
            holder.vTop.setVisibility(View.VISIBLE);
            holder.llTop.setVisibility(View.VISIBLE);
        } else if (!model.getDay().equals(list.get(position - 1).getDay())) {
            holder.vTop.setVisibility(View.VISIBLE);
            holder.llTop.setVisibility(View.VISIBLE);
        } else {
            holder.vTop.setVisibility(View.GONE);
            holder.llTop.setVisibility(View.GONE);
        }

        // The values follow the labels "房号：" (room number) and "报修类型：" (repair type). String
        // concatenation prints a null field as "null".
        holder.tvHouseNo.setText("房号：" + model.roomNumberApp);
        holder.tvCompany.setText("报修类型：" + model.dictRepairName);
        holder.tvTime.setText(model.getDay());

        if (onItemClickListener != null) {
            // The click target is rvItem rather than itemView. The position travels in the tag, so
            // a recycled row reports its current index.
            holder.rvItem.setTag(position);
            holder.rvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(view, (Integer) view.getTag());
                }
            });
        }
    }

    public class VH extends RecyclerView.ViewHolder {
        @Bind(R.id.tvCompany)
        TextView tvCompany;
        @Bind(R.id.tvHouseNo)
        TextView tvHouseNo;
        @Bind(R.id.tvLookDetail)
        TextView tvLookDetail;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.vTop)
        View vTop;
        @Bind(R.id.llTop)
        LinearLayout llTop;
        @Bind(R.id.rvItem)
        RelativeLayout rvItem;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
