/*
 * Drives a RecyclerView that advances by itself. start() queues AutoPageTask, which scrolls to the
 * next adapter position and queues itself again every 5000 ms while both running and canRun are
 * true. stop() clears running and removes the queued task. Touch handling pauses on press and
 * restarts on release. Both tasks reach the view only through a WeakReference, so a queued
 * callback does not keep it strongly reachable.
 */
package com.beldenex.app.score;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;

//自动滚动RecyclerView
public class AutoPollRecyclerView extends RecyclerView {

    private AutoPageTask autoPageTask;
    private AutoPollTask autoPollTask;

    /**
     * running is cleared by stop(), while canRun is set only by start(). A task keeps re-posting
     * only while both are true.
     */
    private boolean running;
    private boolean canRun;
    private float density;

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        density  = context.getResources().getDisplayMetrics().density;
        autoPageTask = new AutoPageTask(this);
        autoPollTask = new AutoPollTask(this);
    }

    //开启自动滚动
    public void start() {
        // Stopping first removes any pending page task, so calling start() twice does not leave
        // two self-reposting chains.
        if(running) stop();
        canRun = true;
        running = true;
        postDelayed(autoPageTask, 10);
    }

    //停止自动滚动
    public void stop() {
        running = false;
        removeCallbacks(autoPageTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()){
            case MotionEvent.ACTION_DOWN:
                if(running){
                    stop();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // Release, cancel and outside events restart scrolling only once start() has been
                // called at least once before.
                if(canRun){
                    start();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    //自动换页
    static class AutoPageTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> mReference;
        private static final long TIME_AUTO_POLL = 5000;
        /**
         * index lives in the single task instance and is never reset by stop() or start(), so a
         * restart resumes where it left off. For example, after scrolling to positions 0, 1 and 2
         * it continues with 3.
         */
        private int index;

        public AutoPageTask(AutoPollRecyclerView reference) {
            mReference = new WeakReference<AutoPollRecyclerView>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                recyclerView.scrollToPosition(index++);
                recyclerView.postDelayed(recyclerView.autoPageTask, TIME_AUTO_POLL);
            }
        }
    }

    //自动滚动
    static class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> mReference;
        private static final long TIME_AUTO_POLL = 33;

        public AutoPollTask(AutoPollRecyclerView reference) {
            mReference = new WeakReference<AutoPollRecyclerView>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                // When run, this task scrolls one pixel on each axis and posts itself again every
                // 33 ms, about 30 steps a second.
                recyclerView.scrollBy(1 , 1);
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }
}
