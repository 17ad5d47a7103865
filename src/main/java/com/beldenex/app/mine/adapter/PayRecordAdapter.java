/*
 * Shows payment detail attributes as a list of name/value rows. The base adapter supplies each
 * attribute bean in turn to setData, and each row is a VH that ButterKnife fills from
 * item_payrecord. The adapter keeps no state of its own beyond what the base class holds.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.mine.model.DirectorPaymentDetailModel;

import java.util.List;

/**
 * 支付记录 adapter
 */

public class PayRecordAdapter extends BaseAdapter<PayRecordAdapter.VH, DirectorPaymentDetailModel.UserPaymentDetailBean.UserPaymentAttrsBean> {
    public PayRecordAdapter(List<DirectorPaymentDetailModel.UserPaymentDetailBean.UserPaymentAttrsBean> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated through the base class helper with only the layout id; no parent
        // is passed here.
        return new VH(getLayout(R.layout.item_payrecord));
    }

    @Override
    public void setData(VH holder, int position, DirectorPaymentDetailModel.UserPaymentDetailBean.UserPaymentAttrsBean bean) {
        // Each attribute takes one row, with its name in the left view and its value in the right,
        // exactly as received.
        holder.tvName.setText(bean.attrName);
        holder.tvValue.setText(bean.attrValue);
    }

    public class VH extends RecyclerView.ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvValue)
        TextView tvValue;

        public VH(View itemView) {
            super(itemView);
            // Fills tvName and tvValue through the matching ViewBinder. It must run before setData
            // touches them, or they are null.
            ButterKnife.bind(this, itemView);
        }
    }
}
