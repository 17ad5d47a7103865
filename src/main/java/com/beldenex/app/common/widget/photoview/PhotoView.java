/*
 * Zoom sets the view's scaleX and scaleY properties, not the image matrix, so the whole view grows
 * around its pivot. Touches reach the ScaleGestureDetector only after enable(). While a pinch
 * runs, or more than one finger is down, touches are consumed; otherwise they fall through to
 * ImageView, so clicks still work.
 */
package com.beldenex.app.common.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that, once enable() is called, zooms with a two-finger pinch between 1x and 4x.
 * Single taps still reach the click listener.
 */
public class PhotoView extends ImageView {

    private static final float MAX_SCALE = 4f;
    private boolean isEnable;
    private ScaleGestureDetector scaleDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the new scale to 1..4: at 3.5x a factor of 1.2 gives 4.2, stored as 4,
                // and anything below 1 snaps back to 1. getScaleX stands for both axes because
                // they are always set together.
                float scale = Math.max(1f, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    /**
     * 开启缩放
     */
    public void enable() {
        isEnable = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnable) {
            scaleDetector.onTouchEvent(event);
            if (scaleDetector.isInProgress() || event.getPointerCount() > 1) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
