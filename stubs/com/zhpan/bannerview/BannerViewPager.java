/**
 * Stand-in for the banner library's BannerViewPager: a ViewPager2 of pages made by a
 * BaseBannerAdapter. create()/refreshData() set the pages; with auto-play on (the default) the
 * pages turn every interval while the view is attached. The indicator and page styles are kept
 * but not drawn. Layout attributes are not read.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener pageClickListener;
    private int interval = 3000;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private boolean looping;
    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= count) {
                    next = canLoop ? 0 : count - 1;
                }
                viewPager.setCurrentItem(next);
            }
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T, VH> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.pageClickListener = onPageClickListener;
        return this;
    }

    /**
     * The page style is ignored in this stub, while the library uses it to lay out several pages
     * at once.
     */
    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        return this;
    }

    /**
     * This and the other indicator setters below are ignored in this stub, while the library draws
     * its indicator with these values.
     */
    public BannerViewPager<T, VH> setIndicatorStyle(int indicatorStyle) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorHeight(int indicatorHeight) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        return this;
    }

    /** VISIBLE or GONE for the indicator; kept but not drawn. */
    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        return this;
    }

    /** Gap between pages in pixels; kept but not laid out. */
    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        return this;
    }

    /** Width of the neighbouring pages shown at each side; kept but not laid out. */
    public BannerViewPager<T, VH> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        return this;
    }

    /** Where the indicator sits; kept but not drawn. */
    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /**
     * Ignored in this stub, so page turns use ViewPager2's own speed, while the library uses this
     * duration for the scroll.
     */
    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public void startLoop() {
        if (!looping && autoPlay && adapter != null && adapter.getItemCount() > 1) {
            looping = true;
            postDelayed(loopRunnable, interval);
        }
    }

    public void stopLoop() {
        if (looping) {
            looping = false;
            removeCallbacks(loopRunnable);
        }
    }

    /** For the host's onResume: turns the pages again. */
    public void onResume() {
        startLoop();
    }

    /** For the host's onPause: stops turning the pages. */
    public void onPause() {
        stopLoop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** Builds the banner with no pages. */
    public void create() {
        create(new java.util.ArrayList<>());
    }

    public void create(List<T> data) {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        adapter.setData(data);
        adapter.setPageClickListener(pageClickListener);
        viewPager.setAdapter(adapter);
        stopLoop();
        startLoop();
    }

    public void refreshData(List<T> list) {
        if (adapter == null) {
            return;
        }
        if (viewPager.getAdapter() == null) {
            create(list);
            return;
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.getData();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public BannerViewPager<T, VH> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }
}
