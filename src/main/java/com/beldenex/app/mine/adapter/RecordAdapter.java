/*
 * Shows purchase records in a RecyclerView. BaseRecyAdapter asks bindHolder for a Holder built
 * from item_record, then hands each Record to Holder.bindData. That method writes the time, goods
 * name, amount and a scaled payment figure into the four bound text views.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.mine.bean.RecordModel;

import java.util.List;

public class RecordAdapter extends BaseRecyAdapter<RecordModel.Record> {

    public RecordAdapter(Context context, List<RecordModel.Record> datas) {
        super(context, datas);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves adding it to the RecyclerView.
        return new Holder(inflater.inflate(R.layout.item_record,parent,false));
    }

    class Holder extends ViewHolder<RecordModel.Record> {


        @Bind(R.id.tvChTime)
        TextView tvChTime;
        @Bind(R.id.tvChRecord)
        TextView tvChRecord;
        @Bind(R.id.tvNumber)
        TextView tvNumber;
        @Bind(R.id.tvChAmount)
        TextView tvChAmount;

        public Holder(View view) {
            super(view);
        }

        @Override
        public void bindData(int pos, RecordModel.Record data) {
            tvChTime.setText(data.getPayTime());
            tvChRecord.setText(data.getGoodsName());
            // Appending an empty string turns the amount into text. If the amount were passed to
            // setText as a bare int, it would be read as a string resource id.
            tvNumber.setText(data.getAmount()+"");
            // The raw payMoney is divided by 100 as a float. For example, 1250 becomes 12.5 and
            // shows as "12.5", while 1200 shows as "12.0".
            float money= data.getPayMoney() / 100f;
            tvChAmount.setText(money+"");
        }
    }
}
