/*
 * Draws a rounded background with a blurred drop shadow for a view. Builder collects sizes and
 * colours and creates the drawable. onBoundsChange computes the shape rectangle from the bounds,
 * and draw paints the shadow pass and then the background over it, doing nothing until bounds have
 * been set. setShadowDrawable builds one, switches the view to a software layer and installs the
 * drawable as the view's background.
 */
package com.beldenex.app.common.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Background drawable: a rounded rectangle in bgColor with a blurred shadow around it. The shape
 * is inset by the shadow radius (and offset) so the shadow stays inside the view's bounds.
 */
public class ShadowDrawable extends Drawable {
    /**
     * This paint is transparent and carries only the shadow layer, so its pass draws the shadow
     * and no fill.
     */
    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mShapeRadius;
    private final int mShadowRadius;
    private final int mOffsetX;
    private final int mOffsetY;
    private RectF mRect;

    private ShadowDrawable(int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY, int bgColor) {
        mShapeRadius = shapeRadius;
        mShadowRadius = shadowRadius;
        mOffsetX = offsetX;
        mOffsetY = offsetY;
        // Colour 0 is fully transparent, so the shape under the shadow is invisible and only the
        // blurred layer shows.
        mShadowPaint.setColor(0);
        mShadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        mBgPaint.setColor(bgColor);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Each side is inset by the shadow radius, and the shape is shifted against the offset so
        // that the offset shadow stays inside the bounds. E.g. bounds 0..200 wide with radius 10
        // and offsetX 4 give a shape from 6 to 186. The shadow drawn 4px to the right spans
        // 10..190, and its 10px blur reaches 0..200.
        mRect = new RectF(bounds.left + mShadowRadius - mOffsetX, bounds.top + mShadowRadius - mOffsetY,
                bounds.right - mShadowRadius - mOffsetX, bounds.bottom - mShadowRadius - mOffsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        if (mRect == null) return;
        // The shadow is drawn first, then the background at the same rectangle, so the fill covers
        // the middle of the shadow.
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mShadowPaint);
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mBgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the shadow paint takes alpha and colour filters; the background colour is not
        // affected by them.
        mShadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mShadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the blur and the rounded corners leave partly
        // transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Sets the shadowed background on view; the view draws in software because shadow layers need
     * it.
     */
    public static void setShadowDrawable(View view, int bgColor, int shapeRadius, int shadowColor, int shadowRadius,
                                         int offsetX, int offsetY) {
        ShadowDrawable drawable = new Builder().setBgColor(bgColor).setShapeRadius(shapeRadius)
                .setShadowColor(shadowColor).setShadowRadius(shadowRadius)
                .setOffsetX(offsetX).setOffsetY(offsetY).builder();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    /**
     * Radii and offsets that are not set default to 0, which gives square corners and a shadow
     * with no blur or shift.
     */
    public static class Builder {
        private int mShapeRadius;
        private int mShadowColor = 0x33000000;
        private int mShadowRadius;
        private int mOffsetX;
        private int mOffsetY;
        private int mBgColor = 0xFFFFFFFF;

        public Builder setShapeRadius(int shapeRadius) {
            mShapeRadius = shapeRadius;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            mShadowColor = shadowColor;
            return this;
        }

        public Builder setShadowRadius(int shadowRadius) {
            mShadowRadius = shadowRadius;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            mOffsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            mOffsetY = offsetY;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            mBgColor = bgColor;
            return this;
        }

        /**
         * Each call creates a new drawable from the current values, so one Builder can make
         * several drawables.
         */
        public ShadowDrawable builder() {
            return new ShadowDrawable(mShapeRadius, mShadowColor, mShadowRadius, mOffsetX, mOffsetY, mBgColor);
        }
    }
}
