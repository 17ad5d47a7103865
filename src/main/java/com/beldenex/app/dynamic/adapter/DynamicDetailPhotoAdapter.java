/*
 * Shows each URL string of a list as one photo cell, loaded through ImageManager with
 * R.mipmap.imgs as the other argument, and has no click handling.
 */
package com.beldenex.app.dynamic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.utils.ImageManager;

import java.util.List;

public class DynamicDetailPhotoAdapter extends BaseAdapter<DynamicDetailPhotoAdapter.VH, String> {

    public DynamicDetailPhotoAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayout(R.layout.item_dynamicdetail_photo,parent));
    }

    @Override
    public void setData(VH holder, int position, String item) {
        // Each bind passes the current row's URL into the reused ImageView.
        ImageManager.Load(item,holder.ivPhoto,R.mipmap.imgs);
    }

    public class VH extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        public VH(View itemView) {
            super(itemView);
            ivPhoto = (ImageView)itemView.findViewById(R.id.ivPhoto);
        }
    }
}
