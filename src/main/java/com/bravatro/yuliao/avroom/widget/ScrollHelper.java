/*
 * Scrolls a RecyclerView driven by a ViewPagerLayoutManager so that a given item or position
 * settles in place. The layout manager supplies the pixel offset to the position, and the scroll
 * runs along its orientation.
 */
package com.bravatro.yuliao.avroom.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollHelper {

    /**
     * 滑动到指定位置
     */
    static void smoothScrollToPosition(RecyclerView mRecyclerView, ViewPagerLayoutManager layoutManager, int position) {
        // The offset from the layout manager is passed as dy when scrolling vertically and as dx
        // otherwise.
        int distance = layoutManager.getOffsetToPosition(position);
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            mRecyclerView.smoothScrollBy(0, distance);
        } else {
            mRecyclerView.smoothScrollBy(distance, 0);
        }
    }

    /**
     * 滑动到指定item
     *
     * @param mRecyclerView
     * @param targetView
     */
    public static void smoothScrollToTargetView(RecyclerView mRecyclerView, View targetView) {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();

        // Any other layout manager is ignored and no scroll happens.
        if (!(layoutManager instanceof ViewPagerLayoutManager)) return;

        ViewPagerLayoutManager pagerLayoutManager = (ViewPagerLayoutManager) layoutManager;
        int position = pagerLayoutManager.getLayoutPositionOfView(targetView);
        smoothScrollToPosition(mRecyclerView, pagerLayoutManager, position);
    }
}
