/*
 * Displays the user's own coupons. bindHolder inflates item_coupon_collection2 into a Holder, and
 * bindData writes value, threshold, name, validity and status into its views. It disables the
 * coupon frame when useStatus is 1 or 2 or reasonType is positive.
 */
package com.beldenex.app.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.member.model.MyCouponsModel;

import java.util.List;

public class MyCouponsAdapter extends BaseRecyAdapter<MyCouponsModel> {
    public MyCouponsAdapter(List<MyCouponsModel> datas, Context context) {
        super(context,datas);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_coupon_collection2,parent,false));
    }

    class Holder extends ViewHolder<MyCouponsModel> {

        @Bind(R.id.tvValue)
        TextView tvValue;

        @Bind(R.id.tvReach)
        TextView tvReach;

        @Bind(R.id.tvName)
        TextView tvName;

        @Bind(R.id.tvTime)
        TextView tvTime;

        @Bind(R.id.tvType)
        TextView tvType;

        @Bind(R.id.flCoupon)
        FrameLayout flCoupon;

        public Holder(View v) {
            super(v);
        }

        @Override
        public void bindData(int position, final MyCouponsModel model) {

            // Negative values are shown as discount rates: -85 becomes 85/10f = 8.5, followed by
            // 折. Other values are formatted as an amount.
            if(model.value<0)
                tvValue.setText(model.value*-1/10f + "折");
            else
                tvValue.setText(StringUtil.formatPrice2(model.value));

            if(model.reach==0)
                tvReach.setText("无门槛使用");
            else
                tvReach.setText("满"+StringUtil.formatPrice2(model.reach)+"减");

            tvName.setText(model.name);
            // Each date string needs at least ten characters for substring. If either date is
            // null, the validTime day count is shown instead.
            if(model.endDate!=null && model.startDate!=null)
                tvTime.setText(model.startDate.substring(0,10)+"~"+model.endDate.substring(0,10));
            else
                tvTime.setText("有效期"+model.validTime+"天");
            tvType.setText(model.formatStatus());
            // The frame is re-enabled first because rows are recycled, and a disabled state from
            // an earlier coupon would otherwise remain.
            flCoupon.setEnabled(true);
            // Any one of these conditions disables the frame and replaces the formatStatus text
            // with model.reason.
            if (model.useStatus == 1 || model.useStatus == 2 || model.reasonType > 0) {
                flCoupon.setEnabled(false);
                tvType.setText(model.reason);
            }
        }
    }
}
