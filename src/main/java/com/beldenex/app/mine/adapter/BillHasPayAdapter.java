/*
 * Lists payment entries through the app's BaseRecycleAdapter, which calls getHolderView to create
 * rows and bindHolder to fill each one with its item. Each row shows the amount, the room and a
 * time text. A listener given to setOnItemClickListener receives row clicks along with the clicked
 * position.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.mine.model.DirectorNoPayModel;

import java.util.List;

public class BillHasPayAdapter extends BaseRecycleAdapter<BillHasPayAdapter.VH, DirectorNoPayModel.UserPaymentsBean.ListBean> {

    /**
     * Null until setOnItemClickListener is called; while it is null, bindHolder attaches no click
     * handling.
     */
    private OnItemClickListener onItemClickListener;

    public BillHasPayAdapter(List<DirectorNoPayModel.UserPaymentsBean.ListBean> users, Context context) {
        super(users, context);
    }


    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        View view = getLayoutView(R.layout.item_billhaspay);
        VH vh = new VH(view);
        return vh;
    }

    @Override
    public void bindHolder(VH holder, int position, DirectorNoPayModel.UserPaymentsBean.ListBean listBean) {
        // Clicks are wired only when a listener is already set at bind time. Rows bound before the
        // listener was set stay unclickable until they are bound again.
        if (onItemClickListener != null) {
            // The position travels in the view's tag and is overwritten on each bind, so a
            // recycled row reports the position it was last bound to.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field when the click happens, so a listener set later also
                    // receives clicks from rows already wired.
                    onItemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            });
        }
        // Only these three texts are set per item; tvType and cbChoose keep whatever the layout
        // gives them.
        holder.tvMoney.setText(listBean.payFeeStr);
        holder.tvName.setText(listBean.roomNumberApp);
        holder.tvTime.setText(listBean.getTimeComparator());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public class VH extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvType)
        TextView tvType;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvMoney)
        TextView tvMoney;
        @Bind(R.id.cbChoose)
        RadioButton cbChoose;

        public VH(View itemView) {
            super(itemView);
            // Fills the @Bind fields through BillHasPayAdapter$VH$$ViewBinder before bindHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
