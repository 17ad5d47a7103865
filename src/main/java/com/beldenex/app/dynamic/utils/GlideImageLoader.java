/*
 * Adapts Glide to the photo library's ImageLoader interface. Each display request loads the path
 * into the view with a cross-fade and an error image, and never writes to the disk cache.
 * Thumbnails are also centre-cropped.
 */
package com.beldenex.app.dynamic.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rain.library.loader.ImageLoader;
import com.beldenex.app.R;

public class GlideImageLoader implements ImageLoader {

    private static final String TAG = "GlideImageLoader";


    @Override
    public void displayImage(Context context, String path, ImageView imageView, boolean isThumb) {
        // The builder is reassigned instead of chained so that the centre-crop is added only for
        // thumbnails.
        DrawableRequestBuilder builder = Glide.with(context).load(path);
        if (isThumb)
            builder = builder.centerCrop();
        builder.crossFade()
                .error(context.getResources().getDrawable(R.mipmap.error_image))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                //禁用磁盘缓存
                .into(imageView);
    }


    @Override
    public void clearMemoryCache() {

    }
}
