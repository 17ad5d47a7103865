/*
 * Shows the related-person filter options as text chips, each styled by its item's isChoose flag,
 * and reports taps by position to an optional OnItemClickListener. The adapter keeps the caller's
 * list by reference and never changes isChoose itself. A caller changes the flags on the items and
 * notifies the adapter, and onBindViewHolder then restyles the chips.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.homepage.callback.OnItemClickListener;
import com.beldenex.app.homepage.model.CompanyScreenModel;

import java.util.List;

/**
 *   企业筛选内的相关人 适配器
 */

public class ScreenCompanyPersonAdapter extends RecyclerView.Adapter<ScreenCompanyPersonAdapter.VH> {

    private Context context;
    private List<CompanyScreenModel.CompanyColBean> list;

    public ScreenCompanyPersonAdapter(List<CompanyScreenModel.CompanyColBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Read at bind time, so rows get a click handler only if it is set before they are bound.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_screen_companyperson, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The position goes into the row's tag and is read back on tap, so the listener gets the
        // index of the item shown.
        if (onItemClickListener != null) {
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            });
        }
        holder.tvType.setText(list.get(position).content);
        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the previous item's style.
        if (list.get(position).isChoose) {
            holder.tvType.setBackgroundResource(R.drawable.shape_screen_companyperson_select);
            holder.tvType.setTextColor(context.getResources().getColor(R.color.bg_3593dd));
        }else {
            holder.tvType.setTextColor(context.getResources().getColor(R.color.text9));
            holder.tvType.setBackgroundResource(R.drawable.shape_screen_companyperson);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows.
        return list == null ? 0 : list.size();
    }

    public class VH extends RecyclerView.ViewHolder {

        TextView tvType;

        public VH(View itemView) {
            super(itemView);
            tvType = (TextView) itemView.findViewById(R.id.tvType);
        }
    }
}
