/*
 * Shows a list of FinancingModel entries as text rows, putting each model's content string into
 * tvName. The holder finds tvName once when it is created. setData rewrites only that text on each
 * bind, so a row reused by the RecyclerView shows just the current model's content.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.mine.model.FinancingModel;

import java.util.List;

public class FinancingAdapter extends BaseAdapter<FinancingAdapter.VH, FinancingModel> {
    public FinancingAdapter(List<FinancingModel> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayout(R.layout.item_financing, parent));
    }

    @Override
    public void setData(VH holder, int position, FinancingModel mFinancingModel) {
        holder.tvName.setText(mFinancingModel.content);
    }

    public class VH extends RecyclerView.ViewHolder {

        TextView tvName;

        public VH(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
        }
    }
}
