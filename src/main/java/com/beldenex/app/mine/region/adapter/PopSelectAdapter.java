/*
 * Shows a list of strings in which one row, chosen by index, is marked with the primary colour and
 * a visible point view.
 */
package com.beldenex.app.mine.region.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;

import java.util.List;

public class PopSelectAdapter extends BaseRecyAdapter<String> {
    public PopSelectAdapter(Context context, List<String> tags_data) {
        super(context, tags_data);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_pop_select, parent, false));
    }

    /**
     * Starts at 0, so the first row is marked until setSelect is called; an index outside the list
     * marks no row.
     */
    int select;

    public void setSelect(int select) {
        this.select = select;
        // Every row is rebound, so the old mark is cleared and the new one drawn.
        notifyDataSetChanged();
    }

    class Holder extends ViewHolder<String> {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.v_point)
        View vPoint;

        Holder(View view) {
            super(view);
        }

        @Override
        public void bindData(int position, final String model) {
            tvName.setText(model);
            // Both branches set colour and point, so a recycled row never keeps the mark of the
            // row it showed before.
            if (PopSelectAdapter.this.select == position) {
                tvName.setTextColor(getColor(R.color.colorPrimary));
                vPoint.setVisibility(View.VISIBLE);
            } else {
                vPoint.setVisibility(View.GONE);
                tvName.setTextColor(getColor(R.color.c_4d4d4d));
            }
        }
    }
}
