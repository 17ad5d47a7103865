/*
 * Shows one image per row from a list of image strings. setData calls ImageManager.loadRoundImage
 * with the adapter's context, a 5 dp value converted to pixels by PixelUtil.dp2px, the string and
 * the row's image view. The conversion is repeated on every bind. The holder looks up ivPhoto once
 * when it is created and keeps it for later binds.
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

public class MyComplaintPhotoAdapter extends BaseAdapter<MyComplaintPhotoAdapter.VH, String> {
    public MyComplaintPhotoAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayout(R.layout.item_mycomplaintphoto, parent));
    }

    @Override
    public void setData(VH holder, int position, String str) {
                ImageManager.loadRoundImage(context,
                        PixelUtil.dp2px(5.0F),
                        str,
                        holder.ivPhoto);

    }

    public class VH extends RecyclerView.ViewHolder {
        ImageView ivPhoto;

        public VH(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.ivPhoto);
        }
    }
}
