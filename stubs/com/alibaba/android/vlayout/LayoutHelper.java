/** Stand-in for the virtual-layout library's LayoutHelper: how one section lays out, and the positions it covers. */
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {

    private Range<Integer> range = new Range<>(-1, -1);

    public Range<Integer> getRange() {
        return range;
    }

    void setRange(int start, int end) {
        range = new Range<>(start, end);
    }
}
