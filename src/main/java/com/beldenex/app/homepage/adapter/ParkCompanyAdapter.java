/*
 * Shows the companies in a park as list rows with a letter header, name, logo and a row of label
 * tags, and opens the company detail screen when a row is tapped. The base adapter calls
 * getHolderView to inflate each row and bindHolder with each position's model. bindHolder also
 * reads the shared list to compare each item's letter with the item before it, so headers group
 * correctly only when the list is ordered by letter. getListForString turns the comma-joined label
 * string into the strings fed to a new TagAdapter for each row.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.homepage.model.ParkCompanyModel;
import com.beldenex.app.homepage.view.CompanyDetailActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 园区内企业 适配器
 */

public class ParkCompanyAdapter extends BaseRecycleAdapter<ParkCompanyAdapter.VH, ParkCompanyModel.CompanyViewBean.ListBean> {

    public ParkCompanyAdapter(List<ParkCompanyModel.CompanyViewBean.ListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_parkcompany, parent, false);
        return new VH(view);
    }

    @Override
    public void bindHolder(VH holder, int position, final ParkCompanyModel.CompanyViewBean.ListBean model) {
        // The letter header shows on the first row and wherever the letter differs from the row
        // above, so letters A, A, B give visible, gone, visible. Each branch sets visibility
        // explicitly because a recycled holder keeps the state of the row it showed before.
        if (position == 0) {
            holder.llType.setVisibility(View.VISIBLE);
        }else if (model.getLetter().equals(list.get(position - 1).getLetter())){
            holder.llType.setVisibility(View.GONE);
        }else {
            holder.llType.setVisibility(View.VISIBLE);
        }
        // The listener captures this row's model, so a tap opens the detail screen for the company
        // id bound here.
        holder.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanyDetailActivity.start(context, model.id);
            }
        });
        holder.tvType.setText(model.getLetter());
        holder.tvCompanyName.setText(model.name);
        ImageManager.Load(model.logo, holder.ivLogo);
        List<String> strings = getListForString(model.labelNames);
        // A fresh TagAdapter is set on every bind, which replaces the tags a recycled holder still
        // shows from its previous row.
        holder.flTag.setAdapter(new TagAdapter<String>(strings) {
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
     * Null or empty input gives an empty list, "a" gives [a], and "a,b" gives [a, b]; String.split
     * drops trailing empty pieces, so "a,b," also gives [a, b].
     */
    public List<String> getListForString(String str) {
        List<String> strings = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return strings;
        }
        if (str.contains(",")) {
            String[] split = str.split(",");
            List<String> stringList = Arrays.asList(split);
            strings.addAll(stringList);
        } else {
            strings.add(str);
        }
        return strings;
    }

    /**
     * Looks up each row view once when the row is inflated, so binding does not search the view
     * tree again.
     */
    public class VH extends RecyclerView.ViewHolder {

        View rlContent;
        LinearLayout llType;
        TextView tvType;
        ImageView ivLogo;
        TextView tvCompanyName;
        TagFlowLayout flTag;

        public VH(View itemView) {
            super(itemView);
            rlContent = itemView.findViewById(R.id.rlContent);
            llType = (LinearLayout) itemView.findViewById(R.id.llType);
            tvType = (TextView) itemView.findViewById(R.id.tvType);
            ivLogo = (ImageView) itemView.findViewById(R.id.ivLogo);
            tvCompanyName = (TextView) itemView.findViewById(R.id.tvCompanyName);
            flTag = (TagFlowLayout) itemView.findViewById(R.id.flTag);
        }
    }
}
