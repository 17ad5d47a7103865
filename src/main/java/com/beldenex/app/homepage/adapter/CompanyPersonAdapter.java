/*
 * Shows a list of selectable text chips for company filter options. Each chip is drawn in a
 * highlighted style when its bean's isChoose flag is set and in a plain style otherwise. Taps are
 * reported by position to an OnItemClickListener, which must be set before binding.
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

public class CompanyPersonAdapter extends RecyclerView.Adapter<CompanyPersonAdapter.VH> {

    private List<CompanyScreenModel.CompanyColBean> list;
    private Context context;

    public CompanyPersonAdapter(List<CompanyScreenModel.CompanyColBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.item_companyperson, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The position is kept in the item view's tag, and the click handler reads it back from
        // there. Rows bound before a listener is set get no click handler.
        if (null != onItemClickListener) {
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(view, (int) view.getTag());
                }
            });
        }
        CompanyScreenModel.CompanyColBean model = list.get(position);
        holder.tvType.setText(model.content);
        // Both branches set the text color and the background, so a recycled chip never keeps the
        // other state's style. A selected chip gets white text on the selector background.
        if (model.isChoose) {
            holder.tvType.setBackgroundResource(R.drawable.shape_companyperson_selector);
            holder.tvType.setTextColor(0xffffffff);
        } else {
            holder.tvType.setTextColor(context.getResources().getColor(R.color.text3));
            holder.tvType.setBackgroundResource(R.drawable.shape_companyperson);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return list == null ? 0 : list.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        private TextView tvType;

        public VH(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tvType);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
