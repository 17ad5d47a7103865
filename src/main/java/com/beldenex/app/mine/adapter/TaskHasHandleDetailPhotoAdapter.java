/*
 * Shows a list of image URL strings, one per row of the itme_taskdetailphoto layout, by passing
 * each URL and the row's ivPhoto to ImageManager.Load. TaskNoHandleDetailPhotoAdapter uses the
 * same layout and the same row logic.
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

public class TaskHasHandleDetailPhotoAdapter extends BaseAdapter<TaskHasHandleDetailPhotoAdapter.VH, String> {
    public TaskHasHandleDetailPhotoAdapter(List<String> data, Context context) {
        super(data, context);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayout(R.layout.itme_taskdetailphoto, parent));
    }

    @Override
    public void setData(VH holder, int position, String item) {
        ImageManager.Load(item, holder.ivPhoto);
    }


    public class VH extends RecyclerView.ViewHolder {
        ImageView ivPhoto;

        public VH(View itemView) {
            super(itemView);
            // Found by id directly, with no ButterKnife binder. If the view under R.id.ivPhoto is
            // not an ImageView, this cast throws.
            ivPhoto = (ImageView) itemView.findViewById(R.id.ivPhoto);
        }
    }
}
