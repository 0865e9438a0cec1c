/*
 * Day headers of the followed and recently seen rooms lists ("今天", "昨天" or the date, from
 * AttentionHomeAdapter.getGroupName): a line of grey text above the first row of each day.
 */
package com.bravatro.yuliao.ui.widget.itemdecotion;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.home.adapter.AttentionHomeAdapter;

public class RoomSeenTextDecoration extends RecyclerView.ItemDecoration {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mHeaderHeight;
    private final int mPaddingLeft;

    /**
     * Sizes come from the system display density and are turned into pixels once: a 36 dp header
     * band, a 16 dp text indent and a 13 dp text size.
     */
    public RoomSeenTextDecoration() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        mHeaderHeight = (int) (36 * density);
        mPaddingLeft = (int) (16 * density);
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(13 * density);
    }

    /**
     * Any other adapter type, or no adapter, yields null. In that case the decoration neither
     * reserves space nor draws.
     */
    private static AttentionHomeAdapter adapterOf(RecyclerView parent) {
        return parent.getAdapter() instanceof AttentionHomeAdapter ? (AttentionHomeAdapter) parent.getAdapter() : null;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        AttentionHomeAdapter adapter = adapterOf(parent);
        int position = parent.getChildAdapterPosition(view);
        // Space is reserved with the adapter's own first-of-group test, the same test onDraw uses,
        // so the gaps and the headers stay in step.
        if (adapter != null && position != RecyclerView.NO_POSITION && adapter.isFirstItemOfGroup(position)) {
            outRect.top = mHeaderHeight;
        }
    }

    /**
     * Draws beneath the rows, into the gap that getItemOffsets left above each group's first row.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        AttentionHomeAdapter adapter = adapterOf(parent);
        if (adapter == null) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !adapter.isFirstItemOfGroup(position)) {
                continue;
            }
            String name = adapter.getGroupName(position);
            // A null name leaves the reserved gap empty.
            if (name == null) {
                continue;
            }
            // Centres the text in the band: the band's centre minus half of ascent plus descent.
            // With density 1, a row top of 100, an ascent of -10 and a descent of 3, the baseline
            // is 100 - 18 + 3.5 = 85.5.
            float baseline = child.getTop() - mHeaderHeight / 2f - (fm.ascent + fm.descent) / 2;
            // The x position adds the indent to the list's left padding.
            c.drawText(name, parent.getPaddingLeft() + mPaddingLeft, baseline, mTextPaint);
        }
    }
}
