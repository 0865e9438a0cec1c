/**
 * Stand-in for the divider library's DividerDecoration: leaves a gap of the divider's size after
 * each item (before the first and after the last only when asked) along the list's orientation,
 * and in a grid also between columns; it paints the divider in vertical lists unless it is a
 * space.
 */
package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final DividerBuilder b;

    DividerDecoration(DividerBuilder builder) {
        this.b = builder;
    }

    public static DividerBuilder builder(Context context) {
        return new DividerBuilder(context);
    }

    public void addTo(RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(this);
        recyclerView.addItemDecoration(this);
    }

    private static boolean vertical(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return !(lm instanceof LinearLayoutManager) || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Each item is taken to fill one span here, so the first and last lines are found from the
        // position alone; the library reads the grid's span sizes.
        int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        boolean firstLine = position < spanCount;
        boolean lastLine = position >= count - ((count - 1) % spanCount) - 1;
        int before = firstLine && b.showFirst ? b.sizePx : 0;
        int after = !lastLine || b.showLast ? b.sizePx : 0;
        int across = spanCount > 1 && (position % spanCount) < spanCount - 1 ? b.sizePx : 0;
        if (vertical(parent)) {
            outRect.set(0, before, across, after);
        } else {
            outRect.set(before, 0, after, across);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This stub paints nothing for horizontal lists or grids; the library draws their dividers
        // too.
        if (b.asSpace || !vertical(parent) || parent.getLayoutManager() instanceof GridLayoutManager) {
            return;
        }
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (position == count - 1 && !b.showLast)) {
                continue;
            }
            int top = child.getBottom();
            b.drawable.setBounds(parent.getPaddingLeft() + b.insetStart, top,
                    parent.getWidth() - parent.getPaddingRight() - b.insetEnd, top + b.sizePx);
            b.drawable.draw(c);
        }
    }
}
