package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.mine.bean.ChooseTagDutyBean;

import java.util.List;

/**
 * Shows ChooseTagDutyBean entries as item_persontag rows that display only the bean's name.
 * getViewHolder inflates a row, and VH finds tvTagName once. setData rewrites just the text on
 * each bind, with no selection styling or click handling.
 */
public class ChooseTagPersonDutyAdapter extends BaseAdapter<ChooseTagPersonDutyAdapter.VH,ChooseTagDutyBean> {
    public ChooseTagPersonDutyAdapter(List<ChooseTagDutyBean> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    public ChooseTagPersonDutyAdapter.VH getViewHolder(ViewGroup parent, int viewType) {
        return new ChooseTagPersonDutyAdapter.VH(getLayout(R.layout.item_persontag,parent));
    }

    @Override
    public void setData(ChooseTagPersonDutyAdapter.VH holder, int position, ChooseTagDutyBean bean) {
        // Only the text is reset per bind, so the row's styling comes from the layout.
        holder.tvTagName.setText(bean.getName());
    }

    public class VH extends RecyclerView.ViewHolder{
        TextView tvTagName;

        public VH(View itemView) {
            super(itemView);
            // Found once per inflated row, then reused by every bind of that row.
            tvTagName=(TextView) itemView.findViewById(R.id.tvTagName);
        }
    }
}
