/*
 * Pages a list of StarCompanyBean images in a ViewPager, one rounded image per page, with an
 * optional tap callback. instantiateItem inflates a page, loads that position's image, adds the
 * page to the container and returns the view itself as the page key. isViewFromObject matches on
 * that identity, and destroyItem removes the same view. getCount drives how many positions the
 * pager asks for, so the list must not shrink without the pager being told.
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
import com.beldenex.app.homepage.model.StarCompanyBean;

import java.util.List;

public class HomeStarCompanyAdapter extends PagerAdapter {
    private List<StarCompanyBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HomeStarCompanyAdapter(List<StarCompanyBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_starcompany, null, false);
        ImageView imagePhoto = view.findViewById(R.id.ivPhoto);
        // The rounding radius comes from the x10 dimension, truncated to whole pixels.
        ImageManager.loadRoundImage(context, (int) context.getResources().getDimension(R.dimen.x10), list.get(position).parkRegionImg, imagePhoto);
        // The listener is checked once, when the page is built. Pages created before
        // setOnItemClickListener is called stay without a click handler.
        if (onItemClickListener != null) {
            // The position is stored in the tag, so the shared callback can report which page was
            // tapped.
            imagePhoto.setTag(position);
            imagePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(view, (int) view.getTag());
                }
            });
        }
        // The pager requires instantiateItem to add the page itself. The returned view is then the
        // key later passed to destroyItem and isViewFromObject.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of a NullPointerException.
        return list == null ? 0 : list.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


}
