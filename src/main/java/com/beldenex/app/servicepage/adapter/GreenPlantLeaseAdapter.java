/*
 * Renders lease listings as item_greenplant_lease rows. VH looks up its four views once, and
 * bindHolder fills in the content, title, price and first image for each bean.
 */
package com.beldenex.app.servicepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.servicepage.model.GreenPlantLeaseModel;

import java.util.List;

public class GreenPlantLeaseAdapter extends BaseRecycleAdapter<GreenPlantLeaseAdapter.VH, GreenPlantLeaseModel.ListBean> {


    public GreenPlantLeaseAdapter(List<GreenPlantLeaseModel.ListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_greenplant_lease));
    }

    @Override
    public void bindHolder(VH holder, int position, GreenPlantLeaseModel.ListBean bean) {
        holder.tvContent.setText(bean.content);
        // With a price, the unit is appended directly, so "30" and "/day" give "30/day"; a null or
        // empty price shows "详情电话联系" (contact by phone for details) instead.
        if (!TextUtils.isEmpty(bean.price)) {
            holder.tvPrice.setText(bean.price + bean.priceUnit);
        } else {
            holder.tvPrice.setText("详情电话联系");
        }
        holder.tvTitle.setText(bean.title);
        ImageManager.Load(bean.getImageOne(), holder.ivPhoto);
    }

    public class VH extends RecyclerView.ViewHolder {

        TextView tvPrice;

        TextView tvContent;

        TextView tvTitle;

        ImageView ivPhoto;

        /**
         * findViewById runs once per holder, so a recycled row only has its content reset in
         * bindHolder.
         */
        public VH(View itemView) {
            super(itemView);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
        }
    }
}
