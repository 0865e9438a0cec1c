/*
 * List gap painted in one colour: width pixels to the right of each item and height pixels below
 * it; with includeLast the last item gets the gap too.
 */
package com.bravatro.yuliao.ui.widget.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ColorItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mWidth;
    private final int mHeight;
    private final boolean mIncludeLast;

    public ColorItemDecoration(int color, int width, int height, boolean includeLast) {
        mPaint.setColor(color);
        mWidth = width;
        mHeight = height;
        mIncludeLast = includeLast;
    }

    /**
     * True only for the last adapter item when includeLast is off. A view with no adapter position
     * (-1) matches only when the adapter is empty.
     */
    private boolean skip(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        return !mIncludeLast && adapter != null && position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (skip(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else {
            // Reserves width pixels on the right and height pixels below; left and top stay 0.
            outRect.set(0, 0, mWidth, mHeight);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (skip(child, parent)) {
                continue;
            }
            // The right strip runs from the item's top down to its bottom plus height, so it also
            // fills the corner where the two gaps meet. Example: an item 0..100 wide and 0..50
            // high, with width 4 and height 2, gives a right strip of 100..104 by 0..52 and a
            // bottom strip of 0..100 by 50..52.
            if (mWidth > 0) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + mWidth, child.getBottom() + mHeight, mPaint);
            }
            // A zero size skips its strip, so a gap that is only horizontal or only vertical draws
            // nothing extra.
            if (mHeight > 0) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mHeight, mPaint);
            }
        }
    }
}
