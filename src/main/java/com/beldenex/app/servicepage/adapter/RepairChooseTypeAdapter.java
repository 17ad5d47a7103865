package com.beldenex.app.servicepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.servicepage.model.RepairTypeBean;

import java.util.List;

/**
 * 报修类型: one row per type, showing its name.
 */
public class RepairChooseTypeAdapter extends BaseAdapter<RepairChooseTypeAdapter.VH, RepairTypeBean> {

    public RepairChooseTypeAdapter(List<RepairTypeBean> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayout(R.layout.item_chooseworker, parent));
    }

    @Override
    public void setData(VH holder, int position, RepairTypeBean bean) {
        holder.tvName.setText(bean.name);
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tvName;

        public VH(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
        }
    }
}
