/*
 * Pages a list of image url strings in a ViewPager, one photo per page, and reports taps through
 * an optional listener. Each page is inflated fresh in instantiateItem, added to the container and
 * returned as its own key, so isViewFromObject compares by identity and destroyItem removes that
 * same view. The page count follows the list size, with a null list giving no pages.
 */
package com.beldenex.app.homepage.adapter;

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

public class HouseDetialVPAdapter extends PagerAdapter {
    private List<String> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HouseDetialVPAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_housedetial_vp, null, false);
        ImageView imagePhoto=view.findViewById(R.id.ivPhoto);
        // Loads the url at this position into the photo view, passing the housedetial1 mipmap
        // resource as the third argument.
        ImageManager.Load(list.get(position),imagePhoto,R.mipmap.housedetial1);
        // The listener is read once, when the page is built. Pages already created before
        // setOnItemClickListener keep no click handler.
        if (onItemClickListener != null) {
            // Storing the position in the tag lets one callback tell pages apart.
            imagePhoto.setTag(position);
            imagePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(view, (int) view.getTag());
                }
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so removing it undoes that page's
        // addView.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
