/*
 * Binds coupon items to rows of item_mycouponlist in a RecyclerView. The base adapter supplies
 * list and context, gets each VH from getHolderView and passes each item to bindHolder; the VH
 * constructor fills its view fields through the generated binder. bindHolder styles the row by
 * coupon status and cuts both validity timestamps to the part before the first space. It then
 * writes the amount and threshold, and sizes the amount and unit text by price.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.mine.model.MyCouponModel;

import java.util.List;

public class MyCouponListAdapter extends BaseRecycleAdapter<MyCouponListAdapter.VH, MyCouponModel.CouponViewBean.ListBean> {
    public MyCouponListAdapter(List<MyCouponModel.CouponViewBean.ListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        // Inflates the row through the base class helper, and the VH binds its views at once.
        return new VH(getLayoutView(R.layout.item_mycouponlist, parent));
    }

    @Override
    public void bindHolder(VH holder, int position, MyCouponModel.CouponViewBean.ListBean listBean) {
        // Status 0 gets the blue tint and the coupon_nouser image. Statuses 1 and 2 share the grey
        // tint and the coupon_used image and differ only in the state label. Any other value
        // changes none of these views, so a recycled holder keeps what it showed for its last
        // item.
        switch (listBean.contentCouponStatus) {
            case 0:
                holder.tvState.setText("未使用");
                holder.ivCoupon.setImageResource(R.mipmap.coupon_nouser);
                holder.tvHint.setTextColor(context.getResources().getColor(R.color.bg_3593dd));
                holder.tvMoney.setTextColor(context.getResources().getColor(R.color.bg_3593dd));
                holder.tvUnit.setTextColor(context.getResources().getColor(R.color.bg_3593dd));
                break;
            case 1:
                holder.tvHint.setTextColor(context.getResources().getColor(R.color.text9));
                holder.tvMoney.setTextColor(context.getResources().getColor(R.color.text9));
                holder.tvUnit.setTextColor(context.getResources().getColor(R.color.text9));
                holder.tvState.setText("已使用");
                holder.ivCoupon.setImageResource(R.mipmap.coupon_used);
                break;
            case 2:
                holder.tvHint.setTextColor(context.getResources().getColor(R.color.text9));
                holder.tvMoney.setTextColor(context.getResources().getColor(R.color.text9));
                holder.tvUnit.setTextColor(context.getResources().getColor(R.color.text9));
                holder.tvState.setText("已过期");
                holder.ivCoupon.setImageResource(R.mipmap.coupon_used);
                break;
        }

        // Only the text before the first space is kept, so a value shaped like "day time" shows
        // just "day". A value without a space is shown whole, and a null one prints as "null" in
        // the concatenation below.
        String startTime = listBean.effectStartTime;
        if (!TextUtils.isEmpty(startTime) && startTime.contains(" ")) {
            String[] starts = startTime.split(" ");
            startTime = starts[0];
        }
        String endTime = listBean.effectEndTime;
        if (!TextUtils.isEmpty(endTime) && endTime.contains(" ")) {
            String[] ends = endTime.split(" ");
            endTime = ends[0];
        }
        holder.tvTime.setText("有效期：" + startTime + "至" + endTime);
        holder.tvMoney.setText(listBean.price + "");
        // Amounts under 100 get the larger sizes, x92 for the amount and x60 for the unit; from
        // 100 up, x86 and x50 are used. For example, price 99 takes the first branch and price 100
        // the second.
        if (listBean.price < 100) {
            holder.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.x60));
            holder.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.x92));
        } else if (listBean.price >= 100) {
            holder.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.x86));
            holder.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.x50));
        } else {
            if (listBean.price >= 1000) {
                holder.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.x35));
                holder.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.x56));
            } else {
                holder.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.x35));
                holder.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.x56));
            }
        }
        holder.tvHint.setText("满" + listBean.usePrice + "可用");
    }

    /**
     * Row views that the generated MyCouponListAdapter$VH$$ViewBinder fills when the constructor
     * calls ButterKnife.bind. The fields have no access modifier, so that binder in the same
     * package can assign them.
     */
    public class VH extends RecyclerView.ViewHolder {
        @Bind(R.id.ivCoupon)
        ImageView ivCoupon;
        @Bind(R.id.tvHint)
        TextView tvHint;
        @Bind(R.id.tvMoney)
        TextView tvMoney;
        @Bind(R.id.tvState)
        TextView tvState;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvUnit)
        TextView tvUnit;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
