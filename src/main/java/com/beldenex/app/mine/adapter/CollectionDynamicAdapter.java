/*
 * Lists saved posts in a RecyclerView, each row showing a title, content, a formatted saved time,
 * an optional photo and a collection icon. bindHolder fills each item_collectiondynamic row. When
 * an OnItemClickListener is set, taps on the icon go to onCollectionClick and taps on the row
 * itself go to onItemClick, both with the row position.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.TimeUtil;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.mine.model.CollectionListModel;

import java.util.List;

public class CollectionDynamicAdapter extends BaseRecycleAdapter<CollectionDynamicAdapter.VH, CollectionListModel> {

    private OnItemClickListener onItemClickListener;

    public CollectionDynamicAdapter(List<CollectionListModel> data, Context context) {
        super(data, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_collectiondynamic,parent));
    }

    @Override
    public void bindHolder(VH holder, final int position, CollectionListModel model) {
        // Only the first entry of a comma-separated image list is shown, so "a.jpg,b.jpg" loads
        // "a.jpg". An empty value hides the photo view, though Load is still called with that
        // value.
        String url = model.imgs;
        if (!TextUtils.isEmpty(model.imgs)){
            holder.ivPhoto.setVisibility(View.VISIBLE);
            if (model.imgs.contains(",")){
                url = url.split(",")[0];
            }
        }else {
            holder.ivPhoto.setVisibility(View.GONE);
        }
        ImageManager.Load(url,holder.ivPhoto);
        holder.tvContent.setText(model.productContent);
        // TimeUtil.changeTime formats the saved time, and a fixed label is placed in front of it.
        holder.tvTime.setText("收藏于"+ TimeUtil.changeTime(model.time));
        holder.tvTitle.setText(model.title);
        if (onItemClickListener != null){
            holder.rbCollection.setTag(position);
            holder.rbCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onCollectionClick(v, (Integer) v.getTag());
                }
            });
            // Both views carry the position in their tags, so each handler reports the position
            // from the latest bind of a recycled row.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            });
        }


    }

    public class VH extends RecyclerView.ViewHolder{

        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvContent)
        TextView tvContent;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.rbCollection)
        ImageView rbCollection;
        @Bind(R.id.ivPhoto)
        ImageView ivPhoto;
        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Both callbacks receive the tapped view and the adapter position stored in that view's tag.
     */
    public interface OnItemClickListener{
        void onCollectionClick(View view,int position);
        void onItemClick(View view,int position);
    }
}
