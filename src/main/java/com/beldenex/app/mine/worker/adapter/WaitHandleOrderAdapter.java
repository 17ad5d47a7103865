/*
 * Lists service orders that are waiting to be handled. The holder's constructor sets up the row
 * once: the colouring of the invoice marker, the assign button's click handling and its border.
 * bindData first hides the state views and clears the row click, then setWaterData fills the title
 * and date and shows either the assign button or an in-delivery state, depending on useStatus. The
 * reset on each bind matters because a holder is reused across orders with different status.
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
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.ShapeUtil;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.mine.model.ServiceOrderModel;
import com.beldenex.app.mine.worker.HandleOrderActivity;

import java.util.List;

public class WaitHandleOrderAdapter extends BaseRecyAdapter<ServiceOrderModel> {

    private int type;

    public WaitHandleOrderAdapter(Context context, List<ServiceOrderModel> list) {
        super( context, list );
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder( inflater.inflate( R.layout.item_wait_handle_order, parent, false ) );
    }

    class Holder extends ViewHolder<ServiceOrderModel> {
        @Bind(R.id.rlTop)
        RelativeLayout rlTop;
        @Bind( R.id.tvTitle )
        DiyStyleTextView tvTitle;
        @Bind(R.id.tvDate)
        TextView tvDate;
        @Bind(R.id.tvAssign)
        TextView tvAssign;
        @Bind(R.id.ivNext)
        ImageView ivNext;
        @Bind( R.id.tvState )
        TextView tvState;
        ServiceOrderModel model;

        Holder(View itemView) {
            super( itemView );
            // Any "(需要发票)" text later appended to the title is drawn in the primary colour.
            // Registering the escaped pattern once in the constructor covers every order the
            // holder shows.
            tvTitle.addColorRegex( "\\(需要发票\\)", getColor( R.color.colorPrimary ) );
            // The holder itself is the button's click listener, so assign clicks reach the
            // holder's own click handling.
            tvAssign.setOnClickListener( this );
            // Both sizes are converted from dp to pixels before being passed to
            // ShapeUtil.getStroke.
            tvAssign.setBackground(
                    ShapeUtil.getStroke( 0xff3592DD, PixelUtil.dp2px( 2.0F ), PixelUtil.dp2px( 6.0F ) )
            );
        }

        @Override
        public void bindData(int position, ServiceOrderModel bean) {
            this.model = bean;
            // The state text, arrow, assign button and row click are all cleared first. Without
            // this, a reused holder showing an order with useStatus 0 would keep the delivery
            // label and row click left over from an order with useStatus 1.
            tvState.setVisibility( View.GONE );
            ivNext.setVisibility( View.GONE );
            tvAssign.setVisibility( View.GONE );
            itemView.setOnClickListener( null );

            setWaterData( bean );
        }

        private void setWaterData(final ServiceOrderModel o) {
            // The quantity is the amount joined with the text from getUnit.
            tvTitle.setText( String.format( "订单%s:%s,数量:%s",
                    o.orderNumber, o.goodsName, o.amount + o.getUnit() ) );
            // Calling "1".equals avoids a failure when faPiao is null; in that case no invoice
            // marker is added.
            if ("1".equals( o.faPiao ))
                tvTitle.append( "(需要发票)" );

            if (o.isMonthOne > 0) {
                tvTitle.append( "+赠品水" + o.isMonthOne + "桶" );
            }
            tvTitle.append( o.getActInfo() );
            tvDate.setText( o.time );

            // Status 0 shows only the assign button. Status 1 shows the 配送中 state and the arrow,
            // and makes the whole row open HandleOrderActivity with this order's id. Any other
            // value leaves all three hidden and the row unclickable.
            if (o.useStatus == 0) {
                tvAssign.setVisibility( View.VISIBLE );
            } else if (o.useStatus == 1) {
                tvState.setVisibility( View.VISIBLE );
                ivNext.setVisibility( View.VISIBLE );
                tvState.setText( "配送中" );
                // The parameter o is final so the listener can capture the order bound now. The
                // next bind clears this listener or replaces it.
                itemView.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HandleOrderActivity.start( context, o.id );
                    }
                } );
            }
        }


    }
}
