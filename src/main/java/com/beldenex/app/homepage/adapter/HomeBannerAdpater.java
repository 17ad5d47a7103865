/*
 * Feeds an endlessly scrolling ViewPager banner of full-bleed images. getCount reports a fixed
 * 10000 pages, and instantiateItem maps each page to a banner with position modulo the list size.
 * The new ImageView is added to the container, and destroyItem removes it again. A tap reports the
 * real banner index, not the pager position, to the optional OnPageClick callback.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.homepage.model.HomeModel2;

import java.util.List;

public class HomeBannerAdpater extends PagerAdapter {
    private Context context;
    private List<HomeModel2.BannerBean> imgs;

    public HomeBannerAdpater(Context context, List<HomeModel2.BannerBean> imgs) {
        this.context = context;
        this.imgs = imgs;
    }

    /**
     * The callback receives the index into the banner list, in the range 0 to size - 1.
     */
    public interface OnPageClick{
        void pageClick(int p);
    }
    private OnPageClick onPageClick;

    public void setOnPageClick(OnPageClick onPageClick) {
        this.onPageClick = onPageClick;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With no banners an empty plain View is returned so the pager still has a page object.
        // The image work below is skipped.
        if (null == imgs || imgs.size() <= 0) return new View(context);
        // Maps the large pager position onto the banner list: with 3 banners, page 7 shows banner
        // 1.
        final int realPosition = position % imgs.size();
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onPageClick) {
                    onPageClick.pageClick(realPosition);
                }
            }
        });
        ImageManager.Load(imgs.get(realPosition).img, imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public int getCount() {
        // A large fixed count lets the pager keep scrolling through the banners, which repeat
        // through the modulo mapping in instantiateItem.
        return 10000;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page object is the view itself, so identity comparison is enough.
        return view == object;
    }
}
