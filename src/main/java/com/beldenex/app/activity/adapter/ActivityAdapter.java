/*
 * Recycler adapter that renders activity entries for MyActivityFragment. Holder fills each row
 * with the cover, title, registered count and the date part of endTime. It shows an optional top
 * badge and a status badge whose text and colours follow inStatus. The two flags are set by the
 * owner after construction and are read each time a row is bound.
 */
package com.beldenex.app.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.activity.model.ActivityModel;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.ShapeUtil;

import java.util.List;

public class ActivityAdapter extends BaseRecyAdapter<ActivityModel> {
    /**
     * Top badges start enabled and status badges hidden until setShowTop and setShowStatus are
     * called.
     */
    private boolean isShowTop = true;
    private boolean isShowStatus = false;

    public ActivityAdapter(Context context, List<ActivityModel> data) {
        super(context, data);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_activity, parent, false));
    }

    public void setShowTop(boolean showTop) {
        isShowTop = showTop;
    }

    public void setShowStatus(boolean showStatus) {
        isShowStatus = showStatus;
    }

    class Holder extends ViewHolder<ActivityModel> {
        @Bind(R.id.ivCover)
        ImageView ivCover;
        @Bind(R.id.tvTop)
        TextView tvTop;
        @Bind(R.id.tvStatus)
        TextView tvStatus;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvCount)
        TextView tvCount;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, ActivityModel data) {
            ImageManager.Load(data.coverImg, ivCover);

            tvTitle.setText(data.activityName);

            tvCount.setText(data.registered + "");

            // Keeps the text before the first space in endTime, so "A B" shows as "A". endTime
            // must be non-null here.
            tvTime.setText("截止时间：" + data.endTime.split(" ")[0]);

            int inStatus = data.inStatus;

            if (isShowTop) {
                // The badge shows only when top is exactly the string "1". Any other value, or
                // null, hides it.
                tvTop.setVisibility("1".equals(data.top) ? View.VISIBLE : View.GONE);//置顶标记
            } else {
                tvTop.setVisibility(View.GONE);
            }

            // Visibility only hides or shows the badge; its text and colours are still set below
            // for every row.
            tvStatus.setVisibility(isShowStatus ? View.VISIBLE : View.GONE);
            // Reset to white on every bind because a recycled holder may still carry the grey text
            // colour set by the last branch.
            tvStatus.setTextColor(Color.WHITE);

            // inStatus 0 and 3 show the pending label and 1 and 5 the showing label, both on the
            // same blue. 2 shows the rejected label on red. Every other value, such as 4, falls to
            // the grey ended style.
            if (inStatus == 0 || inStatus == 3) {
                tvStatus.setText("审核中");
                tvStatus.setBackground(ShapeUtil.getCorners(0xff5090d7, PixelUtil.dp2px(2)));

            } else if (inStatus == 1 || inStatus == 5) {
                tvStatus.setText("展示中");
                tvStatus.setBackground(ShapeUtil.getCorners(0xff5090d7, PixelUtil.dp2px(2)));

            } else if (inStatus == 2) {
                tvStatus.setText("未通过");
                tvStatus.setBackground(ShapeUtil.getCorners(0xffff3b30, PixelUtil.dp2px(2)));

            } else {
                tvStatus.setTextColor(0xff9e9e9e);
                tvStatus.setText("已结束");
                tvStatus.setBackground(ShapeUtil.getCorners(0xffefeff4, PixelUtil.dp2px(2)));
            }
        }
    }
}
