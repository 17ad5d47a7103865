/*
 * Shows DirectorNoPayModel.UserPaymentsBean.ListBean payment entries as item_billnopay rows with a
 * choose button, amount, room, time and a payment status label. getViewHolder inflates a row and
 * bindHolder fills it. Clicks on a row or on its button go, with the row position, to the listener
 * set through setOnItemClickListener. That listener must be registered before binding, because
 * handlers are attached only while one exists.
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

public class BillNoPayAdapter extends BaseRecycleAdapter<BillNoPayAdapter.VH,DirectorNoPayModel.UserPaymentsBean.ListBean> {
    private OnItemClickListener onItemClickListener;
    public BillNoPayAdapter(List<DirectorNoPayModel.UserPaymentsBean.ListBean> data, Context context) {
        super(data, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_billnopay));
    }

    @Override
    public void bindHolder(VH vh, int position, DirectorNoPayModel.UserPaymentsBean.ListBean model) {
        // Positions are kept in the view tags and read in onClick, so a handler reports the
        // position of this row's latest bind and not a captured value.
        if(onItemClickListener!=null){
            vh.itemView.setTag(position);
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v,(int)v.getTag());
                }
            });
            vh.cbChoose.setTag(position);
            vh.cbChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onChooseChange(v,(int)v.getTag());
                }
            });
        }

        // Each text and the checked state are rewritten on every bind, so a reused row shows only
        // this entry's data.
        vh.cbChoose.setChecked(model.isChoose());
        vh.tvMoney.setText(model.payFeeWaitStr);
        vh.tvName.setText(model.roomNumberApp);
        vh.tvTime.setText(model.getTimeComparator());
        // payStatus 0 gives the unpaid label "未缴费" and 1 the overdue label "已逾期". Every other
        // value, such as 2 or -1, falls through to the paid label "已缴费".
        if(model.payStatus==0){
            vh.tvType.setText("未缴费");
        }else if(model.payStatus==1){
            vh.tvType.setText("已逾期");
        }else {
            vh.tvType.setText("已缴费");
        }

    }

    public class VH extends RecyclerView.ViewHolder{
        @Bind(R.id.cbChoose)
        RadioButton cbChoose;

        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvType)
        TextView tvType;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvMoney)
        TextView tvMoney;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * onItemClick fires for a tap on the row and onChooseChange for a tap on the choose button,
     * each with the view and its position.
     */
    public interface OnItemClickListener{
        void onItemClick(View v,int position);
        void onChooseChange(View v,int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
