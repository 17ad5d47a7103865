/*
 * Shows message rows with a type icon and label, a title, a formatted time, a status dot and a
 * delete button. bindHolder picks the icon and label from type and the dot visibility from status.
 * Delete taps are wired only when onDeleteClickListener has been set, through
 * setOnDeleteClickListener or the public field, before the rows are bound.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.TimeUtil;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.homepage.model.PublicMessageModel;

import java.util.List;

public class SystemMessageAdapter extends BaseRecycleAdapter<SystemMessageAdapter.VH, PublicMessageModel.Message> {
    /**
     * A null value leaves delete buttons without a click handler; the value is read only while
     * rows are bound.
     */
    public OnDeleteClickListener onDeleteClickListener;

    public SystemMessageAdapter(List<PublicMessageModel.Message> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_systemmessage, parent));
    }

    @Override
    public void bindHolder(VH holder, int position, PublicMessageModel.Message item) {
        // Only type 2 gets the letter icon and label; every other value, including an unknown one,
        // falls through to the system-message look.
        if (item.type == 2) {
            holder.ivType.setImageResource(R.mipmap.message);
            holder.tvType.setText("站内信");
        } else {
            holder.tvType.setText("系统消息");
            holder.ivType.setImageResource(R.mipmap.systemmessage);
        }

        // The raw time value is converted by TimeUtil.changeTime before it is displayed.
        holder.tvTime.setText(TimeUtil.changeTime(item.time));
        holder.tvTitle.setText(item.title);
        // Status 2 hides llPoint and every other status shows it; both branches set it because
        // holders are recycled.
        if (item.status == 2) {
            holder.llPoint.setVisibility(View.GONE);
        } else {
            holder.llPoint.setVisibility(View.VISIBLE);
        }
        // If the listener is set after rows are bound, those rows get no click handler until they
        // are bound again.
        if (onDeleteClickListener != null) {
            // The position is stored on the view and read back in onClick, so the listener
            // receives the position from this holder's most recent bind.
            holder.tvDelete.setTag(position);
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDeleteClickListener.onDeleteClick(v, (Integer) v.getTag());
                }
            });

        }
    }

    /**
     * Caches the icon, the four text views and the status-dot container for one row.
     */
    public class VH extends RecyclerView.ViewHolder {
        ImageView ivType;
        TextView tvDelete, tvTitle, tvTime, tvType;
        LinearLayout llPoint;

        public VH(View itemView) {
            super(itemView);
            ivType = (ImageView) itemView.findViewById(R.id.ivType);
            llPoint = (LinearLayout) itemView.findViewById(R.id.llPoint);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvType = (TextView) itemView.findViewById(R.id.tvType);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tvDelete = (TextView) itemView.findViewById(R.id.tvDelete);
        }
    }

    /**
     * Receives the tapped delete view and the bind-time position of its row.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int position);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }
}
