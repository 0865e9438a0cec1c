/**
 * Stand-in for the paged-grid library's PagerGridLayoutManager: the same paged grid as the second
 * paged-grid library's stand-in (com.shencoder), with this library's orientation constants and a
 * PageListener that hears the page count and the page the list settles on.
 */
package com.gcssloop.widget;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        super(rows, columns, orientation == HORIZONTAL ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL);
    }

    public void setPageListener(PageListener pageListener) {
        setPagerChangedListener(new PagerChangedListener() {
            @Override
            public void onPagerCountChanged(int pagerCount) {
                pageListener.onPageSizeChanged(pagerCount);
            }

            @Override
            public void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex) {
                pageListener.onPageSelect(currentPagerIndex);
            }
        });
    }
}
