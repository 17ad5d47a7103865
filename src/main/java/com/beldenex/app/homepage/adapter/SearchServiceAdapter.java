/*
 * Shows service search results as rows with a title, content text, price, an optional image, a
 * unit label and tags. bindHolder hides the image when imgs is empty, and otherwise loads only the
 * first of its comma-separated URLs. The type field decides whether dictRoomLabelNames becomes
 * tags through getListForString or is shown as plain unit text.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.homepage.model.SearchServiceModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchServiceAdapter extends BaseRecycleAdapter<SearchServiceAdapter.VH, SearchServiceModel.ListBean> {
    public SearchServiceAdapter(List<SearchServiceModel.ListBean> data, Context context) {
        super(data, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_searchservice));
    }

    @Override
    public void bindHolder(VH holder, int position, SearchServiceModel.ListBean item) {
        // The content field is shown in the view named tvArea.
        holder.tvArea.setText(item.content);
        // Appending "" turns price into a String whatever its type, so the CharSequence form of
        // setText is used.
        holder.tvPrice.setText(item.price + "");
        holder.tvTitle.setText(item.title);
        // Both branches set visibility because holders are recycled. "a.jpg,b.jpg" loads only
        // a.jpg, and an empty or null imgs hides the image.
        if (TextUtils.isEmpty(item.imgs)) {
            holder.ivHouseImg.setVisibility(View.GONE);
        } else {
            holder.ivHouseImg.setVisibility(View.VISIBLE);
            if (item.imgs.contains(",")) {
                String[] result = item.imgs.split(",");
                ImageManager.Load(result[0], holder.ivHouseImg);
            } else {
                ImageManager.Load(item.imgs, holder.ivHouseImg);
            }
        }

        List<String> labels = getListForString(item.dictRoomLabelNames);

        // Type 1 shows the fixed area unit and turns dictRoomLabelNames into tags. Any other type
        // shows the raw string as the unit and shows no tags; for example, type 2 with "x,y"
        // displays "x,y" in tvUnit.
        if (item.type==1) {
            holder.tvUnit.setText("元/m²");
        } else {
            // An empty list is still given to the adapter below, so tags left from a recycled row
            // are cleared.
            labels=new ArrayList<>();
            holder.tvUnit.setText(item.dictRoomLabelNames);
        }

        holder.flComment.setAdapter(new TagAdapter<String>(labels) {
            @Override
            public View getView(FlowLayout parent, int position1, String s) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_house_notice, parent, false);
                TextView textView = view.findViewById(R.id.tvName);
                textView.setText(s);

                return view;
            }
        });
    }


    /**
     * Null or empty input gives an empty list, and "a,b" gives [a, b]; trailing empty pieces are
     * dropped by String.split.
     */
    public List<String> getListForString(String name) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(name)) {
            return list;
        }

        if (name.contains(",")) {
            String[] result = name.split(",");
            list.addAll(Arrays.asList(result));
        } else {
            list.add(name);
        }

        return list;
    }

    /**
     * Caches the image, the four text views and the tag layout, found once for each row.
     */
    public class VH extends RecyclerView.ViewHolder {
        ImageView ivHouseImg;
        TextView tvTitle, tvArea, tvPrice,tvUnit;
        TagFlowLayout flComment;

        public VH(View itemView) {
            super(itemView);
            ivHouseImg = (ImageView) itemView.findViewById(R.id.ivHouseImg);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvArea = (TextView) itemView.findViewById(R.id.tvArea);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            flComment = (TagFlowLayout) itemView.findViewById(R.id.flComment);
            tvUnit=itemView.findViewById(R.id.tvUnit);
        }
    }
}
