/*
 * Shows MySetDynamicModel entries as RecyclerView rows. getHolderView inflates
 * item_dynamicsetforme into a VH, whose constructor binds its views with ButterKnife, and
 * bindHolder then fills that holder from one model. Only the first image of a comma-separated list
 * is shown, and the photo view is hidden when the model has no image.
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
import com.beldenex.app.mine.model.MySetDynamicModel;

import java.util.List;

/**
 * 定制的动态
 */

public class MyDynamicSetAdapter extends BaseRecycleAdapter<MyDynamicSetAdapter.VH, MySetDynamicModel> {


    public MyDynamicSetAdapter(List<MySetDynamicModel> items, Context context){
        super(items, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_dynamicsetforme, parent));
    }

    @Override
    public void bindHolder(VH holder, int position, MySetDynamicModel model) {
        holder.tvContent.setText(model.content);

        // For example, imgs "a.jpg,b.jpg" gives "a.jpg", while a value with no comma is used
        // whole.
        String iconUrl = model.imgs;
        if (!TextUtils.isEmpty(model.imgs)) {
            holder.ivPhoto.setVisibility(View.VISIBLE);
            if (iconUrl.contains(",")) {
                iconUrl = iconUrl.split(",")[0];
            }
        } else {
            holder.ivPhoto.setVisibility(View.GONE);
        }

        ImageManager.Load(iconUrl,holder.ivPhoto);

        // The raw model time goes through TimeUtil.changeTime before it is displayed.
        holder.tvTime.setText(TimeUtil.changeTime(model.time));

        holder.tvTitle.setText(model.title);

    }
    public class VH extends RecyclerView.ViewHolder {

        @Bind(R.id.ivPhoto)
        ImageView ivPhoto;

        @Bind(R.id.tvContent)
        TextView tvContent;

        @Bind(R.id.tvTitle)
        TextView tvTitle;

        @Bind(R.id.tvTime)
        TextView tvTime;

        /**
         * Because binding happens in the constructor, each field is set once per holder and stays
         * valid as RecyclerView recycles the holder for other positions.
         */
        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
