package com.beldenex.app.servicepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.servicepage.model.RenovationModel;

import java.util.List;

/**
 * 园区装修列表. Rows use the green plant row layout; RenovationModel carries no data, so nothing is bound.
 */
public class RenovationAdapter extends BaseRecycleAdapter<RenovationAdapter.VH, RenovationModel> {

    public RenovationAdapter(List<RenovationModel> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_greenplant_lease));
    }

    @Override
    public void bindHolder(VH holder, int position, RenovationModel bean) {
    }

    public class VH extends RecyclerView.ViewHolder {

        public VH(View itemView) {
            super(itemView);
        }
    }
}
