/*
 * Shows unpaid payment rows grouped by a time key, each with its own check box, and a select-all
 * header at the start of each group. bindHolder compares each row's key with the previous row's to
 * decide whether the header is visible. It then fills in the time, room number and amount. Once a
 * listener is set, it routes item clicks, row-check clicks and select-all clicks to that listener
 * with the row position. The checked states come from each ListBean, and the adapter never changes
 * them itself.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.mine.model.DirectorNoPayModel;

import java.util.List;

public class DirectorNoPayAdapter extends BaseRecycleAdapter<DirectorNoPayAdapter.VH, DirectorNoPayModel.UserPaymentsBean.ListBean> {

    /**
     * Stays null until setOnItemClickListener is called, and bindHolder attaches click handlers
     * only while it is set.
     */
    private OnItemClickListener onItemClickListener;

    public DirectorNoPayAdapter(List<DirectorNoPayModel.UserPaymentsBean.ListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public DirectorNoPayAdapter.VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_director_nopay, parent));
    }

    @Override
    public void bindHolder(final DirectorNoPayAdapter.VH holder, int position, final DirectorNoPayModel.UserPaymentsBean.ListBean listBean) {

        //选择全部
        if (position == 0) {
            // The header shows on the first row and wherever the time key differs from the row
            // before, so groups are contiguous only if the list is ordered by that key. For
            // example, keys A, A, B give headers at positions 0 and 2. getTimeComparator() must
            // not be null for rows after the first.
            holder.rlChooseAll.setVisibility(View.VISIBLE);
        } else if (!listBean.getTimeComparator().equals(list.get(position - 1).getTimeComparator())) {
            holder.rlChooseAll.setVisibility(View.VISIBLE);
        } else {
            holder.rlChooseAll.setVisibility(View.GONE);
        }

        if (onItemClickListener != null) {
            // The position goes into the tag and is read back on click, so a recycled view reports
            // the position of its latest bind.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(view,(Integer) view.getTag());
                }
            });

            holder.cbChoose.setTag(position);
            holder.cbChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onChooseClick(view,(Integer) view.getTag());
                }
            });

            // Both the header row and its check box send onChooseAllClick with this row's
            // position, which is the first row of its group.
            holder.rlChooseAll.setTag(position);
            holder.rlChooseAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onChooseAllClick(view,(Integer) view.getTag());
                }
            });

            holder.cbChooseAll.setTag(position);
            holder.cbChooseAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onChooseAllClick(view,(Integer) view.getTag());
                }
            });
        }

        holder.tvTime.setText(listBean.getTimeComparator());
        holder.cbChoose.setChecked(listBean.isChoose());
        holder.cbChooseAll.setChecked(listBean.isChooseAll);

        holder.tvHouseNo.setText(listBean.roomNumberApp);

        // payFeeWaitStr is shown unchanged after the yuan sign, with no number formatting.
        holder.tvMoney.setText("￥" + listBean.payFeeWaitStr);

    }

    public class VH extends RecyclerView.ViewHolder {
        @Bind(R.id.cbChooseAll)
        CheckBox cbChooseAll;
        @Bind(R.id.rlChooseAll)
        RelativeLayout rlChooseAll;
        @Bind(R.id.cbChoose)
        CheckBox cbChoose;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvHouseNo)
        TextView tvHouseNo;
        @Bind(R.id.tvMoney)
        TextView tvMoney;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onChooseClick(View view, int position);
        void onChooseAllClick(View view, int position);
    }
}
