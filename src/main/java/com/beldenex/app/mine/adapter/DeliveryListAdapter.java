/*
 * Shows delivery records, held as JSON objects, in a RecyclerView whose rows use the shared
 * item_common layout. Holder reads the distribution, amount and lastupdate keys of each object.
 * The title combines the amount with the public name field, which callers set before binding; if
 * name is null, the title shows the text null.
 */
package com.beldenex.app.mine.adapter;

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

public class DeliveryListAdapter extends BaseRecyAdapter<JSONObject> {

    public String name;

    public DeliveryListAdapter(Context context, List<JSONObject> data) {
        super(context, data);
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
        @Bind(R.id.vLine)
        View vLine;

        Holder(View view) {
            super(view);
            // This line works only because the super constructor has already filled the @Bind
            // fields. Resource id 0 clears the arrow image of the shared layout.
            ivNext.setImageResource(0);
        }

        @Override
        public void bindData(int position, JSONObject object) {
            tvState.setText("配送码" + object.getString("distribution"));
            tvTitle.setText(name + " " + object.getString("amount") + "桶");
            tvTime.setText(object.getString("lastupdate"));
            // Only the last row hides its divider: with 3 items, position 2 equals getItemCount()
            // - 1 and gets GONE.
            vLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }
}
