/*
 * Shows service orders as list rows. bindHolder inflates item_record_order for each holder, and
 * bindData builds one title line from the order's number, region, goods, and amount with unit,
 * then appends gift text and activity text. The holder keeps the bound model so it knows which
 * order it currently shows.
 */
package com.beldenex.app.mine.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.mine.model.ServiceOrderModel;

import java.util.List;

public class RecordOrderAdapter extends BaseRecyAdapter<ServiceOrderModel> {

    private int page;

    public RecordOrderAdapter(Context context, List<ServiceOrderModel> list) {
        super( context, list );
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder( inflater.inflate( R.layout.item_record_order, parent, false ) );
    }

    /**
     * Storing a new page value and calling notifyDataSetChanged makes the list rebind every
     * visible row.
     */
    public void setPage(int page) {
        this.page = page;
        notifyDataSetChanged();
    }

    class Holder extends ViewHolder<ServiceOrderModel> {
        @Bind( R.id.tvTitle )
        TextView tvTitle;
        @Bind( R.id.tvStatusInfo )
        DiyStyleTextView tvStatusInfo;
        @Bind( R.id.tvStatus )
        TextView tvStatus;
        @Bind( R.id.tvDate )
        TextView tvDate;
        @Bind( R.id.ivNext )
        ImageView ivNext;
        @Bind(R.id.rlTop)
        RelativeLayout rlTop;
        ServiceOrderModel model;

        Holder(View itemView) {
            super( itemView );
        }

        @Override
        public void bindData(int position, ServiceOrderModel bean) {
            this.model = bean;
            // The amount and unit are joined into a single %s argument. For example, order number
            // 12, region A, goods G and amount 3 with unit U give "订单12:(A)G/3U".
            tvTitle.setText( String.format( "订单%s:(%s)%s/%s",
                    bean.orderNumber, bean.parkRegionName, bean.goodsName, bean.amount + bean.getUnit() ) );
            // Gift text is appended only when isMonthOne is positive. A value of 0 adds nothing,
            // and 2 adds "+赠品水2桶".
            if (bean.isMonthOne > 0) {
                tvTitle.append( "+赠品水" + bean.isMonthOne + "桶" );
            }
            // getActInfo's result always goes at the very end of the title, after any gift text.
            tvTitle.append( bean.getActInfo() );
            tvDate.setText( bean.time );
        }
    }
}
