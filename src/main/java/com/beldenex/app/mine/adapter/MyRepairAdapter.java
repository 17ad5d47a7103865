/*
 * Lists a user's repair reports as RecyclerView rows inflated from item_my_repair, showing the
 * report text, the time and a state label from RepairModel.getStatusInfo.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.mine.model.RepairModel;

import java.util.List;

public class MyRepairAdapter extends BaseRecyAdapter<RepairModel> {

    public MyRepairAdapter(Context context, List<RepairModel> list) {
        super(context, list);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater layoutInflater, int viewType) {
        return new Holder(layoutInflater.inflate(R.layout.item_my_repair, parent, false));
    }

    class Holder extends BaseRecyAdapter.ViewHolder<RepairModel> {

        @Bind(R.id.ivNext)
        ImageView ivNext;
        @Bind(R.id.tvState)
        TextView tvState;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvTime)
        TextView tvTime;

        /**
         * This constructor binds nothing itself, yet bindData uses the fields, so they must be
         * bound by the base holder.
         */
        Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, RepairModel model) {
            tvTitle.setText(model.reportContent);
            tvTime.setText(model.time);
            tvState.setText(model.getStatusInfo());
            // The color is set on every bind, so a recycled row never keeps the grey from an
            // earlier repairStatus 3 or 4. Only those two states are greyed.
            tvState.setTextColor(0xFFFF7E79);
            if (model.repairStatus == 3 || model.repairStatus == 4) {
                tvState.setTextColor(getColor(R.color.text9));
            }
        }
    }
}
