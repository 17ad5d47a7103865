/*
 * Adapter over MyCouponModel.CouponViewBean coupons. getViewHolder inflates item_choosecoupon rows
 * into VH, and the base adapter passes each row with its bean and position to setData.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.mine.model.MyCouponModel;

import java.util.List;

public class ChooseCouponAdaper extends BaseAdapter<ChooseCouponAdaper.VH,MyCouponModel.CouponViewBean>{

    public ChooseCouponAdaper(List<MyCouponModel.CouponViewBean> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayout(R.layout.item_choosecoupon,parent));
    }

    @Override
    public void setData(VH holder, int position, MyCouponModel.CouponViewBean bean) {

    }

    /**
     * The holder binds its five views once when the row is inflated and keeps them while the row
     * is reused for other positions.
     */
    public class VH extends RecyclerView.ViewHolder{
        @Bind(R.id.ivCoupon)
        ImageView ivCoupon;

        @Bind(R.id.tvMoney)
        TextView tvMoney;
        @Bind(R.id.tvHint)
        TextView tvHint;
        @Bind(R.id.tvState)
        TextView tvState;
        @Bind(R.id.tvTime)
        TextView tvTime;

        public VH(View itemView) {
            super(itemView);
            // ButterKnife.bind looks up each annotated id in itemView and throws if one is missing
            // from the layout.
            ButterKnife.bind(this,itemView);
        }
    }
}
