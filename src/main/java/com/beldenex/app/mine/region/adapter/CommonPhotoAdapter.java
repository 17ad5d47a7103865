/*
 * Shows a list of image paths as rounded thumbnails and opens a full photo viewer on the tapped
 * one. The base adapter creates holders through getViewHolder and fills them through setData,
 * which reads the shared list and context.
 */
package com.beldenex.app.mine.region.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.servicepage.view.LookDetailPhotoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：图片
 **/
public class CommonPhotoAdapter extends BaseAdapter<CommonPhotoAdapter.VH, String> {
    public CommonPhotoAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayout(R.layout.common_photo,parent));
    }

    @Override
    public void setData(VH holder, final int  position, String path) {
        // The 5 dp corner radius is converted to pixels, so corners look the same at any screen
        // density.
        ImageManager.loadRoundImage(context, PixelUtil.dp2px(5),path, holder.ivPhoto);
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be an Activity and the list an ArrayList, or these casts throw
                // ClassCastException; the viewer gets the whole list plus the tapped index.
                LookDetailPhotoActivity.start(((Activity)context), position, (ArrayList<String>) list);
            }
        });
    }

    public class VH extends RecyclerView.ViewHolder {

        ImageView ivPhoto;

        public VH(View itemView) {
            super(itemView);
            ivPhoto= (ImageView) itemView.findViewById(R.id.ivPhoto);
        }
    }
}
