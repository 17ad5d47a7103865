/*
 * Recycler adapter that lists signup entries as ActivityModel rows. Each row in the
 * item_apply_info layout shows the contact name, phone and head count.
 */
package com.beldenex.app.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.activity.model.ActivityModel;
import com.beldenex.app.common.base.BaseRecyAdapter;

import java.util.List;

public class ApplyInfoAdapter extends BaseRecyAdapter<ActivityModel> {
    public ApplyInfoAdapter(Context context, List<ActivityModel> data) {
        super(context, data);
    }


    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_apply_info, parent, false));
    }

    /**
     * Bound through ApplyInfoAdapter$Holder$$ViewBinder, which fills the three text fields before
     * bindData runs.
     */
    class Holder extends ViewHolder<ActivityModel> {

        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvPhone)
        TextView tvPhone;
        @Bind(R.id.tvNum)
        TextView tvNum;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, ActivityModel data) {
            tvName.setText(data.telName);
            tvPhone.setText(data.telPhone);
            // The count is turned into text with the "人" suffix added; a stored count of 3 shows
            // as "3人".
            tvNum.setText(data.registerNum+"人");
        }
    }
}
