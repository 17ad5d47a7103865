/*
 * Displays a list of image URLs as rounded photos through the shared BaseAdapter, which calls
 * getViewHolder to create rows and setData to fill them. The corner radius is resolved once in the
 * constructor from a dimension resource, so it is already in pixels when each image loads.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.utils.ImageManager;

import java.util.List;

public class CompanyPictureAdapter extends BaseAdapter<CompanyPictureAdapter.VH, String> {

    private final int roundSize;

    public CompanyPictureAdapter(List<String> mList, Context context) {
        super(mList, context);
        // getDimension returns pixels for the current screen density, and the cast to int drops
        // any fraction.
        roundSize = (int) context.getResources().getDimension(R.dimen.x10);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_companypicture, null, false);
        return new VH(view);
    }

    @Override
    public void setData(VH vh, int position, String s) {
        // The URL is read from the list by position, and ImageManager draws it with the cached
        // corner radius.
        ImageManager.loadRoundImage(context, roundSize, list.get(position), vh.ivPhoto);
    }

    public class VH extends RecyclerView.ViewHolder {

        private ImageView ivPhoto;

        public VH(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
        }
    }
}
