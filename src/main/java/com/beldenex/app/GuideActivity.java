/*
 * Full-screen guide pager whose pages are remote images taken from an ImgPageBean passed in the
 * bundle. initData reads the bean, initViews sets the skip button's visibility from its stop flag,
 * and initEvent splits the comma-separated imageUrl into one page per entry. Both of those later
 * steps dereference the bean, so initData must run first. Glide loads each image with a fallback
 * drawable, and only skip or a tap on the last page ends the activity, since back is ignored.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.bean.ImgPageBean;
import com.beldenex.app.common.utils.ShapeUtil;

/**
 * 引导页界面
 */
public class GuideActivity extends BaseActivity {



    @Bind(R.id.viewpager)
    ViewPager viewpager;

    ImagePagerAdpater imagePagerAdpater;
    @Bind(R.id.tvSkip)
    TextView tvSkip;
    ImgPageBean imgPageBean;

    @Override
    protected Object getLayout() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置无状态栏
        return R.layout.activity_guide;
    }

    @Override
    protected void initViews() {
        tvSkip.setBackground(ShapeUtil.getCorners(0xFFEEEEEE, 200));
        // A stop value of "1" hides skip for the whole guide; any other value shows it at first.
        tvSkip.setVisibility("1".equals(imgPageBean.stop) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData(Bundle bundle) {
        // A new empty bean is passed as the fallback when the bundle has none.
        imgPageBean = getBundle("imgPageBean", new ImgPageBean());
    }

    @Override
    protected void initEvent() {
        // For example, "u1,u2,u3" becomes three pages.
        viewpager.setAdapter(imagePagerAdpater = new ImagePagerAdpater(this, imgPageBean.imageUrl.split(",")));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only a stop value of "0" makes skip follow the page, hidden on the last page and
                // shown elsewhere; other values leave it as initViews set it.
                if ("0".equals(imgPageBean.stop)) {
                    tvSkip.setVisibility(position == imagePagerAdpater.getCount() - 1 ? View.GONE :
                            View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Back presses are swallowed because super is not called.
     */
    @Override
    public void onBackPressed() {
    }

    @OnClick(R.id.tvSkip)
    public void onViewClicked() {
        finish();
    }

    public class ImagePagerAdpater extends PagerAdapter {
        private Context context;
        private String[] imgs;

        public ImagePagerAdpater(Context context, String[] imgs) {
            this.context = context;
            this.imgs = imgs;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
            if (imgs != null && imgs.length > 0) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A tap finishes the activity only on the last page; with three URLs, that
                        // is position 2.
                        if (position + 1 == getCount()) {
                            finish();
                        }
                    }
                });
                // If a load fails, the startimg mipmap is shown instead; DiskCacheStrategy.ALL
                // keeps the downloaded data on disk for later views.
                Glide.with(GuideActivity.this).load(imgs[position]).centerCrop()
                        .error(R.mipmap.startimg).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
                container.addView(imageView);
                // Returning the added view lets isViewFromObject match pages by identity and lets
                // destroyItem remove that same view.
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
