/*
 * Shows company search results as list rows, each with a company name and a wrapping row of label
 * tags. getHolderView inflates item_searchcompany into a VH that looks up its two views once, and
 * bindHolder fills those views for each item. bindHolder turns the comma-separated labelNames
 * string into a list through getListForString and hands that list to a fresh TagAdapter, which
 * inflates item_searchcompany_notice for every tag.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.homepage.model.SearchCompanyModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchCompanyAdapter extends BaseRecycleAdapter<SearchCompanyAdapter.VH, SearchCompanyModel.ListBean> {
    public SearchCompanyAdapter(List<SearchCompanyModel.ListBean> data, Context context) {
        super(data, context);
    }


    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_searchcompany, parent));
    }

    @Override
    public void bindHolder(VH holder, final int position, SearchCompanyModel.ListBean item) {
        holder.tvCompanyName.setText(item.name);
        List<String> labels = getListForString(item.labelNames);
        // The adapter is built from this item's labels alone, so a recycled row never keeps tags
        // left over from the item it showed before.
        holder.flTag.setAdapter(new TagAdapter<String>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_searchcompany_notice, parent, false);
                TextView textView = view.findViewById(R.id.tvName);
                textView.setText(s);
                return view;
            }
        });
    }


    /**
     * A null or empty input gives an empty list, so the row shows no tags. Otherwise it splits on
     * commas, for example "A,B" gives [A, B]; String.split drops trailing empty pieces, so "A,B,"
     * also gives [A, B], but ",A" gives ["", A].
     */
    public List<String> getListForString(String name) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(name)) {
            return list;
        }

        // Input with no comma becomes a single-element list, the same result split would give.
        if (name.contains(",")) {
            String[] result = name.split(",");
            list.addAll(Arrays.asList(result));
        } else {
            list.add(name);
        }

        return list;
    }

    /**
     * Holds the tag layout and the name view, found once when the row is created.
     */
    public class VH extends RecyclerView.ViewHolder {
        TagFlowLayout flTag;
        TextView tvCompanyName;

        public VH(View itemView) {
            super(itemView);
            flTag = (TagFlowLayout) itemView.findViewById(R.id.flTag);
            tvCompanyName = (TextView) itemView.findViewById(R.id.tvCompanyName);
        }
    }
}
