/*
 * Lists DirectorNoRepairChoosePersonModel entries in a RecyclerView, where each row is a single
 * TextView from item_chooseworker. The base adapter creates holders through getViewHolder and
 * fills them through setData.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.mine.model.DirectorNoRepairChoosePersonModel;

import java.util.List;

public class ChooseWorkerAdapter extends BaseAdapter<ChooseWorkerAdapter.VH,DirectorNoRepairChoosePersonModel> {


    public ChooseWorkerAdapter(List<DirectorNoRepairChoosePersonModel> data, Context context) {
        super(data, context);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayout(R.layout.item_chooseworker,parent));
    }

    @Override
    public void setData(VH holder, int position, DirectorNoRepairChoosePersonModel model) {
        // Joins the real name and the mobile number with one space, so a name "N" and a mobile
        // "123" give "N 123". Java string concatenation prints a null field as the text null.
        holder.tvName.setText(model.realname+ " "+ model.mobile);
    }

    public class VH extends RecyclerView.ViewHolder
    {
        TextView tvName;

        public VH(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
        }
    }
}
