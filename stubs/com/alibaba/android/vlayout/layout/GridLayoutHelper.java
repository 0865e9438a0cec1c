/** Stand-in for the virtual-layout library's GridLayoutHelper: a section laid in spanCount columns. */
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {

    private final int spanCount;

    public GridLayoutHelper(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    /** Whether a short last row stretches to fill (kept; rows are not stretched here). */
    public void setAutoExpand(boolean isAutoExpand) {
    }

    public int getColumnCount() {
        return spanCount;
    }
}
