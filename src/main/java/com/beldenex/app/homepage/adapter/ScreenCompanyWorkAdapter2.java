/*
 * Shows business-registration filter options as chips in the item_screen_companywork2 layout.
 * Chosen items get white text on a selector shape, and the others get shape_companyperson with
 * text3-coloured text. Taps are reported by position to an optional OnItemClickListener, and the
 * list is held by reference. Callers change the isChoose flags and notify the adapter, or call
 * setSelectorPosition to rebind every row.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.graphics.Color;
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
 *   企业工商筛选
 */

public class ScreenCompanyWorkAdapter2 extends RecyclerView.Adapter<ScreenCompanyWorkAdapter2.VH> {

    private Context context;
    private List<CompanyScreenModel.CompanyCol2Bean> list;

    public ScreenCompanyWorkAdapter2(List<CompanyScreenModel.CompanyCol2Bean> list, Context context) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_screen_companywork2, parent, false);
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
        // The item is read once here and used for both the text and the style.
        CompanyScreenModel.CompanyCol2Bean model = list.get(position);
        holder.tvType.setText(model.content);
        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the previous item's style.
        if (model.isChoose) {
            holder.tvType.setBackgroundResource(R.drawable.shape_companyperson_selector);
            holder.tvType.setTextColor(Color.WHITE);
        }else {
            holder.tvType.setTextColor(context.getResources().getColor(R.color.text3));
            holder.tvType.setBackgroundResource(R.drawable.shape_companyperson);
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


    //设置选中的位置
    private int positionSelector=-1;
    /**
     * Stores the position and calls notifyDataSetChanged, so every visible row is bound again.
     */
    public void setSelectorPosition(int position){
        positionSelector=position;
        notifyDataSetChanged();
    }

}
