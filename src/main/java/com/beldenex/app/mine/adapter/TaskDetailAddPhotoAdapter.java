/*
 * Shows a list of image URL strings as rounded thumbnails, each with a delete icon. Taps on the
 * thumbnail or the icon are passed to an optional OnItemClickListener along with the row position.
 * The listener must be set before rows are bound, because setData attaches click handlers only
 * when it is non-null at that moment.
 */
package com.beldenex.app.mine.adapter;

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

public class TaskDetailAddPhotoAdapter extends BaseAdapter<TaskDetailAddPhotoAdapter.VH, String> {
    /**
     * Null until setOnItemClickListener is called, and read again on every bind.
     */
    private OnItemClickListener onItemClickListener;

    public TaskDetailAddPhotoAdapter(List<String> data, Context context) {
        super(data, context);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayout(R.layout.item_taskdetailaddphoto, parent));
    }

    @Override
    public void setData(VH holder, final int position, String item) {
        // The corner radius is 5dp, converted to pixels for the current screen density.
        ImageManager.loadRoundImage(context, PixelUtil.dp2px(5.0f), item, holder.ivPhoto, R.mipmap.addphoto);
        // TextUtils.isEmpty is true for both null and "", so either value hides the delete icon.
        if (TextUtils.isEmpty(item)) {
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
        }
        if (onItemClickListener != null) {
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was bound; it is not looked up
                    // again at click time.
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
     * Each callback receives the tapped view and the row position that was bound to it.
     */
    public interface OnItemClickListener {
        void onDeleteClick(View v, int pos);

        void onItemClick(View v, int pos);
    }

    public class VH extends RecyclerView.ViewHolder {
        ImageView ivPhoto, ivDelete;

        public VH(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.ivPhoto);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
        }
    }
}
