/*
 * Adapts Glide to Matisse's ImageEngine so the picker can load thumbnails and previews. Every load
 * caches on disk in all forms and shows a fixed solid-color placeholder. The requested sizes and
 * the supplied placeholder are ignored. Load offers the same bitmap loading for plain URL strings.
 */
package com.beldenex.app.common.manager;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.beldenex.app.MyApplication;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes a still image, so GIF thumbnails show a single frame.
        Glide.with(context).load(uri).asBitmap().placeholder(new ColorDrawable(0xFFF2F2F2)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).asBitmap().placeholder(new ColorDrawable(0xFFF2F2F2)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Without asBitmap Glide can play animated GIFs here, which matches supportAnimatedGif
        // returning true.
        Glide.with(context).load(uri).placeholder(new ColorDrawable(0xFFF2F2F2)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).placeholder(new ColorDrawable(0xFFF2F2F2)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }


    public static void Load(String url, ImageView imageview) {

        // Uses the application context, so the request is not tied to any activity's lifecycle.
        Glide.with(MyApplication.context).load(url).asBitmap().placeholder(new ColorDrawable(0xFFF2F2F2)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageview);
    }
}
