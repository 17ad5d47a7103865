/*
 * Lists contract-change orders as item_service_order rows. Each bind sets the title, date,
 * activity text and a status label, makes the whole row open HandleContractActivity with the
 * order's id and status, and shows one action button depending on status: resubmit for rejected
 * orders and feedback for completed ones. Resubmitting posts the order id to the server, and the
 * success callback opens ChangeContractActivity.
 */
package com.beldenex.app.servicepage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.FeedBack;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.BundleUtil;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.mine.model.ServiceOrderModel;
import com.beldenex.app.servicepage.ght.ChangeContractActivity;
import com.beldenex.app.servicepage.view.HandleContractActivity;

import java.util.List;

import org.song.http.QSHttp;

/**
 * 合同管理 -抄送
 */

public class ApplyRecordCCAdapter extends BaseRecyAdapter<ServiceOrderModel> {
    public ApplyRecordCCAdapter(Context context, List<ServiceOrderModel> list) {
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
        TextView tvBtn;
        /**
         * Holds the order most recently bound to this holder; rePost reads this field, not the
         * bindData parameter.
         */
        ServiceOrderModel o;

        Holder(View view) {
            super(view);
            // Set when the holder is created and again for rejected orders on bind; bindData
            // replaces it for completed orders.
            tvBtn.setText("重新提交");
            itemView.setBackgroundResource(R.drawable.item_bg_selector);
        }

        @Override
        public void bindData(int position, final ServiceOrderModel o) {
            this.o = o;
            tvTitle.setText(String.format("订单%s：改合同申请-%s", o.orderNumber,o.goodsName));
            tvDate.setText(o.time);
            tvStatusInfo.setText(o.getActInfo1());
            tvType.setVisibility(View.GONE);
            // Later checks override earlier ones, so status 0 gives "待办理" and 2, 5, 6 and 7 get
            // their own labels; any other status ends as "办理中". For example, status 3 stays "办理中"
            // and status 6 becomes "被驳回".
            String text = o.useStatus == 0 ? "待办理" : "办理中";
            text = o.useStatus == 2 ? "已完成" : text;
            text = o.useStatus == 5 ? "已作废" : text;
            text = o.useStatus == 6 ? "被驳回" : text;
            text = o.useStatus == 7 ? "已反馈" : text;
            // A new listener is set on every bind, so a recycled row opens the order it now shows
            // and not an earlier one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HandleContractActivity.start(Holder.this.context, o.id, o.useStatus);
                }
            });

            tvStatus.setText(text);
            // The button is hidden and the status colour reset on every bind, so a recycled row
            // drops the red colour and button of a rejected order; the two branches below turn
            // them back on.
            tvBtn.setVisibility(View.GONE);
            tvStatus.setTextColor(getColor(R.color.text9));
            if (o.useStatus == 6) {
                tvStatus.setTextColor(getColor(R.color.c_fb5c4a));
                tvBtn.setVisibility(View.VISIBLE);
                tvBtn.setText("重新提交");
                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rePost();
                    }
                });
            }
            // Completed orders get a feedback button that opens FeedBack with the order id, which
            // again requires a BaseActivity context.
            if (o.useStatus == 2) {
                tvBtn.setVisibility(View.VISIBLE);
                tvBtn.setText("反馈");
                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity) Holder.this.context).startActivity(FeedBack.class, BundleUtil.buildBundle("id", o.id));
                    }
                });
            }

        }

        /**
         * Posts the current order's id to the resubmission endpoint, with the context cast to
         * Activity for YqhCallback; onComplete then opens ChangeContractActivity.
         */
        private void rePost() {
            QSHttp
                    .post("/app/parkService/contractApply/aNewApplicationFee")
                    .param("id", o.id)
                    .buildAndExecute(new YqhCallback<String>((Activity) context) {
                        @Override
                        public void onComplete(String data) {
                            ((BaseActivity) Holder.this.context).startActivity(ChangeContractActivity.class);
                        }
                    });
        }
    }
}
