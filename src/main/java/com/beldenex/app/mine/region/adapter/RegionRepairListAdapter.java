/*
 * Lists repair requests grouped by day, with a day header on the first row of each group, the
 * house number and repair type, and a status text coloured by state.
 */
package com.beldenex.app.mine.region.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.mine.model.DirectorNoRepairModel;

import java.util.List;

/**
 * 描述：员工报修服务列表
 */
public class RegionRepairListAdapter extends BaseRecyAdapter<DirectorNoRepairModel> {

    public RegionRepairListAdapter(Context context, List<DirectorNoRepairModel> list) {
        super(context, list);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {

        return new Holder(inflater.inflate(R.layout.item_region_repair, parent, false));
    }

    class Holder extends ViewHolder<DirectorNoRepairModel> {
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvState)
        TextView tvState;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvType)
        TextView tvType;
        @Bind(R.id.llTop)
        LinearLayout llTop;

        Holder(View view) {
            super(view);
        }

        @Override
        public void bindData(int position, final DirectorNoRepairModel model) {
            // The header shows on row 0 and wherever getDay differs from the previous item, so
            // items must already be ordered by day; for example days D1, D1, D2 give headers at 0
            // and 2. getDay must not return null.
            if (position == 0) {
                llTop.setVisibility(View.VISIBLE);
            } else {
                if (model.getDay().equals(((DirectorNoRepairModel) RegionRepairListAdapter.this.list.get(position - 1)).getDay())) {
                    llTop.setVisibility(View.GONE);
                } else {
                    llTop.setVisibility(View.VISIBLE);
                }
            }
            tvTime.setText(model.getDay());
            tvTitle.setText("房号：" + model.roomNumberApp);
            tvType.setText("报修类型：" + model.dictRepairName);
            tvState.setText(model.getStatusInfo());
            // The default colour is set on every bind before the status check, so a recycled row
            // that was greyed does not stay grey; repairStatus 3 or 4 then switches to the grey
            // text colour.
            tvState.setTextColor(0xFFFF7E79);
            if (model.repairStatus == 3 || model.repairStatus == 4) {
                tvState.setTextColor(getColor(R.color.text9));
            }
        }
    }
}
