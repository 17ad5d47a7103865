/*
 * Lists company headcount entries, one text row per CompanyPersonNumberBean. Its VH finds its
 * single view by hand, without ButterKnife.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.mine.bean.CompanyPersonNumberBean;

import java.util.List;

/**
 * 公司人数适配器
 */
public class PersonNumberAdapter extends BaseAdapter<PersonNumberAdapter.VH, CompanyPersonNumberBean> {
    public PersonNumberAdapter(List<CompanyPersonNumberBean> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        // Rows reuse the item_financing layout, inflated against the parent.
        return new VH(getLayout(R.layout.item_financing, parent));
    }

    @Override
    public void setData(VH holder, int position, CompanyPersonNumberBean model) {
        // Only the bean's content string is shown. Any other fields on the bean are ignored here.
        holder.tvName.setText(model.content);
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tvName;

        public VH(View itemView) {
            super(itemView);
            // The layout must hold a TextView with id tvName; otherwise the cast fails or the
            // field stays null.
            tvName = (TextView) itemView.findViewById(R.id.tvName);
        }
    }
}
