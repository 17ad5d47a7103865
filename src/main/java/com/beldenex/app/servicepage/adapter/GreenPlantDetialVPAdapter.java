/*
 * Pages through a list of image URLs in a ViewPager, one inflated item_greenplant_vp page per
 * entry. instantiateItem builds the page, loads the image, adds the page to the container and
 * returns the page view itself as the key; isViewFromObject matches by identity, and destroyItem
 * removes that same view.
 */
package com.beldenex.app.servicepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.homepage.callback.OnItemClickListener;

import java.util.List;

public class GreenPlantDetialVPAdapter extends PagerAdapter {
    private List<String> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    /**
     * Only pages instantiated after this call get click handling, because the null check happens
     * in instantiateItem.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public GreenPlantDetialVPAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_greenplant_vp, null, false);
        ImageView ivPhoto = view.findViewById(R.id.ivPhoto);
        ImageManager.Load(list.get(position), ivPhoto, R.mipmap.housedetial1);
        if (onItemClickListener != null) {
            // The position is stored as a tag and read back on click, so the listener reports the
            // page that was tapped.
            ivPhoto.setTag(position);
            ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, (int) v.getTag());
                }
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
