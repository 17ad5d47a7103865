/*
 * Draws a calendar grid of check-in days in a RecyclerView. Each CheckInModel becomes an inflated
 * item_check_in cell. Holder.bindData picks the cell's label, colour, background and click
 * listener from three things: whether the day is in this month, where it sits relative to today,
 * and its checked or isBu flags. Cells that react to taps register the holder itself as their
 * click listener.
 */
package com.beldenex.app.score.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.ShapeUtil;
import com.beldenex.app.score.model.CheckInModel;

import java.util.List;

public class CheckInAdapter extends BaseRecyAdapter<CheckInModel> {

    public CheckInAdapter(Context context, List<CheckInModel> list) {
        super(context, list);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_check_in, parent, false));
    }


    class Holder extends ViewHolder<CheckInModel> {
        @Bind(R.id.tvDay)
        TextView tvDay;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int layoutPosition, CheckInModel data) {
            tvDay.setText("" + data.day);

            // Colour and background are reset first because recycled cells keep the previous day's
            // look. Days outside this month stop here with the colorDD text.
            tvDay.setTextColor(getColor(data.isThisMonth ? R.color.text32 : R.color.colorDD));
            tvDay.setBackground(null);
            if (data.isThisMonth) {
                // A checked past day gets white text on an orange left-to-right gradient pill. An
                // unchecked past day flagged isBu shows 补 on a grey pill and becomes clickable. A
                // past day with neither flag keeps the plain reset look.
                if (data.day < data.today) {
                    if (data.isCheck) {
                        tvDay.setTextColor(Color.WHITE);
                        tvDay.setBackground(ShapeUtil.getCornersGradient(PixelUtil.dp2px(50),
                                GradientDrawable.Orientation.LEFT_RIGHT, 0xFFF2994A, 0xFFF2C94C));
                    } else if (data.isBu) {
                        tvDay.setTextColor(Color.WHITE);
                        tvDay.setBackground(ShapeUtil.getCorners(0xFFD8D8D8, PixelUtil.dp2px(50)));
                        tvDay.setText("补");
                        tvDay.setOnClickListener(this);
                    }
                } else if (data.day == data.today) {
                    if (data.isCheck) {
                        tvDay.setTextColor(Color.WHITE);
                        tvDay.setBackground(ShapeUtil.getCornersGradient(PixelUtil.dp2px(50),
                                GradientDrawable.Orientation.LEFT_RIGHT, 0xFFF2994A, 0xFFF2C94C));
                    } else {
                        tvDay.setBackground(ShapeUtil.getStroke(0xFFF2994A, PixelUtil.dp2px(50)));
                    }
                    tvDay.setOnClickListener(this);
                }
            }
        }
    }
}
