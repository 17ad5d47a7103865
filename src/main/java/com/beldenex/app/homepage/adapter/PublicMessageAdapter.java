/*
 * Shows system notice messages as rows with a formatted time, a title, an unread dot and a delete
 * button, and passes delete taps on to an optional listener. The base adapter inflates rows
 * through getHolderView and fills each one in bindHolder. Delete handling is wired during binding,
 * and only when setOnDeleteClickListener has already been called.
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

/**
 * 系统公告消息
 */

public class PublicMessageAdapter extends BaseRecycleAdapter<PublicMessageAdapter.VH, PublicMessageModel.Message> {

    public PublicMessageAdapter(List<PublicMessageModel.Message> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        View view = getLayoutView(R.layout.item_publicmessage, parent);
        VH vh = new VH(view);
        return vh;
    }

    @Override
    public void bindHolder(VH holder, final int position, final PublicMessageModel.Message message) {
        // The raw message time is formatted for display by TimeUtil.changeTime.
        holder.tvTime.setText(TimeUtil.changeTime(message.time));
        holder.tvTitle.setText(message.title);
        // A status of 2 hides the unread dot, and any other status value shows it.
        if (message.status == 2) {
            //已读
            holder.llPoint.setVisibility(View.GONE);
        }else {
            holder.llPoint.setVisibility(View.VISIBLE);
        }

        // The bound position is stored in the button's tag and read back when the button is
        // tapped, so the listener receives the index of this row's message.
        if (onDeleteClickListener != null) {
            holder.tvDelete.setTag(position);
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDeleteClickListener.onDeleteClick(v, (int)v.getTag());
                }
            });
        }
    }

    public class VH extends RecyclerView.ViewHolder {

        ImageView ivType;
        LinearLayout llPoint;
        TextView tvTitle;
        TextView tvType;
        TextView tvTime;
        TextView tvDelete;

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
     * This field is read at bind time, so only rows bound after it is set get a delete handler.
     */
    public OnDeleteClickListener onDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * Receives the tapped delete view and the list position of its message.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int position);
    }
}
