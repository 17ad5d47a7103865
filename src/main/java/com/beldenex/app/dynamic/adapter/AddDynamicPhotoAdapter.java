/*
 * Binds a list of image URL strings to grid cells, each with a photo and a delete icon, and
 * forwards taps to an optional listener. An empty string entry is passed to the loader with the
 * R.mipmap.addphoto resource and has its delete icon hidden. Click handlers are attached only when
 * a listener was set before the row was bound.
 */
package com.beldenex.app.dynamic.adapter;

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

public class AddDynamicPhotoAdapter extends BaseAdapter<AddDynamicPhotoAdapter.VH, String> {

    private OnItemClickListener onItemClickListener;

    public AddDynamicPhotoAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayout(R.layout.item_adddynamicphoto,parent));
    }

    @Override
    public void setData(VH holder, final int position, String item) {
        // Loads the URL with PixelUtil.dp2px(5) and the addphoto mipmap as the other arguments; an
        // empty entry still goes through this call.
        ImageManager.loadRoundImage(context, PixelUtil.dp2px(5), item, holder.ivPhoto,R.mipmap.addphoto);
        // Both branches set visibility, so a recycled cell never keeps the delete icon of the
        // entry it showed before.
        if(TextUtils.isEmpty(item)){
            holder.ivDelete.setVisibility(View.GONE);
        }else{
            holder.ivDelete.setVisibility(View.VISIBLE);
        }
        if(onItemClickListener != null){
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound; if the list changes
                    // without a rebind, that index can point at a different entry.
                    onItemClickListener.onDeleteClick(v,position);
                }
            });

            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v,position);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onDeleteClick(View v,int position);
        void onItemClick(View v,int position);
    }

    public class VH extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        ImageView ivDelete;
        public VH(View itemView) {
            super(itemView);
            ivPhoto = (ImageView)itemView.findViewById(R.id.ivPhoto);
            ivDelete = (ImageView)itemView.findViewById(R.id.ivDelete);
        }
    }
}
