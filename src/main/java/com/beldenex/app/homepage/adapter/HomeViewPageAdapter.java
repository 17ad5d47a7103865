/*
 * Feeds a looping banner ViewPager. The pager gets two extra pages: position 0 repeats the last
 * banner and the final position repeats the first. This lets the caller jump from an edge page to
 * its real twin for seamless wrapping. Each page is a fresh inflated view that is added to the
 * container and used as its own key.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.homepage.model.HomeModel;

import java.util.List;

public class HomeViewPageAdapter extends PagerAdapter {

    private List<HomeModel.ContentBannerBean> list;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    /**
     * This starting value is replaced in the constructor by the x10 dimension in pixels.
     */
    private int roundSize = 10;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public HomeViewPageAdapter(Context context, List<HomeModel.ContentBannerBean> banners) {
        super();
        mContext = context;
        list = banners;
        roundSize = (int) mContext.getResources().getDimension(R.dimen.x10);
    }

    @Override
    public int getCount() {
        // Three banners give a count of 5. Positions 0 through 4 then show banners 2, 0, 1, 2, 0.
        // An empty or null list gives zero pages rather than the two wrap pages.
        return list == null || list.isEmpty() ? 0 : list.size() + 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View inflate = View.inflate(mContext, R.layout.fragment_home_vptop, null);
        ImageView ivBanner = inflate.findViewById(R.id.ivBanner);
        // Middle positions shift down by one, so position 1 shows banner 0.
        if (position == 0) {
            ImageManager.loadRoundImage(mContext,roundSize, list.get(list.size() - 1).img, ivBanner);
        } else if (position == list.size() + 1) {
            ImageManager.loadRoundImage(mContext,roundSize, list.get(0).img, ivBanner);
        } else {
            ImageManager.loadRoundImage(mContext,roundSize, list.get(position - 1).img, ivBanner);
        }
        // The tag holds the pager position, not the banner index. Listeners receive values from 0
        // to size+1 and must map them back themselves.
        inflate.setTag(position);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike pages built with a bind-time check, this reads the listener at click
                // time. Setting it after pages exist still takes effect.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(view, (int) view.getTag());
            }
        });
        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


}
