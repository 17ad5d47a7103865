/*
 * Loads network images into ImageViews through Glide and always caches every variant on disk. The
 * plain Load overloads show the image unchanged. loadRoundImage applies a centre crop followed by
 * RoundTransform, and loadRoundImage2 applies RoundTransform only. Overloads without a placeholder
 * resource show a flat colour while loading and set no error image; overloads with one show it
 * both while loading and on error.
 */
package com.beldenex.app.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * 网络图片加载(Glide)
 */
public class ImageManager {

    private static final int PLACEHOLDER_COLOR = 0xFFF2F2F2;

    public static void Load(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(new ColorDrawable(PLACEHOLDER_COLOR))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * @param placeholder 加载中和失败时显示的图
     */
    public static void Load(String url, ImageView imageView, int placeholder) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 居中裁剪后圆角
     */
    public static void loadRoundImage(Context context, float radius, String url, ImageView imageView) {
        // asBitmap is needed because both transforms work on Bitmaps. CenterCrop runs first, so
        // the corners are rounded on the cropped result.
        Glide.with(context).load(url).asBitmap()
                .placeholder(new ColorDrawable(PLACEHOLDER_COLOR))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(context), new RoundTransform(context, radius))
                .into(imageView);
    }

    public static void loadRoundImage(Context context, float radius, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).asBitmap()
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(context), new RoundTransform(context, radius))
                .into(imageView);
    }

    /**
     * The argument order differs from the other overloads, and the Context is taken from the view.
     */
    public static void loadRoundImage(ImageView imageView, String url, float radius) {
        loadRoundImage(imageView.getContext(), radius, url, imageView);
    }

    /**
     * 不裁剪, 整张图圆角
     */
    public static void loadRoundImage2(ImageView imageView, String url, float radius) {
        Context context = imageView.getContext();
        // Without CenterCrop the whole decoded bitmap is rounded at its own size.
        Glide.with(context).load(url).asBitmap()
                .placeholder(new ColorDrawable(PLACEHOLDER_COLOR))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundTransform(context, radius))
                .into(imageView);
    }

    /**
     * 圆角变换
     */
    static class RoundTransform extends BitmapTransformation {
        /**
         * The corner radius is in bitmap pixels, not dp, because it is passed straight to
         * drawRoundRect.
         */
        private final float radius;

        RoundTransform(Context context, float radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            if (toTransform == null) return null;
            Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // The id includes the radius so that Glide's cache keeps results for different radii
            // apart.
            return "RoundTransform" + radius;
        }
    }
}
