/*
 * Bounds of one tab inside the navigator, in the navigator's coordinates: the whole title view
 * (mLeft..mBottom) and its content, e.g. the drawn text (mContentLeft..mContentBottom).
 */
package com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int height() {
        return mBottom - mTop;
    }

    public int contentWidth() {
        return mContentRight - mContentLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
