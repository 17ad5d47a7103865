/*
 * Lists service orders, using one shared row layout across several order kinds. The activity picks
 * the kind with setPage, and every visible row is then rebound. Holder.bindData builds the title
 * as "订单<orderNo>:(<region>)<goods>/", adds a suffix for the current page, then appends the
 * activity info and the date. Page 0 needs the adapter's context to be an OrderRecordActivity.
 */
package com.beldenex.app.mine.adapter;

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
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.mine.model.ServiceOrderModel;
import com.beldenex.app.mine.worker.OrderRecordActivity;

import java.util.List;

public class RecordOrderAdapter extends BaseRecyAdapter<ServiceOrderModel> {

    /**
     * Picks the title suffix and status text for every row. It defaults to 0 until setPage is
     * called, and values other than 0 to 3 add no suffix.
     */
    private int page;

    public RecordOrderAdapter(Context context, List<ServiceOrderModel> datas) {
        super(context, datas);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_record_order, parent, false));
    }

    public void setPage(int page) {
        // Notifying right after the change makes every row rebind with the new page.
        this.page = page; notifyDataSetChanged();
    }

    class Holder extends ViewHolder<ServiceOrderModel> {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvStatusInfo)
        DiyStyleTextView tvStatusInfo;
        @Bind(R.id.tvStatus)
        TextView tvStatus;
        @Bind(R.id.tvDate)
        TextView tvDate;
        @Bind(R.id.ivNext)
        ImageView ivNext;
        @Bind(R.id.rlTop)
        RelativeLayout rlTop;
        /**
         * Keeps the bound order on the holder for later use by the row.
         */
        ServiceOrderModel model;

        Holder(View view) {
            super(view);
        }
        @Override
        public void bindData(int pos, ServiceOrderModel data) {
            this.model = data;
            //状态
            tvStatus.setText("");
            tvStatus.setTextColor(getColor(R.color.color_f35839));
            // For orderNo "A1", parkRegionName "East" and goodsName "Water", this gives
            // "订单A1:(East)Water/"; page 0 with amount 3 then appends "3桶".
            tvTitle.setText(String.format("订单%s:(%s)%s/", data.orderNo, data.parkRegionName, data.goodsName));
            // Page 0 overrides the default status color and shows the activity's serviceName. The
            // cast throws if context is any other Activity.
            if (page == 0) {
                tvTitle.append(data.amount + "桶");
                tvStatus.setTextColor(getColor(R.color.text96));
                tvStatus.setText(((OrderRecordActivity) context).serviceName);
            }
            // Page 1 shows stock instead of amount, and the status stays blank.
            if (page == 1) {
                tvTitle.append("库存"+data.stock+"桶");
            }
            // Page 2 shows the amount, and the status shows payMoney run through
            // StringUtil.formatPrice.
            if (page == 2) {
                tvTitle.append(data.amount + "桶");
                tvStatus.setText(StringUtil.formatPrice(data.payMoney));
            }
            // Page 3 shows the gifted count makeNum, and the status stays blank.
            if (page == 3) {
                tvTitle.append("赠送"+data.makeNum+"桶");
            }
            // Activity info is appended on every page, after the page suffix.
            tvTitle.append(data.getActInfo());
            tvDate.setText(data.time);
        }
    }
}
