/*
 * Shows one DotView per page of a ViewPager in a horizontal row and keeps the selected dot in step
 * with the pager through a page-change listener. Style setters rebuild every dot through addView,
 * which only builds dots once setViewPager has supplied a count between 1 and MAX_PAGER. Optional
 * auto-scroll posts a Runnable on a Handler that advances the pager and reposts itself. The
 * pager's scroll duration is replaced by reflection. Touch scrubbing maps finger x across the dot
 * row to a page.
 */
package com.beldenex.app.common.widget.page_control;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

public class PageControl extends LinearLayout {
    /**
     * Counts above this, or of zero or less, create no dots; the listener and touch handling then
     * do nothing.
     */
    private static int MAX_PAGER = 20;
    private ViewPager mViewPager;
    private Handler handler = new Handler();
    private int dotW;
    private int dotH;
    /**
     * Both stay -1 until setViewPager and addView run, and onPageSelected ignores events while
     * either is -1.
     */
    private int pagerCount = -1;
    private int nowPage = -1;
    private int nol_color = Color.parseColor("#80ffffff");
    private int pre_color = Color.parseColor("#ffffffff");
    private int drawMode;
    private float space = 1;
    private boolean isAutoScroll;//设置轮播
    private boolean isScroll;

    public ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int index) {
            if (pagerCount == -1 || nowPage == -1 || pagerCount > MAX_PAGER)
                return;
            // The adapter index is folded into the dot range, e.g. 5 dots and page 12 select dot
            // 2, so an adapter with more items than dots still maps to a dot.
            int nextPage = index % pagerCount;
            if (nextPage >= getChildCount())
                return;

            DotView dotView = (DotView) getChildAt(nowPage);
            DotView dotView2 = (DotView) getChildAt(nextPage);
            dotView.setCheck(false);
            dotView2.setCheck(true);
            nowPage = nextPage;
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
            // While auto-scroll is on, a drag cancels the pending advance and switches to a 300 ms
            // scroller. When the pager settles after that drag, the timer restarts and the
            // configured duration is restored.
            if (isAutoScroll) {
                if (arg0 == ViewPager.SCROLL_STATE_DRAGGING) {
                    stopScroll();
                    controlViewPagerSpeed(300);
                    isScroll = true;
                } else if (arg0 == ViewPager.SCROLL_STATE_IDLE) {
                    if (isScroll) {
                        startScroll();
                        controlViewPagerSpeed(scrollTime);
                    }
                    isScroll = false;
                }
            }
        }
    };


    public PageControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PageControl(Context context) {
        this(context, null);
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        // Default dots are 5 dp square, converted to pixels with the screen density.
        dotW = dotH = (int) (5 * density);
    }

    /**
     * 设置ViewPager
     *
     * @param pageCount  虚拟总数
     */
    public void setViewPager(ViewPager mViewPager, int pageCount) {
        this.mViewPager = mViewPager;
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        this.pagerCount = pageCount;
        if (isAutoScroll) {
            controlViewPagerSpeed(scrollTime);
        }
        addView();
    }

    /**
     * 添加点
     */
    private void addView() {
        if (pagerCount > MAX_PAGER || pagerCount <= 0)
            return;
        // The current item is folded into the dot range the same way as in onPageSelected, so the
        // right dot starts checked.
        nowPage = mViewPager.getCurrentItem() % pagerCount;
        removeAllViews();
        for (int i = 0; i < pagerCount; i++) {
            DotView dotView = new DotView(getContext());
            LayoutParams params = new LayoutParams(dotW, dotH);
            // Each side gets half the spacing, so neighbors sit dotW*space apart; with dotW 10 and
            // space 1 each margin is 5 px.
            params.setMargins((int) (dotW * space / 2f), 0, (int) (dotW * space / 2f), 0);
            dotView.setLayoutParams(params);
            dotView.setColor(nol_color, pre_color);
            dotView.setDrawMode(drawMode);

            dotView.setCheck(nowPage == i);
            addView(dotView);
        }
    }

    /**
     * 设置点的样式
     */
    public PageControl setDotMode(int mode) {
        drawMode = mode;
        addView();
        return this;
    }

    /**
     * 设置点的直径
     */
    public PageControl setDotDiameter(int px) {
        return setDotWH(px, px);
    }

    /**
     * 设置点的宽高
     */
    public PageControl setDotWH(int width, int height) {
        dotW = width;
        dotH = height;
        addView();
        return this;
    }

    /**
     * 设置点间间距(基于点直径的倍数)
     */
    public PageControl setSpace(float space) {
        this.space = space;
        addView();
        return this;
    }

    /**
     * 设置点的颜色
     */
    public PageControl setColor(int nol, int pre) {
        this.nol_color = nol;
        this.pre_color = pre;
        addView();
        return this;
    }

    /**
     * 自动循环显示
     *
     * @param time     时间间隔
     * @param scroll_t 滚动时间
     */
    public PageControl setAutoScroll(final int time, final int scroll_t) {
        timeSpace = time;
        scrollTime = scroll_t;
        isAutoScroll = true;
        if (mViewPager != null) {
            controlViewPagerSpeed(scrollTime);
        }

        startScroll();
        return this;
    }

    /**
     * Delay between automatic advances in milliseconds, 4096 by default.
     */
    private int timeSpace = 4 * 1024;
    private int scrollTime = 300;
    /**
     * Advances one page and wraps to item 0 after the adapter's last item, then reschedules
     * itself. With no pager or adapter it returns without rescheduling, so the cycle stops until
     * startScroll is called again.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            if (mViewPager == null || mViewPager.getAdapter() == null) return;
            int i = mViewPager.getCurrentItem();
            int count = mViewPager.getAdapter().getCount();
            int next = i + 1;
            if (next >= count) {
                next = 0;
            }
            mViewPager.setCurrentItem(next);
            startScroll();
        }
    };

    public void startScroll() {
        // Removing first keeps at most one pending advance, so repeated calls restart the delay
        // instead of stacking runs.
        handler.removeCallbacks(run);
        handler.postDelayed(run, timeSpace);
    }

    public void stopScroll() {
        handler.removeCallbacks(run);
    }

    public void controlViewPagerSpeed(int scrollTime) {
        try {
            Field mScroller;
            // Swaps the pager's private scroller for one with a fixed duration. Any failure is
            // caught and printed, and the method does not retry.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(getContext(), new AccelerateDecelerateInterpolator());
            scroller.setmDuration(scrollTime);
            mScroller.set(mViewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isOpenTouch = false;
    private boolean touchFlag = false;
    private int pageTemp;

    public PageControl setOpenTouch(boolean openTouch) {
        isOpenTouch = openTouch;
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isOpenTouch || pagerCount <= 0 || pagerCount > MAX_PAGER)
            return super.onTouchEvent(ev);

        int x = (int) ev.getX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // touches within 100px of the dot row are handled
                int minX = getChildAt(0).getLeft() - 100;
                int maxX = getChildAt(pagerCount - 1).getRight() + 100;
                // The flag decides whether this gesture belongs to the control. It is returned at
                // the end, so a down event outside the range is not claimed and later moves go
                // unhandled.
                touchFlag = x >= minX && x < maxX;
                if (!touchFlag) {
                    return super.onTouchEvent(ev);
                }
                if (isAutoScroll) {
                    stopScroll();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!touchFlag)
                    return super.onTouchEvent(ev);
                minX = getChildAt(0).getLeft();
                maxX = getChildAt(pagerCount - 1).getRight();
                // Maps x linearly onto dot slots: dots spanning 10 to 110 px with 5 pages and x =
                // 55 give 45*5/100 = 2, then the result is clamped to 0..pagerCount-1.
                int page = (x - minX) * pagerCount / (maxX - minX);
                if (page < 0) {
                    page = 0;
                } else if (page >= pagerCount) {
                    page = pagerCount - 1;
                }
                // Keeps the pager within its current block of pagerCount items: at item 12 with 5
                // dots, slot 2 becomes 10 + 2 = 12.
                page = mViewPager.getCurrentItem() / pagerCount * pagerCount + page;
                // pageTemp skips repeated setCurrentItem calls while the finger stays over the
                // same slot.
                if (pageTemp != page) {
                    mViewPager.setCurrentItem(page);
                    pageTemp = page;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending the gesture releases the control and resumes auto-scroll, which was
                // stopped on the down event.
                touchFlag = false;
                if (isAutoScroll) {
                    startScroll();
                }
                break;
        }
        return touchFlag;
    }
}
