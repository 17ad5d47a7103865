/*
 * Shows permissions as checkboxes whose ticked state is read from each item's checked field and
 * written back to it. A value of 1 means ticked and any other value means unticked. The enable
 * flag, given at construction or through setEnable, decides whether the boxes react to touches.
 * setEnable rebinds every row to apply it.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.mine.model.ServicePerModel;

import java.util.List;

public class AddPersonPerAdapter  extends BaseRecyAdapter<ServicePerModel.Permissions>{
    boolean enable;


    public AddPersonPerAdapter(Context context, List<ServicePerModel.Permissions> list, boolean enable) {
        super(context, list);
        this.enable=enable;
    }

    @Override
    public BaseRecyAdapter.ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_add_person_per,parent,false));
    }
    public void setEnable(boolean b) {
        this.enable=b;
        notifyDataSetChanged();
    }
    class Holder extends BaseRecyAdapter.ViewHolder<ServicePerModel.Permissions> {

        @Bind(R.id.checkbox)
        CheckBox checkbox;
        Holder(View itemView) {
            super(itemView);

        }

        @Override
        public void bindData(int position, final ServicePerModel.Permissions reply) {
            checkbox.setEnabled(enable);
            // Must come before setChecked: a recycled box still holds the listener of the item it
            // showed before, and setChecked would fire it and overwrite that item's checked value.
            checkbox.setOnCheckedChangeListener(null);
            // Only exactly 1 counts as ticked; for example, 0 and 2 both show an empty box.
            checkbox.setChecked(reply.checked==1);
            checkbox.setText(reply.serviceName);
            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writes into the model object itself, so the list passed to the constructor
                    // holds the current selections for any code that reads it later.
                    reply.checked=isChecked?1:0;
                }
            });
        }
    }
}
