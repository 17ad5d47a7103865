/*
 * Lists ChooseSendMessageObjectModel regions, each with a name, a check box image and a count
 * label. getViewHolder inflates item_choosesendmessageobject rows and setData fills them from the
 * model. When a listener was given through setClickListener before binding, setData also attaches
 * handlers that report row taps and box taps with the row position.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.mine.model.ChooseSendMessageObjectModel;

import java.util.List;

public class ChooseSendMessageObjectAdapter extends BaseAdapter<ChooseSendMessageObjectAdapter.VH,ChooseSendMessageObjectModel> {
    private OnItemClickListener onClickListener;
    public  ChooseSendMessageObjectAdapter(List<ChooseSendMessageObjectModel> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    public ChooseSendMessageObjectAdapter.VH getViewHolder(ViewGroup parent, int viewType) {
        return new ChooseSendMessageObjectAdapter.VH(getLayout(R.layout.item_choosesendmessageobject,parent));
    }

    @Override
    public void setData(ChooseSendMessageObjectAdapter.VH holder, int position, ChooseSendMessageObjectModel bean) {
        holder.tvName.setText(bean.parkRegionName);
        // A fully chosen region shows the checked box and the "已全选" label. Otherwise the label
        // shows the house list size: a list of 3 gives "已选择3", and a null or empty list hides the
        // label.
        if(bean.isChoose()){
            holder.ivChoose.setImageResource(R.drawable.choosed_box);
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText("已全选");
        }else {
            holder.ivChoose.setImageResource(R.drawable.choose_box);
            if(bean.getHouseList()!=null&&bean.getHouseList().size()>0){
                holder.tvNumber.setVisibility(View.VISIBLE);
                holder.tvNumber.setText("已选择"+bean.getHouseList().size());
            }else {
                // INVISIBLE hides the count but keeps its space in the row's layout.
                holder.tvNumber.setVisibility(View.INVISIBLE);
            }
        }
        // Both views carry the position in their tag, and onClick reads it back, so each callback
        // reports the row from the latest bind.
        if(onClickListener!=null){
            holder.itemView.setTag(position);
            holder.ivChoose.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onItemClick(v,(int)v.getTag());
                }
            });
            // The box image has its own click handler, so a tap on it goes to onChooseClick rather
            // than the row's onItemClick.
            holder.ivChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onChooseClick(v,(int)v.getTag());
                }
            });
        }
    }

    public class VH extends RecyclerView.ViewHolder{
        TextView tvName;
        ImageView ivChoose;
        TextView tvNumber;
        public VH(View itemView) {
            super(itemView);
            tvName=(TextView) itemView.findViewById(R.id.tvName);
            tvNumber=(TextView) itemView.findViewById(R.id.tvNumber);
            ivChoose=(ImageView) itemView.findViewById(R.id.ivChoose);
        }
    }

    public void setClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * onItemClick is for a tap on the row and onChooseClick for a tap on the box image; both pass
     * the view and its position.
     */
    public interface OnItemClickListener{
        void onItemClick(View v, int position);
        void onChooseClick(View v, int position);
    }
}
