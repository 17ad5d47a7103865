/*
 * Shows photo paths with an edit mode for deleting them. setData loads each path with 5dp rounded
 * corners, or uses the addphoto resource for an empty path. The delete icon appears only in edit
 * mode and only on non-empty paths. When a listener is set, taps on the photo and on the delete
 * icon are reported with the row position.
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

public class CompanyInfoPhotoAdapter extends BaseAdapter<CompanyInfoPhotoAdapter.VH,String>{

    /**
     * Toggled by setEditModel, which redraws all rows so the delete icons appear or disappear
     * together.
     */
    private boolean isEditModel = false;
    private OnItemClickListener onItemClickListener;

    public CompanyInfoPhotoAdapter(List<String> data, Context context) {
        super(data, context);
    }

    public void setEditModel(boolean editModel) {
        isEditModel = editModel;
        notifyDataSetChanged();
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayout(R.layout.item_companyinfo_photo,parent));
    }

    @Override
    public void setData(VH holder, int position, String path) {
        // Clears any position left from an earlier bind. The position is set again below only when
        // a listener exists.
        holder.ivPhoto.setTag(null);
        // An empty path loads through the plain Load overload with addphoto as the image resource.
        // A real path goes through loadRoundImage, with the 5dp radius converted to pixels.
        if (TextUtils.isEmpty(path))
            ImageManager.Load(path,holder.ivPhoto,R.mipmap.addphoto);
        else
            ImageManager.loadRoundImage(context,PixelUtil.dp2px(5.0F),path,holder.ivPhoto,R.mipmap.addphoto);
        // For example, in edit mode a row with the path "p.jpg" shows the delete icon, but a row
        // with an empty path does not.
        if (isEditModel && !TextUtils.isEmpty(path)){
            holder.ivDelete.setVisibility(View.VISIBLE);
        }else {
            holder.ivDelete.setVisibility(View.GONE);
        }

        if (onItemClickListener != null){
            holder.ivPhoto.setTag(position);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            });
            holder.ivDelete.setTag(position);
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onDeleteClick(v, (Integer) v.getTag());
                }
            });
        }

    }

    public class VH extends RecyclerView.ViewHolder
    {
        ImageView ivPhoto;
        ImageView ivDelete;
        public VH(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.ivPhoto);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener
    {
        void onItemClick(View view,int position);
        void onDeleteClick(View view,int position);
    }
}
