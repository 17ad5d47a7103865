package com.beldenex.app.servicepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.homepage.callback.OnItemClickListener;
import com.beldenex.app.servicepage.model.ServiceIndexModel2;

import java.util.List;

/**
 * One service group's grid: each cell shows the entry's logo and name, and a tap reports its
 * position.
 */
public class OtherServiceAdapter extends RecyclerView.Adapter<OtherServiceAdapter.VH> {

    private List<ServiceIndexModel2.ServiceContent> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public OtherServiceAdapter(List<ServiceIndexModel2.ServiceContent> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.item_home_service, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        ServiceIndexModel2.ServiceContent content = list.get(position);
        ImageManager.Load(content.logo, holder.tvDay);
        holder.tvName.setText(content.name);
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, (int) view.getTag());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class VH extends RecyclerView.ViewHolder {

        ImageView tvDay;

        TextView tvName;

        public VH(View itemView) {
            super(itemView);
            tvDay = itemView.findViewById(R.id.tvDay);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
