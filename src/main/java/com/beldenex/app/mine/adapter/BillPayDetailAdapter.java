/*
 * Lists PayDetailBean entries as rows with a name, an optional sub-name and a colored value.
 * BaseRecyAdapter calls bindHolder once for each new row, which here always returns a Holder over
 * an inflated item_pay_detail layout. The holder's bindData then fills that row from the bean for
 * each position.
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
import com.beldenex.app.mine.bean.PayDetailBean;

import java.util.List;

public class BillPayDetailAdapter extends BaseRecyAdapter<PayDetailBean> {
    public BillPayDetailAdapter(Context context, List<PayDetailBean> datas) {
        super(context, datas);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the list.
        return new Holder(inflater.inflate(R.layout.item_pay_detail,parent,false));
    }

    class Holder extends ViewHolder<PayDetailBean> {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvSubName)
        TextView tvSubName;
        @Bind(R.id.tvValue)
        TextView tvValue;
        Holder(View rootView) {
            super(rootView);
        }

        @Override
        public void bindData(int position, PayDetailBean data) {
            tvName.setText(data.getName());
            // A null sub-name hides the line with GONE so it takes no space. An empty string still
            // leaves the line visible.
            tvSubName.setVisibility(data.getSubName() == null ? View.GONE : View.VISIBLE);
            tvSubName.setText(data.getSubName());
            tvValue.setText(data.getValue());
            // A color of 0 counts as unset and falls back to the text9 resource color. Any nonzero
            // bean color is used as it is.
            tvValue.setTextColor(data.getColor()!=0?data.getColor():getColor(R.color.text9));
        }
    }

}
