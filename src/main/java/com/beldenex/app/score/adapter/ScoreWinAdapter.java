/*
 * Feeds a looping list of winner entries. The adapter reports a fixed large item count and maps
 * every position back onto the backing list by remainder, so the same entries repeat as the list
 * scrolls. Each JSONObject supplies mobile, prizeName and time strings to its row.
 */
package com.beldenex.app.score.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;

import java.util.List;

public class ScoreWinAdapter extends BaseRecyAdapter<JSONObject> {


    public ScoreWinAdapter(Context context, List<JSONObject> list) {
        super(context, list);
    }

    @Override
    public JSONObject getItem(int position) {
        // Wraps the position around the list, e.g. with 3 entries position 7 maps to index 1. An
        // empty list would divide by zero here, and for that case getItemCount reports 0 items.
        int realPos = position % list.size();
        return list.get(realPos);
    }

    @Override
    public int getItemCount() {
        // Reports 10000 rows for any non-empty list, whatever its real size.
        return list.size() == 0 ? 0 : 10000;
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_score_win, parent, false));
    }

    class Holder extends ViewHolder<JSONObject> {
        @Bind(R.id.tvPhone)
        TextView tvPhone;
        @Bind(R.id.tvWinName)
        TextView tvWinName;
        @Bind(R.id.tvTime)
        TextView tvTime;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int layoutPosition, JSONObject data) {
            tvPhone.setText(data.getString("mobile"));
            tvWinName.setText(data.getString("prizeName"));
            tvTime.setText(data.getString("time"));
        }
    }
}
