/*
 * Shows repair report photos as rounded images in a grid row. It is used by both repair adapters
 * to display the URL list split from reportImg.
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
import com.beldenex.app.common.utils.PixelUtil;

import java.util.List;

/**
 * 维修记录图片  adapter
 */

public class RepairPhotoNoAdapter extends BaseAdapter<RepairPhotoNoAdapter.VH, String> {
    public RepairPhotoNoAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        // Each cell is inflated from item_repairphoto_no against its parent.
        return new VH(getLayout(R.layout.item_repairphoto_no, parent));
    }

    @Override
    public void setData(VH holder, int position, String photo) {
        // The corner radius is 5dp, converted to pixels for the current screen density, and the
        // photo string is passed as the image source.
        ImageManager.loadRoundImage(context, PixelUtil.dp2px(5), photo, holder.ivPhoto);
    }

    public class VH extends RecyclerView.ViewHolder {
        ImageView ivPhoto;

        public VH(View itemView) {
            super(itemView);
            // The cell layout must contain an ImageView with id ivPhoto.
            ivPhoto = (ImageView) itemView.findViewById(R.id.ivPhoto);
        }
    }
}
