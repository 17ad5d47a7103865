/*
 * Builds GradientDrawable backgrounds in code: solid rounded, stroked or gradient, with corners
 * set through the shared setRadius helper. getColor is separate from these and blends two ARGB
 * colours.
 */
package com.beldenex.app.common.utils;

import android.graphics.drawable.GradientDrawable;

/**
 * 代码生成圆角、描边、渐变背景
 */
public class ShapeUtil {

    /**
     * 纯色圆角背景: 一个值为四角同一半径, 八个值为各角(x,y)半径
     */
    public static GradientDrawable getCorners(int color, float... radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        setRadius(drawable, radii);
        return drawable;
    }

    /**
     * 描边背景, 描边宽1dp
     */
    public static GradientDrawable getStroke(int color, float radius) {
        // 1dp is converted to pixels at the current density before being passed on.
        return getStroke(color, PixelUtil.dp2px(1), radius);
    }

    public static GradientDrawable getStroke(int color, float strokeWidth, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        // The stroke width is truncated to whole pixels, e.g. 2.75 becomes 2, and no fill colour
        // is set.
        drawable.setStroke((int) strokeWidth, color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 渐变圆角背景
     */
    public static GradientDrawable getCornersGradient(float radius, GradientDrawable.Orientation orientation, int... colors) {
        return getCornersGradient(new float[]{radius}, orientation, colors);
    }

    public static GradientDrawable getCornersGradient(float[] radii, GradientDrawable.Orientation orientation, int... colors) {
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        setRadius(drawable, radii);
        return drawable;
    }

    private static void setRadius(GradientDrawable drawable, float[] radii) {
        // No radii leaves square corners. Any length other than 1 goes to setCornerRadii, which
        // expects eight values: an x and a y for each corner, clockwise from top-left.
        if (radii == null || radii.length == 0) return;
        if (radii.length == 1) {
            drawable.setCornerRadius(radii[0]);
        } else {
            drawable.setCornerRadii(radii);
        }
    }

    /**
     * 两个颜色之间按比例取色(含透明度), fraction超出[0,1]时取端点
     */
    public static int getColor(int startColor, int endColor, float fraction) {
        // Clamping keeps the result between the two colours.
        fraction = Math.max(0, Math.min(1, fraction));
        // Alpha uses an unsigned shift so that a high alpha byte does not sign-extend. Each
        // channel is start plus (end minus start) times fraction, truncated; e.g. red from 0 to
        // 255 at 0.5 gives 127.
        int a = (int) (((startColor >>> 24) & 0xff) + (((endColor >>> 24) & 0xff) - ((startColor >>> 24) & 0xff)) * fraction);
        int r = (int) (((startColor >> 16) & 0xff) + (((endColor >> 16) & 0xff) - ((startColor >> 16) & 0xff)) * fraction);
        int g = (int) (((startColor >> 8) & 0xff) + (((endColor >> 8) & 0xff) - ((startColor >> 8) & 0xff)) * fraction);
        int b = (int) ((startColor & 0xff) + ((endColor & 0xff) - (startColor & 0xff)) * fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
