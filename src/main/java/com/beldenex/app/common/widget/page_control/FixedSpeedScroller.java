/*
 * Ignores the duration callers pass and always scrolls for mDuration milliseconds, 1000 unless
 * setmDuration changes it. A ViewPager that uses it therefore pages at a fixed pace however fast
 * the swipe was.
 */
package com.beldenex.app.common.widget.page_control;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 固定时长的Scroller, 用来控制ViewPager翻页的速度
 */
public class FixedSpeedScroller extends Scroller {

    private int mDuration = 1000;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setmDuration(int duration) {
        this.mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
