/*
 * Divider under each list item (a horizontal line between rows) whose height comes from the
 * SizeProvider per position.
 */
package com.bravatro.yuliao.ui.widget.recyclerview.decoration;

import android.content.Context;
import android.graphics.Rect;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected void setItemOffsets(Rect outRect, int size) {
        outRect.set(0, 0, 0, size);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
