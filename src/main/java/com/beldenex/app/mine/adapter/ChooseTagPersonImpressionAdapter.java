/*
 * Shows a list of ChooseTagImpressionBean items in a RecyclerView, with one row per bean that
 * holds only its name. The inherited base adapter calls getViewHolder to build each row from
 * item_persontag and setData to fill it, so the holder finds its single TextView once per row.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.mine.bean.ChooseTagImpressionBean;

import java.util.List;

public class ChooseTagPersonImpressionAdapter extends BaseAdapter<ChooseTagPersonImpressionAdapter.VH,ChooseTagImpressionBean>{

    public ChooseTagPersonImpressionAdapter(List<ChooseTagImpressionBean> data, Context context) {
        super(data, context);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayout(R.layout.item_persontag,parent));
    }

    @Override
    public void setData(VH holder, int position, ChooseTagImpressionBean bean) {
        holder.tvTagName.setText(bean.getName());
    }

    public class VH extends RecyclerView.ViewHolder{

        TextView tvTagName;
        public VH(View itemView) {
            super(itemView);
            // The lookup runs once, when the row view is created, and the result is reused on
            // every later rebind of that row.
            tvTagName = (TextView) itemView.findViewById(R.id.tvTagName);
        }
    }
}
