/*
 * Vertical marquee of pages (home notices, top lists, confessions): the adapter makes and fills a
 * page view for each position; start shows the pages one after another, each sliding up out of
 * sight as the next slides in, every three seconds, round and round. A single page just stays.
 */
package com.bravatro.yuliao.ui.widget.marqueeview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BetterMarqueeView extends FrameLayout {

    /**
     * Time between flips in milliseconds. Each slide takes ANIM_DURATION, well within it.
     */
    private static final long INTERVAL = 3000;
    private static final long ANIM_DURATION = 400;

    /**
     * Posts to the main thread, where the views may be touched.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Adapter mAdapter;
    /**
     * Only two page views exist: the one showing and the one waiting. They are swapped after each
     * flip, and the waiting one is rebound to the next position.
     */
    private ViewHolder mCurrent;
    private ViewHolder mNext;
    private int mPosition;
    /**
     * Remembers that start was called, so a new adapter or a reattach resumes flipping without
     * another start.
     */
    private boolean mStarted;

    private final Runnable mFlip = new Runnable() {
        @Override
        public void run() {
            flip();
            // The runnable reposts itself, which makes the loop. removeCallbacks in setAdapter,
            // start and onDetachedFromWindow stops it.
            mHandler.postDelayed(this, INTERVAL);
        }
    };

    public BetterMarqueeView(Context context) {
        this(context, null);
    }

    public BetterMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The Adapter type is raw, hence the unchecked calls. The method clears the old pages and any
     * pending flip, then shows position 0. A null or empty adapter leaves the view empty.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        mHandler.removeCallbacks(mFlip);
        removeAllViews();
        mAdapter = adapter;
        mPosition = 0;
        mCurrent = null;
        mNext = null;
        if (adapter == null || adapter.getSize() == 0) {
            return;
        }
        mCurrent = adapter.onCreateView(this);
        addView(mCurrent.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        adapter.onBindViewHolder(mCurrent, 0);
        if (adapter.getSize() > 1) {
            mNext = adapter.onCreateView(this);
            addView(mNext.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // The second page waits invisible until the first flip binds it and slides it in.
            mNext.itemView.setVisibility(View.INVISIBLE);
        }
        if (mStarted) {
            start();
        }
    }

    public void start() {
        mStarted = true;
        mHandler.removeCallbacks(mFlip);
        if (mAdapter != null && mAdapter.getSize() > 1) {
            mHandler.postDelayed(mFlip, INTERVAL);
        }
    }

    @SuppressWarnings("unchecked")
    private void flip() {
        if (mAdapter == null || mNext == null || mAdapter.getSize() < 2) {
            return;
        }
        // The next position wraps round: with 3 pages the sequence is 0, 1, 2, 0.
        mPosition = (mPosition + 1) % mAdapter.getSize();
        mAdapter.onBindViewHolder(mNext, mPosition);
        final View out = mCurrent.itemView;
        final View in = mNext.itemView;
        // The incoming page starts one view height below and rises to 0 while the outgoing one
        // rises to minus the height. The outgoing page is then hidden and put back at 0, ready to
        // come in from below next time.
        float height = getHeight();
        in.setTranslationY(height);
        in.setVisibility(View.VISIBLE);
        in.animate().translationY(0).setDuration(ANIM_DURATION).start();
        out.animate().translationY(-height).setDuration(ANIM_DURATION)
                .withEndAction(() -> {
                    out.setVisibility(View.INVISIBLE);
                    out.setTranslationY(0);
                }).start();
        // Swap the holders so the next flip slides out the page now showing.
        ViewHolder swap = mCurrent;
        mCurrent = mNext;
        mNext = swap;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mFlip);
        super.onDetachedFromWindow();
    }

    /** Makes and fills the marquee's page views. */
    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateView(ViewGroup parent);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getSize();
    }

    /** One page view of the marquee. */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
