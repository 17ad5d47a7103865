/*
 * Lists payment records as rows that expand to show details. Holder.bindData fills each row from a
 * PaymentHistoryModel, whose isShow flag holds the expanded state, so the state survives row
 * recycling; tapping the top area flips the flag and animates the arrow.
 */
package com.beldenex.app.mine.region.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.mine.region.model.PaymentHistoryModel;

import java.util.List;

/**
 * 员工 缴费历史
 */
public class PaymentHistoryAdapter extends BaseRecyAdapter<PaymentHistoryModel> {

    public PaymentHistoryAdapter(Context context, List<PaymentHistoryModel> list) {
        super(context, list);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {

        return new Holder(inflater.inflate(R.layout.item_payment_history, parent, false));
    }

    class Holder extends ViewHolder<PaymentHistoryModel> {
        @Bind(R.id.tvCost)
        TextView tvCost;
        @Bind(R.id.tvDate)
        TextView tvDate;
        @Bind(R.id.tvCost2)
        TextView tvCost2;
        @Bind(R.id.tvCoupon)
        TextView tvCoupon;
        @Bind(R.id.tvPayType)
        TextView tvPayType;
        @Bind(R.id.tvPayNum)
        TextView tvPayNum;
        @Bind(R.id.llDetail)
        LinearLayout llDetail;
        @Bind(R.id.rlTop)
        View rlTop;
        @Bind(R.id.ivXiala)
        View ivXiala;

        Holder(View view) {
            super(view);
        }

        @Override
        public void bindData(int position, final PaymentHistoryModel model) {
            // Visibility and arrow angle are set from isShow on every bind, since a recycled row
            // may still show another record's state.
            llDetail.setVisibility(model.isShow ? View.VISIBLE : View.GONE);
            tvDate.setText(model.payTime);
            tvCost.setText(model.payFeeReal);
            tvCost2.setText(model.payFee);
            // A coupon price of 0 shows the "none" text; any other value shows the number.
            if (model.couponPrice == 0) {
                tvCoupon.setText("无");
            } else {
                tvCoupon.setText(model.couponPrice + "");
            }

            tvPayNum.setText(model.serialNumber);
            // payType "1" and "2" pick the two online payment labels; anything else, null
            // included, shows the offline label, and the literal on the left keeps a null from
            // throwing.
            tvPayType.setText("1".equals(model.payType) ? "支付宝" : ("2".equals(model.payType) ? "微信" : "线下"));
            rlTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    model.isShow = !model.isShow;
                    rota(model.isShow);
                }
            });
            ivXiala.setRotation(model.isShow ? 180 : 0);
        }

        private void rota(boolean black) {
            llDetail.setVisibility(black ? View.VISIBLE : View.GONE);
            // Opening turns the arrow from 0 to 180 degrees; closing turns it from 180 to 360,
            // which looks like 0 and matches the angle a later rebind sets.
            ObjectAnimator animator = ObjectAnimator.ofFloat(ivXiala, "rotation", black ? 0 : 180, !black ? 360 : 180);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        }
    }
}
