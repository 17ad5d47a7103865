/*
 * Lists ChooseParkHouseModel rooms by room number and marks chosen ones by text color.
 * getHolderView inflates item_chooseparkhouse rows and bindHolder fills them. Nothing here handles
 * clicks, so a change to a model's isChoose shows only after that row is bound again.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.mine.model.ChooseParkHouseModel;

import java.util.List;

public class ChooseParkHouseAdapter extends BaseRecycleAdapter<ChooseParkHouseAdapter.VH,ChooseParkHouseModel>{
    public ChooseParkHouseAdapter(List<ChooseParkHouseModel> data, Context context) {
        super(data, context);
    }

    @Override
    public ChooseParkHouseAdapter.VH getHolderView(ViewGroup parent, int viewType) {
        return new ChooseParkHouseAdapter.VH(getLayoutView(R.layout.item_chooseparkhouse,parent));
    }

    @Override
    public void bindHolder(ChooseParkHouseAdapter.VH vh, int position, ChooseParkHouseModel model) {
        vh.tvName.setText(model.roomNumber);
        // Both branches set a color, so a reused row never keeps the highlight from a room it
        // showed before.
        if(model.isChoose){
            vh.tvName.setTextColor(context.getResources().getColor(R.color.bg_3593dd));
        }else {
            vh.tvName.setTextColor(context.getResources().getColor(R.color.text3));
        }
    }

    public class VH extends RecyclerView.ViewHolder{
        TextView tvName;

        public VH(View itemView) {
            super(itemView);
            // The name view is found once per inflated row, not on every bind.
            tvName=(TextView) itemView.findViewById(R.id.tvName);
        }
    }
}
