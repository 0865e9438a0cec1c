/*
 * GridLayoutManager for a grid placed inside a scrolling parent: the grid measures to show all its
 * rows and leaves vertical scrolling to the parent.
 */
package com.bravatro.yuliao.ui.widget.recyclerview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
