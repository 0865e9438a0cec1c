/*
 * Danmaku strip: bullet views added with addText fly from the right edge to the left one after
 * another, spread over as many lanes as fit the strip's height. At most maxCache bullets wait in
 * the queue (older ones are dropped); in loop mode a bullet that has flown goes to the back of the
 * queue again. pause stops launching, resume goes on, gc stops everything and lets go of the views.
 */
package com.bravatro.yuliao.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BulletView extends FrameLayout {

    /**
     * Minimum gap between two launches; each launch takes only one bullet off the queue.
     */
    private static final long LAUNCH_INTERVAL = 1500;
    /**
     * Turned into pixels per second with the screen density in launchNext.
     */
    private static final float SPEED_DP_PER_SECOND = 80;

    /**
     * Bullets waiting to fly, the next one first.
     */
    private final LinkedList<View> mQueue = new LinkedList<>();
    /**
     * Animators of bullets in flight, kept so pause, resume and gc can reach them all.
     */
    private final List<ObjectAnimator> mRunning = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mLoopMode;
    private int mMaxCache = Integer.MAX_VALUE;
    private boolean mPaused;
    /**
     * Grows by one per launch; launchNext takes it modulo the lane count, so lanes are filled
     * round-robin.
     */
    private int mNextLane;
    /**
     * Uptime of the last launcher run; 0 until the first, so the first addText launches without
     * delay.
     */
    private long mLastLaunch;

    private final Runnable mLauncher = new Runnable() {
        @Override
        public void run() {
            mLastLaunch = SystemClock.uptimeMillis();
            launchNext();
            // The launcher reposts itself while not paused, keeping one chain that runs on even
            // when the queue is empty.
            if (!mPaused) {
                mHandler.postDelayed(this, LAUNCH_INTERVAL);
            }
        }
    };

    public BulletView(Context context) {
        this(context, null);
    }

    public BulletView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoopMode(boolean loopMode) {
        mLoopMode = loopMode;
    }

    public void setMaxCache(int maxCache) {
        mMaxCache = maxCache;
    }

    public void addText(View bullet) {
        if (bullet == null) {
            return;
        }
        mQueue.addLast(bullet);
        // Drops the oldest bullets: with maxCache 3, a fourth bullet pushes out the first one
        // queued.
        while (mQueue.size() > mMaxCache) {
            mQueue.removeFirst();
        }
        if (!mPaused) {
            // Keeps the launch interval: last launch at 10000 ms and now 10600 ms gives a 900 ms
            // delay; removing the pending launcher first keeps the chain single.
            long delay = Math.max(0, mLastLaunch + LAUNCH_INTERVAL - SystemClock.uptimeMillis());
            mHandler.removeCallbacks(mLauncher);
            mHandler.postDelayed(mLauncher, delay);
        }
    }

    public void pause() {
        mPaused = true;
        mHandler.removeCallbacks(mLauncher);
        for (ObjectAnimator animator : mRunning) {
            animator.pause();
        }
    }

    public void resume() {
        mPaused = false;
        for (ObjectAnimator animator : mRunning) {
            animator.resume();
        }
        // Launches at once on resume, without waiting out the interval.
        mHandler.removeCallbacks(mLauncher);
        mHandler.post(mLauncher);
    }

    public void gc() {
        mPaused = true;
        mHandler.removeCallbacksAndMessages(null);
        // Listeners are removed before cancelling so the end callback does not run: nothing is put
        // back in the queue and mRunning is not changed while it is iterated.
        for (ObjectAnimator animator : new ArrayList<>(mRunning)) {
            animator.removeAllListeners();
            animator.cancel();
        }
        mRunning.clear();
        mQueue.clear();
        removeAllViews();
    }

    private void launchNext() {
        // Before layout (width 0) nothing launches, but the bullet stays queued for a later run.
        if (mQueue.isEmpty() || getWidth() == 0) {
            return;
        }
        final View bullet = mQueue.removeFirst();
        // A view that still has a parent is taken off the queue without being shown, since addView
        // would not take it.
        if (bullet.getParent() != null) {
            return;
        }
        bullet.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Lanes are the strip height over the bullet height, at least 1: height 200 and bullets of
        // 48 give 4 lanes; the inner max avoids dividing by a zero height.
        int lanes = Math.max(1, getHeight() / Math.max(1, bullet.getMeasuredHeight()));
        int lane = mNextLane % lanes;
        mNextLane++;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = lane * bullet.getMeasuredHeight();
        addView(bullet, lp);
        float from = getWidth();
        float to = -bullet.getMeasuredWidth();
        float density = getResources().getDisplayMetrics().density;
        // Duration follows distance at a fixed speed: width 1080 and a 200-pixel bullet fly 1280
        // px; density 2 gives 160 px/s, so 8000 ms.
        long duration = (long) ((from - to) / (SPEED_DP_PER_SECOND * density) * 1000);
        final ObjectAnimator animator = ObjectAnimator.ofFloat(bullet, View.TRANSLATION_X, from, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // On arrival the bullet leaves the layout; in loop mode it rejoins the queue's end
                // and the launcher chain picks it up again.
                mRunning.remove(animator);
                removeView(bullet);
                if (mLoopMode) {
                    mQueue.addLast(bullet);
                }
            }
        });
        mRunning.add(animator);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending launch is cancelled; running animators and the queue stay, and the next
        // addText or resume restarts the chain.
        mHandler.removeCallbacks(mLauncher);
        super.onDetachedFromWindow();
    }
}
