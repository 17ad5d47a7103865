/*
 * Lists service orders in a RecyclerView. bindHolder inflates item_service_order2 into a Holder,
 * whose constructor wires a phone-number click handler on the status text, and bindData fills the
 * title, goods, time and status views from a ServiceOrderModel. useStatus decides the button:
 * status 2 opens the FeedBack activity, and other statuses open a PopCodeTips dialog with the
 * order's distribution code and id. Both actions cast the adapter's context, so it must be a
 * FragmentActivity, and a BaseActivity for feedback.
 */
package com.beldenex.app.member.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.FeedBack;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.BundleUtil;
import com.beldenex.app.common.utils.IntentUtil;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.member.PopCodeTips;
import com.beldenex.app.mine.model.ServiceOrderModel;

import java.util.List;

public class MyOrderAdapter2 extends BaseRecyAdapter<ServiceOrderModel> {

    public MyOrderAdapter2(Context context, List<ServiceOrderModel> datas) {
        super(context, datas);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_service_order2, parent, false));
    }

    class Holder extends ViewHolder<ServiceOrderModel> {

        @Bind(R.id.rlTop)
        RelativeLayout rlTop;

        @Bind(R.id.tvTitle)
        TextView tvTitle;

        @Bind(R.id.tvStatusInfo)
        DiyStyleTextView tvStatusInfo;

        @Bind(R.id.tvStatus)
        TextView tvStatus;

        @Bind(R.id.tvStatus2)
        TextView tvStatus2;

        @Bind(R.id.tvDate)
        TextView tvDate;

        @Bind(R.id.tvType)
        TextView tvType;

        @Bind(R.id.ivNext)
        View ivNext;

        @Bind(R.id.tvBtn)
        TextView tvBtn;

        /**
         * The order last bound to this holder, read by the click listener set in the constructor.
         */
        ServiceOrderModel serviceOrderModel;

        Holder(View v) {
            super(v);
            // The pattern matches only a whole 11-digit string that starts with 1 followed by a
            // digit from 3 to 9.
            tvStatusInfo.addColorRegex("^1[3-9]\\d{9}$", getColor(R.color.colorPrimary));
            tvStatusInfo.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
                @Override
                public void diyTextClick(String s) {
                    // Clicked text is checked again with isMobileNumber before callPhone dials it
                    // using the adapter's context.
                    if (StringUtil.isMobileNumber(s)) {
                        IntentUtil.callPhone(context, s);
                    }
                }
            });
            tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseDialogFragment.newInstance(PopCodeTips.class, BundleUtil.buildBundle("code", serviceOrderModel.distribution, "id", serviceOrderModel.id)).show((FragmentActivity) context);

                }
            });
        }

        @Override
        public void bindData(final int position, final ServiceOrderModel order) {
            // Stored here so listeners created in the constructor can reach the current order.
            serviceOrderModel = order;
            // Status 2 gets a feedback button, and every other status gets the delivery-code
            // button. Each listener captures this order.
            if (order.useStatus == 2) {
                tvBtn.setVisibility(View.VISIBLE);
                tvStatus.setTextColor(0xFFFB5C4A);
                tvBtn.setText("反馈");
                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity) context).startActivity(FeedBack.class, BundleUtil.buildBundle("id", order.id));
                    }
                });
            } else {
                tvBtn.setText("配送码");
                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseDialogFragment.newInstance(PopCodeTips.class, BundleUtil.buildBundle("code", order.distribution, "id", order.id)).show((FragmentActivity) context);
                    }
                });
            }
            // This check runs after the one above, so its text color and button visibility are the
            // ones left for every status other than 3. Status 3 hides the button, and status 7
            // hides it again further down.
            if (order.useStatus == 3) {
                tvBtn.setVisibility(View.GONE);
                tvStatus.setTextColor(0xFFFB5C4A);
            } else {
                tvStatus.setTextColor(0xFF999999);
                tvBtn.setVisibility(View.VISIBLE);
            }
            // Clearing the row listener keeps a recycled row from reacting to taps with a listener
            // from an earlier bind.
            itemView.setOnClickListener(null);
            ivNext.setVisibility(View.GONE);
            tvTitle.setText(String.format("商城订单%s", order.orderNumber));
            tvType.setText(order.goodsName);
            tvDate.setText(order.time);
            // Statuses 0 and 1 set the tvStatus text. Status 7 shows 已反馈, adds the paid amount to
            // the goods line and hides tvStatus2. Any other status shows tvStatus2 together with
            // the paid amount.
            if (order.useStatus == 0) {
                tvStatus.setText("未分配");
                tvStatusInfo.setText("等待分配...");
            } else if (order.useStatus == 1) {
                tvStatus.setText("已分配服务商");
                tvStatusInfo.setText("支付:" + StringUtil.formatPrice2(order.payMoney) + "元");
            } else if (order.useStatus == 7) {
                tvType.setText(order.goodsName + "(支付:" + StringUtil.formatPrice2(order.payMoney) + "元)");
                tvBtn.setVisibility(View.GONE);
                tvStatus.setText("已反馈");
                tvStatusInfo.setText(order.getActInfo1());
                tvStatus2.setVisibility(View.GONE);
            } else {
                tvStatus2.setVisibility(View.VISIBLE);
                tvStatus2.setText("已完成");
                tvStatusInfo.setText("支付:" + StringUtil.formatPrice2(order.payMoney)+"元");
            }
        }
    }
}
