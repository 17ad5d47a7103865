/*
 * Shows a list of categories in which at most one row, the one at currentSelect, is drawn as
 * selected. A tap on a row moves currentSelect to that row and rebinds every row, so the old
 * highlight clears.
 */
package com.beldenex.app.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.member.model.ShopClassificationModel;

import java.util.List;

public class ShopClassificationAdapter extends BaseRecyAdapter<ShopClassificationModel> {
    public ShopClassificationAdapter(){
        super(null, null);
    }
    public ShopClassificationAdapter(Context context, List<ShopClassificationModel> data) {
        super(context, data);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {

        return new Holder(inflater.inflate(R.layout.item_shop_classification, parent, false));
    }
    /**
     * Shared by all holders of this adapter and starting at 0, so the first row is highlighted
     * before any tap.
     */
    int currentSelect;
    public class Holder extends ViewHolder<ShopClassificationModel> {
        @Bind(R.id.tvYjfl)
        TextView tvYjfl;
        @Bind(R.id.rlYjfl)
        RelativeLayout rlYjfl;
        @Bind(R.id.vItem)
        View vItem;

        public Holder(View view) {
            super(view);
        }

        @Override
        public void bindData(int position, ShopClassificationModel model) {
            tvYjfl.setText(model.categoryName);
            rlYjfl.setSelected(currentSelect == position);
            vItem.setSelected(currentSelect == position);
        }

        @Override
        public void onClick(View view) {
            super.onClick(view);
            // getAdapterPosition returns -1 while the row is being laid out again; in that case no
            // row matches and none is highlighted.
            currentSelect = getAdapterPosition();
            notifyDataSetChanged();
        }
    }
}
