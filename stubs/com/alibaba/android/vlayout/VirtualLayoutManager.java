/**
 * Stand-in for the virtual-layout library's VirtualLayoutManager: a vertical grid whose rows take
 * their column count from the section (LayoutHelper) each position belongs to.
 */
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class VirtualLayoutManager extends GridLayoutManager {

    /** Spans of a full row: divisible by 1, 2, 3, 4, 5 and 6 columns. */
    static final int SPANS = 60;

    public VirtualLayoutManager(Context context) {
        super(context, SPANS);
    }
}
