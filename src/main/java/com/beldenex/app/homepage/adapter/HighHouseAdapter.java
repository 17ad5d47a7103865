/*
 * Binds rental room listings into RecyclerView rows built by BaseRecycleAdapter. For each room,
 * bindHolder turns the comma-separated label string into flow-layout tags, shows only the first of
 * its comma-separated image URLs, and fills in the title, rented area and price.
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
import com.beldenex.app.homepage.model.HighQualityHouseModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HighHouseAdapter extends BaseRecycleAdapter<HighHouseAdapter.VH, HighQualityHouseModel.ContentRoomViewBean.ListBean> {

    public HighHouseAdapter(List<HighQualityHouseModel.ContentRoomViewBean.ListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_qualityhouse, parent));
    }

    @Override
    public void bindHolder(VH vh, int position, HighQualityHouseModel.ContentRoomViewBean.ListBean model) {
        // Splitting on commas turns "a,b" into two tags. A single name becomes one tag, and an
        // empty string gives no tags.
        List<String> csts = new ArrayList<>();
        if (!TextUtils.isEmpty(model.dictRoomLabelNames)) {
            if (model.dictRoomLabelNames.contains(",")) {
                csts.addAll(Arrays.asList(model.dictRoomLabelNames.split(",")));
            } else {
                csts.add(model.dictRoomLabelNames);
            }
        }
        // A new TagAdapter is built for each bind, so a recycled row never shows another room's
        // labels.
        vh.flComment.setAdapter(new TagAdapter<String>(csts) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_house_notice, parent, false);
                TextView tv = view.findViewById(R.id.tvName);
                tv.setText(s);
                return view;
            }
        });
        // When the string holds several URLs, only the first one, the part before the first comma,
        // is used as the cover image. With no images the image view is hidden.
        String img = model.imgs;
        if (!TextUtils.isEmpty(img)) {
            vh.ivHouseImg.setVisibility(View.VISIBLE);
            if (img.contains(",")) {
                img = img.split(",")[0];
            }
        } else {
            vh.ivHouseImg.setVisibility(View.GONE);
        }
        ImageManager.Load(img, vh.ivHouseImg);
        // The unit is appended to the value from getRentedArea, so an area of 80 shows as "80m²".
        vh.tvArea.setText(model.getRentedArea() + "m²");
        vh.tvPrice.setText(model.price);
        vh.tvTitle.setText(model.title);
    }

    public class VH extends RecyclerView.ViewHolder {
        private ImageView ivHouseImg;
        private TagFlowLayout flComment;
        private TextView tvTitle, tvArea, tvPrice;

        public VH(View itemView) {
            super(itemView);
            ivHouseImg = itemView.findViewById(R.id.ivHouseImg);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvArea = itemView.findViewById(R.id.tvArea);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            flComment = itemView.findViewById(R.id.flComment);
        }
    }
}
