/*
 * Shows dynamic-post search results as rows that each hold a title, body text and time.
 * getHolderView inflates item_searchdynamic into a VH, and bindHolder copies the three string
 * fields into its text views with no formatting.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.homepage.model.SearchDynamicMode;

import java.util.List;

public class SearchDynamicAdapter extends BaseRecycleAdapter<SearchDynamicAdapter.VH, SearchDynamicMode.ListBean> {
    public SearchDynamicAdapter(List<SearchDynamicMode.ListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_searchdynamic));
    }

    @Override
    public void bindHolder(VH holder, int position, SearchDynamicMode.ListBean item) {
        holder.tvContent.setText(item.content);
        // The time string is shown exactly as it is stored, with no conversion.
        holder.tvTime.setText(item.time);
        holder.tvTitle.setText(item.title);
    }

    /**
     * Caches the three text views so that binding does not look them up again.
     */
    public class VH extends RecyclerView.ViewHolder {
        TextView tvTitle, tvContent, tvTime;

        public VH(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvContent = (TextView) itemView.findViewById(R.id.tvContent);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
        }
    }
}
