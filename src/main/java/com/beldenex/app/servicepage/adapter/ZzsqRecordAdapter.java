/*
 * Shows records given as JSON objects, each row filling the shared item_common layout. A row shows
 * the room number, the park name in the status slot and the apply time. The holder sets no click
 * listener on rows.
 */
package com.beldenex.app.servicepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;

import java.util.List;

public class ZzsqRecordAdapter extends BaseRecyAdapter<JSONObject> {
    public ZzsqRecordAdapter(Context context, List<JSONObject> list) {
        super(context, list);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_common, parent, false));
    }

    class Holder extends ViewHolder<JSONObject> {
        @Bind(R.id.ivNext)
        ImageView ivNext;
        @Bind(R.id.tvState)
        TextView tvState;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvTime)
        TextView tvTime;


        Holder(View itemView) {
            super(itemView);
            itemView.setBackgroundResource(R.drawable.item_bg_selector);
            // Resource id 0 leaves the ImageView without a drawable, clearing any image the shared
            // layout gives ivNext.
            ivNext.setImageResource(0);
        }

        @Override
        public void bindData(int position, JSONObject item) {

            // getString yields null for a missing key, and TextView shows null text as empty, so
            // absent fields leave blank text instead of failing.
            tvTitle.setText(item.getString("roomNum"));
            tvState.setText(item.getString("parkName"));
            tvTime.setText(item.getString("applyTime"));
        }
    }
}
