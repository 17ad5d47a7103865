/*
 * Shows BillModel bills as rows of the item_billnopay layout, and the status given at construction
 * decides which amount each row shows. The base adapter calls getHolderView to inflate a row and
 * bindHolder to fill it. Each bind stores the position in the row and its choose button and sends
 * their clicks to the listener given through setOnItemClickListener. That listener must be set
 * before rows are bound, because bindHolder attaches handlers only while one is present.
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
import com.beldenex.app.mine.model.BillModel;

import java.util.List;

public class BillListAdapter extends BaseRecycleAdapter<BillListAdapter.VH,BillModel>{
    private OnItemClickListener onItemClickListener;
    /**
     * Assigned only in the constructor: 1 selects the receivable amount with the button hidden,
     * and any other value selects the owed amount.
     */
    private int status;
    public BillListAdapter(List<BillModel> data, Context context,int status) {
        super(data, context);
        this.status=status;
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_billnopay));
    }

    @Override
    public void bindHolder(VH vh, int position, BillModel model) {
        // The position goes into each view's tag and onClick reads it back, so the callback gets
        // the position from this row's latest bind.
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

        // status 1 shows the receivable amount without the choose button
        if(status==1){
            // Since status never changes after construction, every row of a status-1 adapter takes
            // this branch and hides the button.
            vh.cbChoose.setVisibility(View.INVISIBLE);
            vh.tvMoney.setText(model.receivableAmount);
        }else {
            vh.tvMoney.setText(model.oweAmount);
        }

        // The checked state is set from the model on each bind, so a reused button shows this
        // bill's choice and not an earlier row's.
        vh.cbChoose.setChecked(model.isChoose());
        vh.tvName.setText(model.getAdress());
        vh.tvTime.setText(model.periodDate);
        // The type text is cleared on every bind, so no label from an earlier binding stays
        // visible.
        vh.tvType.setText("");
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
     * onItemClick reports a click on the whole row and onChooseChange a click on the choose
     * button; both receive the clicked view and its row position.
     */
    public interface OnItemClickListener{
        void onItemClick(View v,int position);
        void onChooseChange(View v,int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
