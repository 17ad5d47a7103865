/*
 * Lists the child replies under one comment and labels each by who wrote it. setMainUserId must be
 * called before the rows bind. It stores the given id and reads the user id from AppData at that
 * moment; until it is called, both fields hold 0.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.mine.model.MyDynamicReplyModel;

import java.util.List;

public class MyDynamicRelpyAdapter extends BaseAdapter<MyDynamicRelpyAdapter.VH, MyDynamicReplyModel.ChildCommentViewsBean> {

    private int mainUserId;
    private int mUserId;
    public MyDynamicRelpyAdapter(List<MyDynamicReplyModel.ChildCommentViewsBean> list, Context context) {
        super(list, context);
    }

    public void setMainUserId(int userId) {
        mUserId = AppData.getInstance().getUserId();
        mainUserId = userId;
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayout(R.layout.item_mydynamicreply, parent));
    }

    @Override
    public void setData(VH holder, int position, MyDynamicReplyModel.ChildCommentViewsBean model) {
        // A reply whose userId equals the AppData id gets the first label when mainUserId also
        // matches, and the second label otherwise. Replies by any other user get the third label.
        if(mUserId==model.userId&&mainUserId==model.userId){
            holder.tvPerson.setText("我的回复：");
        }else if(mUserId==model.userId&&mainUserId!=model.userId){
            holder.tvPerson.setText("我：");
        }else{
            holder.tvPerson.setText("回复我：");
        }
        holder.tvMyComment.setText(model.comment);

    }

    public class VH extends RecyclerView.ViewHolder{
        TextView tvPerson, tvMyComment;

        public VH(View itemView) {
            super(itemView);
            tvPerson= (TextView) itemView.findViewById(R.id.tvPerson);
            // Views are looked up directly here rather than through ButterKnife, so a missing id
            // leaves the field null.
            tvMyComment= (TextView) itemView.findViewById(R.id.tvMyComment);
        }
    }
}
