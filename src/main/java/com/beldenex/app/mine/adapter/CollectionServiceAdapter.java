/*
 * Shows saved entries in a RecyclerView, where the content line holds either productContent or the
 * rented area, depending on relationType. bindHolder fills item_collectionservice rows with a
 * title, that content line, label chips from getRoomLabels, a formatted saved time and the first
 * image. A listener set through setOnCollectionChangeListener receives taps on the collection icon
 * together with the row position.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.beldenex.app.mine.model.CollectionServiceModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CollectionServiceAdapter extends BaseRecycleAdapter<CollectionServiceAdapter.VH,CollectionServiceModel> {

    private OnCollectionChangeListener onCollectionChangeListener ;

    public CollectionServiceAdapter(List<CollectionServiceModel> data, Context context) {
        super(data, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_collectionservice,parent));
    }

    @Override
    public void bindHolder(VH holder, final int position, CollectionServiceModel model) {
        // The labels are fetched once here and passed to the chip adapter below.
        List<String> labels = model.getRoomLabels();
        // relationType 2 shows productContent. Any other value shows rentedArea as a whole number
        // with a square-metre suffix, so 85.6 becomes "85m²" because the int cast truncates.
        if (model.relationType == 2){
            holder.tvTitle.setText(model.title);
            holder.tvContent.setText(model.productContent);
        }else {
            holder.tvTitle.setText(model.title);
            holder.tvContent.setText((int) model.rentedArea + "m²");
        }

        // A new TagAdapter on each bind replaces the chips from the row's previous item, and each
        // label inflates item_house_notice.
        holder.flTag.setAdapter(new TagAdapter<String>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_house_notice,parent,false);
                TextView tvName = (TextView) view.findViewById(R.id.tvName);
                tvName.setText(item);
                return view;
            }
        });
        holder.tvTime.setText("收藏于"+ TimeUtil.changeTime(model.time));
        String url = model.imgs;
        // Keeps only the first entry of a comma-separated list, so "a.jpg,b.jpg" loads "a.jpg". A
        // null or empty url is passed to Load unchanged.
        if (!TextUtils.isEmpty(url) && url.contains(",")){
            url = url.split(",")[0];
        }
        ImageManager.Load(url,holder.ivPhoto);
        if (onCollectionChangeListener != null){
            // The position goes into the tag, which each bind overwrites, and the click handler
            // reads it back from there.
            holder.rbCollection.setTag(position);
            holder.rbCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCollectionChangeListener.onClick(v, (Integer) v.getTag());
                }
            });
        }

    }



    public class VH extends RecyclerView.ViewHolder{
        @Bind(R.id.rbCollection)
        ImageView rbCollection;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvContent)
        TextView tvContent;
        @Bind(R.id.flTag)
        TagFlowLayout flTag;
        @Bind(R.id.ivPhoto)
        ImageView ivPhoto;
        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnCollectionChangeListener(OnCollectionChangeListener onCollectionChangeListener) {
        this.onCollectionChangeListener = onCollectionChangeListener;
    }

    public interface OnCollectionChangeListener{
        void onClick(View view,int position);
    }
}
