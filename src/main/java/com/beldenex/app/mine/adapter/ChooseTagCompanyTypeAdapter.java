/*
 * Shows ChooseTagCompanyModel.LabelViews labels as item_persontag rows. Chosen labels get the
 * selected background and blue text. getViewHolder inflates a row, and setData restyles it from
 * the bean's isChoose on each bind. Nothing here changes isChoose, so the style updates only when
 * the row is bound again.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.mine.model.ChooseTagCompanyModel;

import java.util.List;

public class ChooseTagCompanyTypeAdapter extends BaseAdapter<ChooseTagCompanyTypeAdapter.VH,ChooseTagCompanyModel.LabelViews>{
    public ChooseTagCompanyTypeAdapter(List<ChooseTagCompanyModel.LabelViews> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    public ChooseTagCompanyTypeAdapter.VH getViewHolder(ViewGroup parent, int viewType) {
        return new ChooseTagCompanyTypeAdapter.VH(getLayout(R.layout.item_persontag,parent));
    }

    @Override
    public void setData(ChooseTagCompanyTypeAdapter.VH holder, int position, ChooseTagCompanyModel.LabelViews bean) {
        holder.tvTagName.setText(bean.name);
        // Both branches set the background and the text color, so a reused row never keeps the
        // other state's look.
        if(bean.isChoose){
            holder.tvTagName.setBackgroundResource(R.drawable.shape_choosetag_selector);
            holder.tvTagName.setTextColor(context.getResources().getColor(R.color.bg_3593dd));
        }else {
            holder.tvTagName.setTextColor(context.getResources().getColor(R.color.text9));
            holder.tvTagName.setBackgroundResource(R.drawable.shape_companytag);
        }
    }

    public class VH extends RecyclerView.ViewHolder{
        TextView tvTagName;

        public VH(View itemView) {
            super(itemView);
            // The tag view is looked up once per inflated row and kept for all binds.
            tvTagName=(TextView) itemView.findViewById(R.id.tvTagName);
        }
    }
}
