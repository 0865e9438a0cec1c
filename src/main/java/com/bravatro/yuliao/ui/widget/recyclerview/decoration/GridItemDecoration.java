/*
 * Grid gaps painted in one colour: horizontal span between columns and vertical span between rows
 * (dimension resources), set through the Builder. Only inner gaps are added, not the outer edges.
 */
package com.bravatro.yuliao.ui.widget.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Offsets come from getItemOffsets and the colour from onDraw. onDraw paints before the items are
 * drawn, so the colour shows only in the gaps and not over the cells.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontalSpan;
    private final int mVerticalSpan;
    private final Paint mPaint = new Paint();

    private GridItemDecoration(int horizontalSpan, int verticalSpan, int color) {
        mHorizontalSpan = horizontalSpan;
        mVerticalSpan = verticalSpan;
        mPaint.setColor(color);
    }

    /**
     * Any layout manager that is not a GridLayoutManager, including none, counts as one column, so
     * items then get only the row gap above them.
     */
    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = spanCount(parent);
        // The column comes from the position alone, so each item is taken to fill exactly one
        // span.
        int column = position % spanCount;
        // Each column gives up the same share of the gap. With spanCount 3 and a 30 px span,
        // columns 0, 1 and 2 get left/right 0/20, 10/10 and 20/0, so each inner gap adds up to 30
        // and each cell loses 20 px; the integer division rounds down.
        outRect.left = column * mHorizontalSpan / spanCount;
        outRect.right = mHorizontalSpan - (column + 1) * mHorizontalSpan / spanCount;
        outRect.top = position >= spanCount ? mVerticalSpan : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The first rect runs down the right side of the child at the child's height. The
            // second runs under the child and is widened by the span so the corner where two gaps
            // cross is filled too.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + mHorizontalSpan, child.getBottom(), mPaint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + mHorizontalSpan,
                    child.getBottom() + mVerticalSpan, mPaint);
        }
    }

    public static class Builder {
        private final Context mContext;
        private int mHorizontalSpan;
        private int mVerticalSpan;
        /**
         * Stays transparent until setColor is called, so a builder without it adds the spacing
         * with nothing visible in it.
         */
        private int mColor = Color.TRANSPARENT;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * The resource is read at once through getDimensionPixelSize, which rounds to whole
         * pixels; a span that is never set stays 0.
         */
        public Builder setHorizontalSpan(int dimenRes) {
            mHorizontalSpan = mContext.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setVerticalSpan(int dimenRes) {
            mVerticalSpan = mContext.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setColor(int color) {
            mColor = color;
            return this;
        }

        /**
         * May be called again; each call makes a decoration from the values set so far.
         */
        public GridItemDecoration build() {
            return new GridItemDecoration(mHorizontalSpan, mVerticalSpan, mColor);
        }
    }
}
