/*
 * Lists complaint records with a date, a subject line and a coloured status label. bindHolder
 * shows only the date part of time and uses typeName as the subject, or complaintContent when
 * typeName is null. It maps complaintStatus to one of three labels. Once a listener is set, it
 * reports row clicks with the position stored in the item view's tag.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.mine.model.MyComplaintModel;

import java.util.List;

public class MyComplaintAdapter extends BaseRecycleAdapter<MyComplaintAdapter.VH, MyComplaintModel> {

    private OnItemClickListener onItemClickListener;

    public MyComplaintAdapter(List<MyComplaintModel> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_mycomplaint, parent));
    }

    @Override
    public void bindHolder(MyComplaintAdapter.VH holder, int position, MyComplaintModel mComplaintListModel) {

        if (onItemClickListener != null) {
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(view, (Integer) view.getTag());
                }
            });
        }

        // The full time is set first and then replaced by the part before the first space when a
        // space exists. For example, "day time" becomes "day", while a value without a space stays
        // whole.
        holder.tvTime.setText(mComplaintListModel.time);
        // Only a null typeName falls back to complaintContent; an empty typeName is shown as
        // empty.
        holder.tvAddress.setText(mComplaintListModel.typeName==null?mComplaintListModel.complaintContent:mComplaintListModel.typeName);
        if (!TextUtils.isEmpty(mComplaintListModel.time) && mComplaintListModel.time.contains(" ")) {
            holder.tvTime.setText(mComplaintListModel.time.split(" ")[0]);
        }
        // Status 0 shows "待处理" (pending) and status 1 shows "待反馈" (awaiting feedback), both in
        // c_fb5c4a. Every other value, including negative or unexpected ones, shows "已完成"
        // (completed) in text9.
        if(mComplaintListModel.complaintStatus == 0) {

            holder.tvState.setText("待处理");
            holder.tvState.setTextColor(getColor(R.color.c_fb5c4a));
        } else if(mComplaintListModel.complaintStatus == 1) {

            holder.tvState.setText("待反馈");
            holder.tvState.setTextColor(getColor(R.color.c_fb5c4a));
        } else {

            holder.tvState.setText("已完成");
            holder.tvState.setTextColor(getColor(R.color.text9));
        }

    }

    public class VH extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvState)
        TextView tvState;
        @Bind(R.id.tvAddress)
        TextView tvAddress;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
