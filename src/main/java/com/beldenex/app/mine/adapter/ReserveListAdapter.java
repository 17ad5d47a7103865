/*
 * Shows ServiceOrderModel entries as rows of the common item layout. Each row gets a title, a time
 * and a divider that is hidden under the last row.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.mine.model.ServiceOrderModel;

import java.util.List;

public class ReserveListAdapter extends BaseRecyAdapter<ServiceOrderModel> {

    public ReserveListAdapter(Context context, List<ServiceOrderModel> data) {
        super(context, data);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup vParent, LayoutInflater inflater, int viewType) {

        return new Holder(inflater.inflate(R.layout.item_common, vParent, false));
    }


    /**
     * Inner rather than static so that bindData can call the adapter's getItemCount; its
     * package-private fields are filled by ReserveListAdapter$Holder$$ViewBinder.
     */
    class Holder extends ViewHolder<ServiceOrderModel> {
        @Bind(R.id.ivNext)
        ImageView ivNext;
        @Bind(R.id.tvState)
        TextView tvState;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.vLine)
        View vLine;

        Holder(View inflate) {
            super(inflate);
        }

        @Override
        public void bindData(int position, ServiceOrderModel model) {
            // The parts are joined with no separator: goodsName "Water" with stock 3 shows
            // "Water3桶".
            tvTitle.setText(model.goodsName + model.stock + "桶");
            tvTime.setText(model.time);

            // With 5 rows, only position 4 hides the divider. Both states are set because holders
            // are reused.
            vLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }
}
