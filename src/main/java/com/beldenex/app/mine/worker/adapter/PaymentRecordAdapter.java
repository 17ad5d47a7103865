/*
 * Lists payment records as rows. The base adapter asks bindHolder for a holder per row, and each
 * holder's bindData writes one PaymentRecordModel into six text views as labelled strings. The
 * holder fields are filled from the row by the matching view binder, keyed by the ids in the Bind
 * annotations.
 */
package com.beldenex.app.mine.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.mine.model.PaymentRecordModel;

import java.util.List;

public class PaymentRecordAdapter extends BaseRecyAdapter<PaymentRecordModel> {
    public PaymentRecordAdapter(Context context, List<PaymentRecordModel> list) {
        super(context, list);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params without adding it to the parent here.
        return new Holder(inflater.inflate(R.layout.activity_payment_record, parent, false));
    }

    class Holder extends ViewHolder<PaymentRecordModel> {
        @Bind(R.id.rlTop)
        RelativeLayout rlTop;
        @Bind( R.id.tvTitle )
        TextView tvTitle;
        @Bind( R.id.tvName )
        TextView tvName;
        @Bind( R.id.tvPhone )
        TextView tvPhone;
        @Bind( R.id.tvDate )
        TextView tvDate;
        @Bind( R.id.tvType )
        TextView tvType;
        @Bind( R.id.tvMoney )
        TextView tvMoney;

        public Holder(View itemView) {
            super( itemView );
        }

        @Override
        public void bindData(int position, PaymentRecordModel bean) {
            tvTitle.setText( String.format( "订单号:%s", bean.orderNumber ) );
            tvName.setText( String.format( "(%s)客户:%s", bean.parkRegionName, bean.serviceName ) );
            tvPhone.setText( String.format( "电话:%s", bean.serviceMobile ) );
            tvType.setText( String.format( "支付服务类型:%s", bean.goodsName ) );
            // The amount goes through StringUtil.formatPrice2 before the 元 suffix is added, while
            // the other fields are inserted as they are.
            tvMoney.setText( "金额:" + StringUtil.formatPrice2( bean.payMoney ) + "元" );
            // With String.format a null time becomes the text "null" rather than an empty view.
            tvDate.setText( String.format( "%s", bean.time ) );
        }

    }
}
