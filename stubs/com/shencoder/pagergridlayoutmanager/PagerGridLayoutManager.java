/**
 * Stand-in for the second paged-grid library's PagerGridLayoutManager: pages of rows x columns
 * items side by side (horizontal) or stacked, each column a fraction of the list's width; items
 * fill a page column by column. The PagerChangedListener hears the page count and each change of
 * the page the list settles on.
 */
package com.shencoder.pagergridlayoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends GridLayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public interface PagerChangedListener {
        void onPagerCountChanged(int pagerCount);

        void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex);
    }

    private final int rows;
    private final int columns;
    private PagerChangedListener listener;
    private int pagerCount = -1;
    private int pagerIndex = -1;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        super((Context) null, orientation == HORIZONTAL ? rows : columns, orientation, false);
        this.rows = rows;
        this.columns = columns;
    }

    /** Whether the grid keeps a horizontal swipe from its scrolling parents (kept; not acted on). */
    public void setHandlingSlidingConflictsEnabled(boolean enabled) {
    }

    public void setPagerChangedListener(PagerChangedListener listener) {
        this.listener = listener;
    }

    private int perPage() {
        return Math.max(1, rows * columns);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        if (getOrientation() == HORIZONTAL && getWidth() > 0) {
            lp.width = (getWidth() - getPaddingLeft() - getPaddingRight()) / columns;
        }
        return super.checkLayoutParams(lp);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        int count = (state.getItemCount() + perPage() - 1) / perPage();
        if (count != pagerCount) {
            pagerCount = count;
            if (listener != null) {
                listener.onPagerCountChanged(count);
            }
        }
        updatePage();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            updatePage();
        }
    }

    private void updatePage() {
        int first = findFirstCompletelyVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            first = findFirstVisibleItemPosition();
        }
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        int page = first / perPage();
        if (page != pagerIndex) {
            int previous = pagerIndex;
            pagerIndex = page;
            if (listener != null) {
                listener.onPagerIndexSelected(previous, page);
            }
        }
    }
}
