/*
 * Scrolls one list row sideways to reveal its last child as a menu, then settles that row fully
 * open or shut. ACTION_DOWN in onInterceptTouchEvent picks the row under the finger and measures
 * its menu. A mainly horizontal move past the touch slop then claims the gesture, so onTouchEvent
 * drags the row and, on release, starts mScroller toward open or closed. computeScroll steps that
 * animation frame by frame, and mSlideView is the only row this state tracks at a time.
 */
package com.beldenex.app.homepage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.beldenex.app.common.widget.LoadRecycleView;

/**
 * Load-more list whose rows slide left to show a menu (such as a delete button): the row's last
 * child, laid out beyond the row's right edge. A row opens when dragged past half the menu width;
 * touching another row or calling closeMenu closes it.
 */
public class SlideRecyclerView extends LoadRecycleView {
    /**
     * Distance in pixels, scaled for screen density, that a finger must travel before a drag can
     * count as a slide.
     */
    private final int mTouchSlop;
    private final Scroller mScroller;
    /**
     * The row last touched. It is null when the row under the finger is not a ViewGroup with at
     * least two children.
     */
    private ViewGroup mSlideView;
    /**
     * Width of that row's last child, which is the furthest the row may scroll.
     */
    private int mMenuWidth;
    private float mFirstX;
    private float mFirstY;
    private float mLastX;
    private boolean mIsSlide;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // mFirstX and mFirstY anchor the slop test, while mLastX tracks each incremental
                // move.
                mFirstX = mLastX = x;
                mFirstY = y;
                mIsSlide = false;
                View child = findChildViewUnder(x, y);
                // Touching another row, or empty space where child is null, closes the row left
                // open.
                if (mSlideView != null && mSlideView != child) {
                    closeMenu();
                }
                if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 1) {
                    mSlideView = (ViewGroup) child;
                    // The width is read now, so the menu child must already be laid out.
                    mMenuWidth = mSlideView.getChildAt(mSlideView.getChildCount() - 1).getWidth();
                } else {
                    mSlideView = null;
                    mMenuWidth = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mFirstX;
                float dy = y - mFirstY;
                // The drag must be mostly horizontal and past the slop. With slop 24, dx 30 and dy
                // 10 is claimed, but dx 30 and dy 40 is left to vertical scrolling.
                if (mSlideView != null && mMenuWidth > 0 && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mIsSlide = true;
                    mLastX = x;
                    // Returning true takes the rest of the gesture from the child, so later events
                    // go to onTouchEvent.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Gestures not claimed as a slide keep the normal list behaviour.
        if (!mIsSlide || mSlideView == null) {
            return super.onTouchEvent(e);
        }
        float x = e.getX();
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A leftward move raises scrollX. A 20 px move from 50 gives 70, which is then
                // clamped to 0..mMenuWidth.
                int scrollX = (int) (mSlideView.getScrollX() + mLastX - x);
                mSlideView.scrollTo(Math.max(0, Math.min(mMenuWidth, scrollX)), 0);
                mLastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int from = mSlideView.getScrollX();
                // With a menu 200 wide, a release at 120 opens to 200 and a release at 80 returns
                // to 0.
                int to = from > mMenuWidth / 2 ? mMenuWidth : 0;
                mScroller.startScroll(from, 0, to - from, 0);
                // Invalidating makes computeScroll run and step the animation.
                invalidate();
                mIsSlide = false;
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // The scroller's position is applied to the row, not to this view, and each step asks for
        // another frame until the animation finishes.
        if (mSlideView != null && mScroller.computeScrollOffset()) {
            mSlideView.scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * Closes the open row, if any.
     */
    public void closeMenu() {
        if (mSlideView != null && mSlideView.getScrollX() != 0) {
            // The settle animation is stopped first so that computeScroll cannot scroll the row
            // back open.
            mScroller.abortAnimation();
            mSlideView.scrollTo(0, 0);
        }
    }
}
