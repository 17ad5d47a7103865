/*
 * Full-screen onboarding pager over three bundled drawables. The adapter builds one cropped
 * ImageView per page, and a page listener hides the skip button on the last page. Tapping either
 * skip or the last page's image ends the activity. Back presses are swallowed, so those two taps
 * are the only ways out.
 */
package com.beldenex.app;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.utils.ShapeUtil;

/**
 * 引导页界面
 */
public class Guide2Activity extends BaseActivity {


    @Bind(R.id.viewpager)
    ViewPager viewpager;

    ImagePagerAdpater imagePagerAdpater;
    int[] imgs = new int[]{R.drawable.gui1, R.drawable.gui2, R.drawable.gui3};
    @Bind(R.id.tvSkip)
    TextView tvSkip;
    /**
     * Fixed to true here; if it were false, initViews would hide skip and onPageSelected would
     * never show it.
     */
    boolean isShowSkip = true;

    @Override
    protected Object getLayout() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置无状态栏
        return R.layout.activity_guide;
    }

    @Override
    protected void initViews() {
        tvSkip.setBackground(ShapeUtil.getCorners(0xFFEEEEEE, 200));
        tvSkip.setVisibility(isShowSkip ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initEvent() {
        // Kept in a field so the page listener can compare the position against getCount.
        viewpager.setAdapter(imagePagerAdpater = new ImagePagerAdpater(this, imgs));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (isShowSkip) {
                    // With three images, selecting index 2 hides skip, and moving back to index 0
                    // or 1 shows it again.
                    tvSkip.setVisibility(position == imagePagerAdpater.getCount() - 1 ? View.GONE :
                            View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This listener and onViewClicked both finish the activity, so whichever listener the view
        // ends up holding has the same effect.
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Without a super call, pressing back does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @OnClick(R.id.tvSkip)
    public void onViewClicked() {
        finish();

    }

    /**
     * Adapter that creates one ImageView per drawable id when the pager asks for a page and
     * removes it when the pager discards that page.
     */
    public class ImagePagerAdpater extends PagerAdapter {
        private Context context;
        private int[] imgs;

        public ImagePagerAdpater(Context context, int[] imgs) {
            this.context = context;
            this.imgs = imgs;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            if (imgs != null && imgs.length > 0) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Only a tap on the last image finishes; for example, with three images,
                        // position 2 gives 2 + 1 == 3.
                        if (position + 1 == getCount()) {
                            finish();
                        }
                    }
                });
                imageView.setImageResource(imgs[position]);
                // The added view itself is returned as the page key, which isViewFromObject
                // matches by identity and destroyItem removes.
                container.addView(imageView);
                return imageView;
            }
            return new View(context);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imgs.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
