/*
 * Pages a list of image URLs for a ViewPager, building one padded ImageView per page that loads
 * its URL as a rounded image and reports clicks by index through an optional OnPageClick. Pages
 * are added to the container when created and removed when destroyed, and the page view itself is
 * the key object that isViewFromObject matches.
 */
package com.beldenex.app.activity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PixelUtil;

import java.util.Arrays;
import java.util.List;

public class ImagePagerAdpater extends PagerAdapter {

    private Context context;

    private List<String> imgs;
    private OnPageClick onPageClick;

    public ImagePagerAdpater(Context context, String[] strings) {
        this.context = context;
        // Arrays.asList gives a fixed-size list backed by the passed array, so the adapter reads
        // the caller's entries.
        imgs = Arrays.asList(strings);
    }

    public ImagePagerAdpater(Context context, List<String> imgs) {
        this.context = context;
        this.imgs = imgs;
    }

    @Override
    public int getCount() {
        return imgs.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With no images, a bare View is returned without being added to the container.
        if (imgs == null || imgs.size() <= 0) return new View(context);
        // Wraps the position into range, so with 3 images page 7 shows index 1.
        final int realPosition = position % imgs.size();
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the page exists still
                // fires.
                if (onPageClick != null)
                    onPageClick.pageClick(realPosition);
            }
        });
        imageView.setPadding(PixelUtil.dp2px(10), 0, PixelUtil.dp2px(10), 0);
        ImageManager.loadRoundImage(context, PixelUtil.dp2px(8), imgs.get(realPosition), imageView);
        container.addView(imageView);
        return imageView;
    }

    public void setOnPageClick(OnPageClick onPageClick) {
        this.onPageClick = onPageClick;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public interface OnPageClick {
        void pageClick(int position);
    }
}
