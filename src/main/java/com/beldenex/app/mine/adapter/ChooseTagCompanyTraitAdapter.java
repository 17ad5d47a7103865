/*
 * Shows ChooseTagTraitBean entries as item_persontag rows that display only the bean's name.
 * getViewHolder inflates a row, and VH finds tvTagName once. setData then rewrites the text on
 * each bind, with no selection styling or click handling.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.mine.bean.ChooseTagTraitBean;

import java.util.List;

public class ChooseTagCompanyTraitAdapter extends BaseAdapter<ChooseTagCompanyTraitAdapter.VH,ChooseTagTraitBean> {
    public ChooseTagCompanyTraitAdapter(List<ChooseTagTraitBean> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    public ChooseTagCompanyTraitAdapter.VH getViewHolder(ViewGroup parent, int viewType) {
        return new ChooseTagCompanyTraitAdapter.VH(getLayout(R.layout.item_persontag,parent));
    }

    @Override
    public void setData(ChooseTagCompanyTraitAdapter.VH holder, int position, ChooseTagTraitBean bean) {
        // Only the text changes per bind, so background and color stay as the layout sets them.
        holder.tvTagName.setText(bean.getName());
    }

    public class VH extends RecyclerView.ViewHolder{
        TextView tvTagName;

        public VH(View itemView) {
            super(itemView);
            // The tag view is found once when the row is inflated and reused for every later bind.
            tvTagName=(TextView) itemView.findViewById(R.id.tvTagName);
        }
    }
}
