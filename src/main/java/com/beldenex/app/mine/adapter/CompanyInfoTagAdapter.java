/*
 * Shows each company label as one row of a RecyclerView list. getViewHolder inflates
 * item_companytag into a VH, and setData puts the label's name into that row's single text view.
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

public class CompanyInfoTagAdapter extends BaseAdapter<CompanyInfoTagAdapter.VH, ChooseTagCompanyModel.LabelViews> {
    public CompanyInfoTagAdapter(List<ChooseTagCompanyModel.LabelViews> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayout(R.layout.item_companytag, parent));
    }

    @Override
    public void setData(VH holder, int position, ChooseTagCompanyModel.LabelViews item) {
        holder.tvTagName.setText(item.name);
    }

    public class VH extends RecyclerView.ViewHolder {

        TextView tvTagName;

        public VH(View itemView) {
            super(itemView);
            // The id lookup runs once per holder, so rebinding a recycled row only changes the
            // text and does not search the view tree again.
            tvTagName= (TextView) itemView.findViewById(R.id.tvTagName);
        }
    }

}
