/*
 * Adapts a list of fastjson JSONObject records for BaseRecyAdapter. bindHolder inflates one
 * item_cert_record row per holder, and Holder.bindData copies three string values from each record
 * into that row's text views.
 */
package com.beldenex.app.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;

import java.util.List;

public class CertRecordAdapter extends BaseRecyAdapter<JSONObject> {

    public CertRecordAdapter(Context context, List<JSONObject> data) {
        super(context, data);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        // attachToRoot is false so the row comes back unattached and the list, not the inflater,
        // adds it to parent.
        return new Holder(inflater.inflate(R.layout.item_cert_record, parent, false));
    }

    /**
     * Views are bound to these fields by the paired ViewBinder.
     */
    class Holder extends ViewHolder<JSONObject>{
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvCompany)
        TextView tvCompany;
        @Bind(R.id.tvDate)
        TextView tvDate;
        @Bind(R.id.ivXiala)
        ImageView ivXiala;
        @Bind(R.id.rlTop)
        RelativeLayout rlTop;

        Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, JSONObject data) {
            // A fixed label goes before enterCoding, so "C001" shows the label followed by C001.
            // If getString returns null, string concatenation puts the text null after the label.
            tvName.setText("合同编码："+data.getString("enterCoding"));
            // Company and date take the raw values with no prefix or formatting.
            tvCompany.setText(data.getString("xhjCompanyName"));
            tvDate.setText(data.getString("createTime"));
        }
    }
}
