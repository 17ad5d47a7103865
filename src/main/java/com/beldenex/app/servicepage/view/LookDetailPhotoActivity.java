/*
 * Full-screen photo viewer. Callers pass a list of image addresses and a starting position through
 * the Intent, and the activity pages through them with a ViewPager. initData reads the extras into
 * banners and index, which initViews and initEvent then use. initViews sets the "n/total" counter,
 * and initEvent attaches the adapter, a parallax page transformer and a listener that keeps the
 * counter in step. Opening and closing both suppress the window animation, and tapping any photo
 * closes the viewer.
 */
package com.beldenex.app.servicepage.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.widget.photoview.PhotoView;
import com.beldenex.app.servicepage.callback.ILookDetailPhotoCallback;

import java.util.ArrayList;
import java.util.List;

public class LookDetailPhotoActivity extends BaseActivity implements ILookDetailPhotoCallback {
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.tv_index)
    TextView tvIndex;
    /**
     * Photo addresses from the "photos" extra; after initData this is never null, because a
     * missing extra becomes an empty list.
     */
    private List<String> banners;
    /**
     * Zero-based page to open first, read from the "position" extra.
     */
    private int index;

    public static void start(Activity context, String photo) {
        // Single-photo entry: wraps the one address in an array and opens it at position 0.
        start(context, 0, new String[]{photo});
    }

    public static void start(Activity context, int index, ArrayList<String> photos) {
        Intent intent = new Intent(context, LookDetailPhotoActivity.class);
        intent.putExtra("position", index);
        intent.putExtra("photos", photos);
        context.startActivity(intent);
        // Passing 0 for both animations opens the viewer with no transition; finish does the same
        // on close.
        context.overridePendingTransition(0, 0);
    }

    /**
     * Copies the array into an ArrayList because the extra is read back with
     * getStringArrayListExtra.
     */
    public static void start(Activity context, int index, String[] photos) {
        ArrayList<String> list = new ArrayList<>();
        for (String photo :
                photos) {
            list.add(photo);
        }
        start(context, index, list);
    }

    @Override
    protected Object getLayout() {
        SystemBarUtil.setTranslucentStatus(this);
        return R.layout.activity_look_detail_photo;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        banners = getIntent().getStringArrayListExtra("photos");
        if (banners == null) {
            banners = new ArrayList<>();
        }
        index = getBundle("position", 0);
    }


    @Override
    protected void initViews() {
        // The counter is hidden for zero or one photo; with index 0 and three photos it reads
        // "1/3".
        if (banners.size() > 1) {
            tvIndex.setText((index + 1) + "/" + banners.size());
        } else {
            tvIndex.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        viewPager.setPageTransformer(true, new ShiChaTransformer());
        viewPager.setAdapter(new Adapter(this));
        // The page-change listener is added after setCurrentItem, so the first label comes from
        // initViews and not from onPageSelected.
        viewPager.setCurrentItem(index);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Turns the zero-based position into a one-based label, for example position 2 of
                // 5 shows "3/5".
                tvIndex.setText((position + 1) + "/" + banners.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Parallax transformer. For pages within one width of the centre, it nudges the whole page
     * outward by at most MARGIN/2 pixels. It also slides the page's first child against the scroll
     * by FLAG times the offset, so the image moves more slowly than the page.
     */
    public static class ShiChaTransformer implements ViewPager.PageTransformer {
        //视差卷动系数,改此值试试看效果
        private float FLAG = .5f;
        //拖动前后页面向外缓慢位移的像素(0~10之间比较合适)
        private float MARGIN = 10f;

        public ShiChaTransformer() {
        }

        @Override
        public void transformPage(View page, float position) { // 页面切换的时候执行
            int pageWidth = page.getWidth();
            page.getHeight();
            if (page instanceof ViewGroup) {
                // Relies on the page's first child; the adapter builds each page as a FrameLayout
                // holding one PhotoView, so that child is the photo.
                View toushi = ((ViewGroup) page).getChildAt(0);
                // With pageWidth 1000 and MARGIN 10, aa is 0.01, so acculate is capped at 0.005,
                // which is 5 pixels of outward shift.
                float aa = MARGIN / pageWidth;//初步修正系数---使得不被除数变大
                // Near the centre, |position| is below the cap, so the extra shift shrinks to 0 at
                // position 0.
                float acculate = Math.min(aa / 2, Math.abs(position));//二次修正系数---使得被加数变小

                if (position < -1) { // [-Infinity,-1)
                    // This page is way off-screen to the left.

                } else if (position <= 1) { // [-1,1] 从左到右是：0至-1至0至1至0
                    if (position < 0) {
                        page.setTranslationX(-pageWidth * acculate);//这里负号表示左移
                        // At position -0.5 on a 1000-pixel page, acculate is 0.005, so the page
                        // moves -5 pixels and the child moves -1000 × (-0.505) × 0.5 = 252.5
                        // pixels.
                        toushi.setTranslationX(-pageWidth * (position - acculate) * FLAG);
                    } else {
                        page.setTranslationX(pageWidth * acculate);
                        // Mirror case at position 0.5: the page moves +5 pixels and the child
                        // moves -252.5 pixels.
                        toushi.setTranslationX(-pageWidth * (position + acculate) * FLAG);
                    }
                } else { // (1,+Infinity]
                    // This page is way off-screen to the right.
                }
            }
        }
    }

	/**
	 * Inner pager adapter that reads the activity's banners list directly; its page count is the
	 * list size.
	 */
	class Adapter extends PagerAdapter {
		private LayoutInflater layoutInflater;
		private Context context;

		public Adapter(Context context) {
			if (banners == null)
				banners = new ArrayList<>();
			this.context = context;
			layoutInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return banners.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as the key, so an identity check is
			// enough.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the same view that instantiateItem added to the container.
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// position is always below getCount, so the modulo leaves it unchanged; with an empty
			// list getCount is 0 and this is not reached.
			String uri = banners.get(position % banners.size());
			uri = formatUri(uri);
			// The FrameLayout wrapper gives the transformer a page and a separate child that it
			// moves at different speeds.
			FrameLayout v = new FrameLayout(context);
            PhotoView imageView = new PhotoView(context);
            imageView.enable();
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageManager.Load(uri,imageView);
            v.addView(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a photo closes the viewer, and finish's override removes the exit
                    // animation.
                    LookDetailPhotoActivity.this.finish();
                }
            });
            container.addView(v);
			return v;
		}

		/**
		 * Returns its input unchanged; every address passes through here before ImageManager.Load.
		 */
		public String formatUri(String uri) {
			return uri;
		}
	}
}
