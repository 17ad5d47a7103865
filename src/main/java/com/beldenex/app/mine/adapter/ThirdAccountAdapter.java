/*
 * Lists UserSnsBean entries in rows of item_thirdaccount, showing each entry's name and a bound or
 * unbound label chosen from its status.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.mine.model.ThirdAccountModel;

import java.util.List;

public class ThirdAccountAdapter extends BaseAdapter<ThirdAccountAdapter.VH, ThirdAccountModel.UserSnsBean> {
    public ThirdAccountAdapter(List<ThirdAccountModel.UserSnsBean> data, Context context) {
        super(data, context);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayout(R.layout.item_thirdaccount, parent));
    }

    @Override
    public void setData(VH holder, int position, ThirdAccountModel.UserSnsBean item) {
        holder.tvName.setText(item.name);
        // Only status 1 shows "已绑定" (bound). A status of 0, 2 or any other value shows "未绑定"
        // (unbound).
        if (item.status == 1) {
            holder.tvState.setText("已绑定");
        } else {
            holder.tvState.setText("未绑定");
        }
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvState;

        /**
         * Both text views are found by id directly. A view of another type under either id makes
         * its cast throw.
         */
        public VH(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvState = (TextView) itemView.findViewById(R.id.tvState);
        }
    }
}
