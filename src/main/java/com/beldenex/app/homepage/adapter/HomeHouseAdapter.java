/*
 * Shows house listings, one row per HouseBean, with label tags in a flow layout, rented area,
 * price, title and one picture. setData reads the bean from the adapter's list by position and
 * refills every field of the recycled holder.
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
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.homepage.model.HouseBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class HomeHouseAdapter extends BaseAdapter<HomeHouseAdapter.VH, HouseBean> {
    public HomeHouseAdapter(List<HouseBean> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int ViewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.item_home_house, parent, false));
    }

    @Override
    public void setData(VH holder, int position, HouseBean o) {
        HouseBean bean = list.get(position);
        List<String> labelNames = bean.getLabelNames();
        // A new TagAdapter is created on every bind, so a recycled row always shows this bean's
        // labels. The inner position parameter is the label index and shadows the row position.
        holder.flComment.setAdapter(new TagAdapter<String>(labelNames) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_house_notice, parent, false);
                TextView tvName = (TextView) inflate.findViewById(R.id.tvName);
                tvName.setText(o);
                return inflate;
            }
        });


        // Casting to int drops the fraction, so a rented area of 85.7 shows as "85m²".
        holder.tvArea.setText((int) bean.rentedArea + "m²");
        // The price is concatenated into a String so setText does not take a number as a resource
        // id.
        holder.tvPrice.setText(bean.price+"");
        holder.tvTitle.setText(bean.title);
        // Only the first source of a comma list is loaded: "x.jpg,y.jpg" loads "x.jpg". A string
        // without commas is used whole.
        String imgs = bean.imgs;
        if (!TextUtils.isEmpty(imgs)) {
            holder.ivHouseImg.setVisibility(View.VISIBLE);
            if (imgs.contains(",")) {
                imgs = imgs.split(",")[0];
            }
        }else{
            holder.ivHouseImg.setVisibility(View.VISIBLE);
        }
        ImageManager.Load(imgs, holder.ivHouseImg);
    }

    public class VH extends RecyclerView.ViewHolder {

        ImageView ivHouseImg;
        TextView tvTitle;
        TextView tvArea;
        TextView tvPrice;
        TagFlowLayout flComment;

        public VH(View itemView) {
            super(itemView);
            ivHouseImg = (ImageView) itemView.findViewById(R.id.ivHouseImg);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvArea = (TextView) itemView.findViewById(R.id.tvArea);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            flComment = (TagFlowLayout) itemView.findViewById(R.id.flComment);

        }
    }


}
