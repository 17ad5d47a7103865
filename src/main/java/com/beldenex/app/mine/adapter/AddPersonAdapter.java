/*
 * Shows a list of service groups, where each row carries the group's name and a four-column grid
 * of that group's permission checkboxes, drawn by AddPersonPerAdapter. One enable flag is shared
 * by every row and handed to each nested adapter when its row is bound. setEnable therefore
 * rebinds all rows to push a new value down into the grids.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.mine.model.ServicePerModel;

import java.util.List;

public class AddPersonAdapter extends BaseRecyAdapter<ServicePerModel.ServicePre> {
    /**
     * Starts as true and is read only in bindData, so a new value reaches a grid only when its row
     * is bound again.
     */
    boolean enable = true;

    public AddPersonAdapter(Context context, List<ServicePerModel.ServicePre> list) {
        super(context, list);
    }

    @Override
    public BaseRecyAdapter.ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_add_person,parent,false));
    }

    /**
     * notifyDataSetChanged rebinds every row, which builds new nested adapters that carry the new
     * flag.
     */
    public void setEnable(boolean b) {
        this.enable=b;
        notifyDataSetChanged();
    }
    class Holder extends BaseRecyAdapter.ViewHolder<ServicePerModel.ServicePre> {

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.recyclerView)
        RecyclerView recyclerView;

        Holder(View itemView) {
            super(itemView);
            // Set once per holder, so a recycled row keeps its four-column grid and bindData only
            // has to swap the adapter.
            recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        }

        @Override
        public void bindData(int position, ServicePerModel.ServicePre reply) {
            title.setText(reply.serviceName);
            // A fresh nested adapter is made on each bind and copies enable at that moment. Ticks
            // are written straight into the reply.childs items, so selections survive rebinding
            // and recycling.
            AddPersonPerAdapter addPersonAdapter=new AddPersonPerAdapter(context,reply.childs,enable);
            recyclerView.setAdapter(addPersonAdapter);
        }
    }
}
