/*
 * Shows HelpCenterModel entries as text rows labelled with moduleName. Its constructor passes an
 * extra false to BaseRecycleAdapter, unlike the two-argument form the other adapters here use.
 * Each holder finds tvName once, and bindHolder only sets that text.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.mine.model.HelpCenterModel;

import java.util.List;

public class HelpCenterAdapter extends BaseRecycleAdapter<HelpCenterAdapter.VH, HelpCenterModel> {
    public HelpCenterAdapter(List<HelpCenterModel> list, Context context) {
        super(list, context, false);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_helpcenter, parent));
    }

    @Override
    public void bindHolder(VH holder, int position, HelpCenterModel mHelpCenterModel) {
        holder.tvName.setText(mHelpCenterModel.moduleName);
    }

    public class VH extends RecyclerView.ViewHolder {

        TextView tvName;

        public VH(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
        }
    }
}
