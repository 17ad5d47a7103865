/*
 * Lists service orders in a RecyclerView, one item_service_order row per order, showing a title, a
 * date, a status label and, for completed orders, a feedback button. bindHolder inflates the row
 * into a Holder, and bindData first hides the optional views and then shows them again according
 * to the order's fields.
 */
package com.beldenex.app.servicepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.FeedBack;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.BundleUtil;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.mine.model.ServiceOrderModel;

import java.util.List;

public class ApplyRecordAdapter extends BaseRecyAdapter<ServiceOrderModel> {

    public ApplyRecordAdapter(Context context, List<ServiceOrderModel> list) {
        super(context, list);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup view, LayoutInflater inflater, int position) {
        return new Holder(inflater.inflate(R.layout.item_service_order, view, false));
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
        @Bind(R.id.tvDate)
        TextView tvDate;
        @Bind(R.id.tvType)
        TextView tvType;
        @Bind(R.id.tvBtn)
        Button tvBtn;
        @Bind(R.id.ivNext)
        ImageView ivNext;

        Holder(View view) {
            super(view);
        }

        @Override
        public void bindData(int position, final ServiceOrderModel o) {
            // Rows are recycled, so the button, arrow and note are hidden on every bind and shown
            // again only when this order needs them.
            tvBtn.setVisibility(View.GONE);
            ivNext.setVisibility(View.GONE);
            // The title joins order number and plate; for example, orderNumber "12" and plate
            // "A123" give "订单12：A123".
            tvTitle.setText(String.format("订单%s：%s", o.orderNumber, o.plateNumber));
            tvDate.setText(o.time);
            tvStatusInfo.setVisibility(View.GONE);
            // The note appears only when isMonthOne is positive; zero or a negative value keeps it
            // hidden.
            if (o.isMonthOne > 0) {
                tvStatusInfo.setVisibility(View.VISIBLE);
                tvStatusInfo.setText("该车辆已享受优惠办理");
            }
            tvType.setVisibility(View.GONE);

            // Status 0 or 1 reads "办理中" (in progress), 6 reads "被驳回" (rejected) and 7 reads "已反馈"
            // (feedback given); status 2 is handled below.
            if (o.useStatus == 0 | o.useStatus == 1) {
                tvStatus.setText("办理中");
            } else {
                if (o.useStatus == 6) {
                    tvStatus.setText("被驳回");
                } else if (o.useStatus == 7) {
                    tvStatus.setText("已反馈");
                }
            }
            if (o.useStatus == 2) {
                tvStatus.setText("已完成");
                tvBtn.setVisibility(View.VISIBLE);
                tvBtn.setText("反馈");
                // The click opens FeedBack with the order id and casts the adapter's context to
                // BaseActivity, so the adapter must be created with a BaseActivity context.
                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity)context).startActivity(FeedBack.class, BundleUtil.buildBundle("id", o.id));
                    }
                });
            }
        }
    }
}
