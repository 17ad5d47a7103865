/*
 * Shows each type model's name as a selectable chip and highlights at most one of them: the row
 * whose position equals choosePosition. Selection is held only in that int, and setChoosePosition
 * stores it without refreshing, so rows must be rebound before a change shows.
 */
package com.beldenex.app.dynamic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.dynamic.model.AddDynamicTypeModel;

import java.util.List;

public class AddDynamicTypeAdapter extends BaseAdapter<AddDynamicTypeAdapter.VH, AddDynamicTypeModel> {

    /**
     * -1 matches no position, so nothing is highlighted until setChoosePosition is called.
     */
    private int choosePosition = -1;

    public AddDynamicTypeAdapter(List<AddDynamicTypeModel> list, Context context) {
        super(list, context);
    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayout(R.layout.item_type,parent));
    }

    @Override
    public void setData(VH holder, int position, AddDynamicTypeModel item) {
        holder.tvType.setText(item.name);
        // Both branches set background and text color together, so a recycled view drops an
        // earlier highlight.
        if(choosePosition == position){
            holder.tvType.setBackgroundResource(R.drawable.shape_screen_companyperson_select);
            holder.tvType.setTextColor(context.getResources().getColor(R.color.bg_3593dd));
        }else{
            holder.tvType.setTextColor(context.getResources().getColor(R.color.text9));
            holder.tvType.setBackgroundResource(R.drawable.shape_screen_companyperson);
        }
    }

    public class VH extends RecyclerView.ViewHolder {

        TextView tvType;
        public VH(View view) {
            super(view);
            tvType = (TextView)view.findViewById(R.id.tvType);
        }
    }
}
