/*
 * RecyclerView that scrolls itself one pixel every 16 ms once start() is called, pauses while a
 * finger is down and resumes on release. A posted AutoPollTask reschedules itself while the
 * running and canRun flags hold, and onScrolled fades the top visible item as it moves off screen.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {
    private static final long TIME_AUTO_POLL = 16;
    private AutoPollTask autoPollTask;
    private boolean running;
    private boolean canRun;
    private LinearLayoutManager linearLayoutManager;
    private View firstView;
    private View lastView;

    /**
     * Holds the view weakly so a pending post does not keep a detached view alive; a cleared
     * reference ends the chain.
     */
    static class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> mReference;

        public AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                // RecyclerView only applies the axis its layout manager can scroll, so one call
                // moves a vertical or horizontal list by one pixel.
                recyclerView.scrollBy(1, 1);
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    public void start() {
        // Stopping first removes the pending post, so only one chain of tasks runs.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // canRun is only set by start(), so touches resume scrolling only after it has
                // been called once.
                if (canRun) {
                    start();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // The cast requires a LinearLayoutManager, which onScrolled relies on.
        linearLayoutManager = (LinearLayoutManager) layout;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (canScrollVertically(-1)) {
            // Restore the item faded on the previous scroll before fading the new first item.
            if (lastView != null) {
                lastView.setAlpha(1.0f);
            }
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            firstView = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
            if (firstView.getTop() < 0) {
                // Alpha falls with how far the item is above the top: height 100 and top -30 give
                // 0.7.
                firstView.setAlpha(1.0f - Math.abs(firstView.getTop()) / (float) firstView.getHeight());
            }
            lastView = firstView;
        } else {
            // At the very top the first item is hidden fully.
            firstView = linearLayoutManager.findViewByPosition(0);
            if (firstView != null) {
                firstView.setAlpha(0.0f);
            }
        }

    }

    public AutoPollRecyclerView(Context context) {
        super(context);
        init();
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        autoPollTask = new AutoPollTask(this);
    }

}
