/*
 * Lists paid fee records in a RecyclerView grouped by time. Each row shows the company name,
 * roomNumberApp and the fee string after a currency sign. The rlChooseAll block appears only on
 * the first row of each run of equal getTimeComparator() values. Row taps reach an
 * OnItemClickListener set beforehand. Grouping reads the previous entry of the adapter's list, so
 * that list must be in display order.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.mine.model.DirectorNoPayModel;

import java.util.List;

public class DirectorHasPayAdapter extends BaseRecycleAdapter<DirectorHasPayAdapter.VH, DirectorNoPayModel.UserPaymentsBean.ListBean> {


    private DirectorHasPayAdapter.OnItemClickListener onItemClickListener;

    public DirectorHasPayAdapter(List<DirectorNoPayModel.UserPaymentsBean.ListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_director_haspay, parent));
    }

    @Override
    public void bindHolder(final VH holder, final int position, DirectorNoPayModel.UserPaymentsBean.ListBean item) {
        if (position==0){
            holder.rlChooseAll.setVisibility(View.VISIBLE);
        }else {
            // equals is called on the current item's value, so getTimeComparator() must not return
            // null here. With values X, X, Y, rows 0 and 2 show the block and row 1 hides it.
            if (!item.getTimeComparator().equals(list.get(position-1).getTimeComparator())){
                holder.rlChooseAll.setVisibility(View.VISIBLE);
            }else {
                // The GONE branch is needed because holders are recycled: a holder that showed the
                // block for an earlier position must hide it again.
                holder.rlChooseAll.setVisibility(View.GONE);
            }
        }
        if (onItemClickListener != null) {
            // The tag carries the position that onClick casts back to int.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, (int) v.getTag());
                }
            });

        }
        holder.tvTime.setText(item.getTimeComparator());
        holder.tvCompany.setText(item.companyName);
        holder.tvHouseNo.setText(item.roomNumberApp);
        // The currency sign is put in front of payFeeStr as given; no number formatting happens
        // here.
        holder.tvMoney.setText("￥"+item.payFeeStr);
    }

    public void setOnItemClickListener(DirectorHasPayAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class VH extends RecyclerView.ViewHolder {
        @Bind(R.id.rlChooseAll)
        RelativeLayout rlChooseAll;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvHouseNo)
        TextView tvHouseNo;
        @Bind(R.id.tvMoney)
        TextView tvMoney;
        @Bind(R.id.tvCompany)
        TextView tvCompany;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
