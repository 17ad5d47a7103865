/*
 * Lists past prize exchanges. Each ExchangeRecordModel is inflated into an item_exchange_record
 * row, and the holder fills in the exchange description, the shortened time and the score spent.
 */
package com.beldenex.app.score.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.score.model.ExchangeRecordModel;

import java.util.List;

public class ExchangeRecordAdapter extends BaseRecyAdapter<ExchangeRecordModel> {


    public ExchangeRecordAdapter(Context context, List<ExchangeRecordModel> list) {
        super(context, list);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_exchange_record, parent, false));
    }

   class Holder extends ViewHolder<ExchangeRecordModel> {
       @Bind(R.id.tvName)
       TextView tvName;
       @Bind(R.id.tvTime)
       TextView tvTime;
       @Bind(R.id.tvNum)
       TextView tvNum;

       public Holder(View itemView) {
           super(itemView);
       }

       @Override
       public void bindData(int layoutPosition, ExchangeRecordModel data) {
           // Builds a line from the traded count and the prize name, e.g. tradeNumber 2 gives 兑换2个
           // followed by prizeName.
           tvName.setText("兑换" + data.tradeNumber + "个" + data.prizeName);
           // Cuts the last three characters, so a time ending in 12:30:45 shows as 12:30. The time
           // string must have at least three characters.
           tvTime.setText(data.time.substring(0, data.time.length() - 3));
           tvNum.setText(data.scoreNumber + "积分");
       }
   }


}
