/*
 * Lists payment items grouped by time, with a header above the first item of each group.
 * bindHolder decides the header from the item before it, fills the texts and amount, and wires an
 * optional click listener that reports positions.
 */
package com.beldenex.app.mine.region.adapter;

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

/**
 * <p>
 * 描述：缴费列表
 * </p>
 */
public class RegionPaymentListAdapter extends BaseRecycleAdapter<RegionPaymentListAdapter.VH, DirectorNoPayModel.UserPaymentsBean.ListBean> {
    private OnItemClickListener onItemClickListener;

    public RegionPaymentListAdapter(List<DirectorNoPayModel.UserPaymentsBean.ListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_region_payment, parent));
    }

    @Override
    public void bindHolder(VH holder, int position, DirectorNoPayModel.UserPaymentsBean.ListBean bean) {
        // The header shows on the first row and wherever the time differs from the row above, so
        // the list must already be ordered by time; for example times A, A, B show headers at
        // positions 0 and 2 only. getTimeComparator must not return null here, or equals throws.
        if (position == 0) {
            holder.rlChooseAll.setVisibility(View.VISIBLE);
        } else {
            if (bean.getTimeComparator().equals(list.get(position - 1).getTimeComparator())) {
                holder.rlChooseAll.setVisibility(View.GONE);
            } else {
                holder.rlChooseAll.setVisibility(View.VISIBLE);
            }
        }
        if (onItemClickListener != null) {
            // The tag holds the bound position and is read back at tap time, so a recycled view
            // reports its current row.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            });
        }
        holder.tvTime.setText(bean.getTimeComparator());
        holder.tvCompany.setText(bean.companyName);
        holder.tvHouseNo.setText(bean.roomNumberApp);
        // payStatus 0 or 1 shows the waiting amount, any other status the paid amount; both get
        // the currency sign prefix.
        if (bean.payStatus == 0 || bean.payStatus == 1) {
            holder.tvMoney.setText("￥" + bean.payFeeWaitStr);
        } else {
            holder.tvMoney.setText("￥" + bean.payFeeStr);
        }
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

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
