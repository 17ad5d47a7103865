/*
 * Lists JSON objects as selectable rows that each show a name and a count. The adapter keeps one
 * selected position. setSelect changes it and rebinds all rows, and each holder marks its text
 * view selected only when its own position equals that value.
 */
package com.beldenex.app.mine.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;

import java.util.List;

public class RecordOrderPeopleAdapter extends BaseRecyAdapter<JSONObject> {

    /**
     * -1 matches no row position, so no row is selected until setSelect is called.
     */
    private int select = -1;

    public RecordOrderPeopleAdapter(Context context, List<JSONObject> list) {
        super(context, list);
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_flow_number, parent, false));
    }

    class Holder extends ViewHolder<JSONObject> {
        @Bind(R.id.tvType)
        TextView tvType;

        Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, JSONObject bean) {
            // Setting selected on every bind, true or false, keeps a reused holder from staying
            // selected for another row.
            tvType.setSelected(select == position);
            // name and num are both read as strings. For name A and num 5 the text is "A|5桶".
            tvType.setText(String.format("%s|%s桶", bean.getString("name"), bean.getString("num")));
        }
    }
}
