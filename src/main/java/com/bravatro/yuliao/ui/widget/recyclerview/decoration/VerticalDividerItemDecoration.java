/*
 * Divider to the right of each list item (a vertical line between columns) whose width comes from
 * the SizeProvider per position.
 */
package com.bravatro.yuliao.ui.widget.recyclerview.decoration;

import android.content.Context;
import android.graphics.Rect;

public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected void setItemOffsets(Rect outRect, int size) {
        outRect.set(0, 0, size, 0);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
