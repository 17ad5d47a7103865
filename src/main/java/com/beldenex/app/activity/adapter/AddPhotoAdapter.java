/*
 * Recycler adapter for a photo picker grid, backed by a list of image path strings. An empty or
 * null entry renders as the add-photo placeholder with no delete icon, and any other entry loads
 * as a rounded image with its delete icon visible. Taps on the photo and the delete icon go to one
 * OnItemClickListener, reported with the row position.
 */
package com.beldenex.app.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PixelUtil;

import java.util.List;

public class AddPhotoAdapter extends BaseAdapter<AddPhotoAdapter.VH, String> {

    /**
     * Views are looked up with findViewById in the constructor, so each holder looks them up once
     * and reuses them when recycled.
     */
    public class VH extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        ImageView ivDelete;

        public VH(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.ivPhoto);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
        }
    }

    private OnItemClickListener onItemClickListener;

    public AddPhotoAdapter(Context context, List<String> datas) {
        super(datas, context);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayout(R.layout.item_addphoto, parent));
    }

    @Override
    public void setData(VH holder, final int position, String data) {
        // TextUtils.isEmpty treats null and "" alike, so either value marks the add slot.
        if (TextUtils.isEmpty(data)) {
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivPhoto.setImageResource(R.mipmap.addphoto);
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            // The corner radius is 5 dp, converted to pixels.
            ImageManager.loadRoundImage(context, PixelUtil.dp2px(5), data, holder.ivPhoto);
        }
        // Click handlers are attached only if a listener was set before this row was bound; rows
        // bound earlier have none until they are bound again.
        if (onItemClickListener != null) {
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured when the row was bound, so it can be stale
                    // if the list changes without a rebind.
                    onItemClickListener.onDeleteClick(v, position);
                }
            });
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onItemClick is used for both the add slot and filled photos; the receiver tells them apart
     * by the data at that position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onDeleteClick(View view, int position);
    }
}
