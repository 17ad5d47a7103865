/*
 * Binds coupon items to rows of item_mycouponlist2, which shows status through the background of
 * flBg rather than through an image view. The base adapter creates each VH through getHolderView
 * and passes each item to bindHolder. bindHolder picks the background, tints and state label by
 * status, and builds the validity period from the date parts of both timestamps. It then sizes
 * only the amount text by price.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.mine.model.MyCouponModel;

import java.util.List;

public class MyCouponListAdapter2 extends BaseRecycleAdapter<MyCouponListAdapter2.VH, MyCouponModel.CouponViewBean.ListBean> {
    public MyCouponListAdapter2(List<MyCouponModel.CouponViewBean.ListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_mycouponlist2, parent));
    }

    @Override
    public void bindHolder(VH holder, int position, MyCouponModel.CouponViewBean.ListBean listBean) {
        // Only status 0 uses the blue tint and bg_coupon. Statuses 1 and 2 and every other value
        // use the grey tint and bg_coupon_dis, differing only in the label. Because of the default
        // branch, each status sets all four views, and a recycled row never keeps the previous
        // item's styling.
        switch (listBean.contentCouponStatus) {
            case 0:
                holder.tvState.setText("未使用");
                holder.flBg.setBackgroundResource(R.mipmap.bg_coupon);
                holder.tvHint.setTextColor(context.getResources().getColor(R.color.bg_3593dd));
                holder.tvMoney.setTextColor(context.getResources().getColor(R.color.bg_3593dd));
                holder.tvUnit.setTextColor(context.getResources().getColor(R.color.bg_3593dd));
                break;
            case 1:
                holder.tvHint.setTextColor(context.getResources().getColor(R.color.text9));
                holder.tvMoney.setTextColor(context.getResources().getColor(R.color.text9));
                holder.tvUnit.setTextColor(context.getResources().getColor(R.color.text9));
                holder.tvState.setText("已使用");
                holder.flBg.setBackgroundResource(R.mipmap.bg_coupon_dis);
                break;
            case 2:
                holder.tvHint.setTextColor(context.getResources().getColor(R.color.text9));
                holder.tvMoney.setTextColor(context.getResources().getColor(R.color.text9));
                holder.tvUnit.setTextColor(context.getResources().getColor(R.color.text9));
                holder.flBg.setBackgroundResource(R.mipmap.bg_coupon_dis);
                holder.tvState.setText("已过期");
                break;
            default:
                holder.tvHint.setTextColor(context.getResources().getColor(R.color.text9));
                holder.tvMoney.setTextColor(context.getResources().getColor(R.color.text9));
                holder.tvUnit.setTextColor(context.getResources().getColor(R.color.text9));
                holder.flBg.setBackgroundResource(R.mipmap.bg_coupon_dis);
                holder.tvState.setText("未生效");
                break;
        }

        // Keeps the text before the first space, so "day time" becomes "day". Null or empty values
        // pass through unchanged.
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
        // Amounts of 1000 and above use the smaller x70 size, so 999 shows at x80 and 1000 at x70.
        // tvUnit keeps the size it has in the layout.
        if (listBean.price >= 1000) {
            holder.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.x70));
        } else {
            holder.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.x80));
        }
        holder.tvHint.setText("满" + listBean.usePrice + "可用");
    }

    /**
     * Holder views that the generated MyCouponListAdapter2$VH$$ViewBinder fills from the
     * constructor's ButterKnife.bind call.
     */
    public class VH extends RecyclerView.ViewHolder {
        @Bind(R.id.flBg)
        View flBg;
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
