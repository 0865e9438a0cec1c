/*
 * LinearLayoutManager that turns its RecyclerView into a pager: one item at a time snaps to the
 * centre. It also tells ScrollHelper how far the list must scroll to centre a given item and at
 * which adapter position a child view sits.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
    }

    public int getLayoutPositionOfView(View view) {
        return getPosition(view);
    }

    /**
     * Pixels to scroll so that the item at position is centred; 0 when it is not laid out.
     */
    public int getOffsetToPosition(int position) {
        View target = findViewByPosition(position);
        if (target == null) {
            return 0;
        }
        if (getOrientation() == RecyclerView.VERTICAL) {
            int childCenter = (getDecoratedTop(target) + getDecoratedBottom(target)) / 2;
            return childCenter - getHeight() / 2;
        }
        int childCenter = (getDecoratedLeft(target) + getDecoratedRight(target)) / 2;
        return childCenter - getWidth() / 2;
    }
}
