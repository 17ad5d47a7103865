/*
 * Displays one image per row from a list of image address strings. getViewHolder inflates the
 * photo row layout, and the holder finds ivPhoto once when it is created. setData hands each
 * string and that image view to ImageManager.Load. Apart from the list given to BaseAdapter, the
 * adapter keeps no state of its own.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.utils.ImageManager;

import java.util.List;

public class DirectorNoRepairDetailPhotoAdapter extends BaseAdapter<DirectorNoRepairDetailPhotoAdapter.VH, String> {
    public DirectorNoRepairDetailPhotoAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayout(R.layout.item_directorpairdetail_photo, parent));
    }

    @Override
    public void setData(VH holder, int position, String str) {
        ImageManager.Load(str, holder.ivPhoto);
    }

    public class VH extends RecyclerView.ViewHolder {
        ImageView ivPhoto;

        public VH(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.ivPhoto);
        }
    }
}
