/*
 * List decoration that puts a header (a view from the PowerGroupListener, on the group background
 * colour, groupHeight high) above the first row of each group, and keeps the current group's
 * header stuck at the top while its rows scroll under it, pushed up by the next header. With
 * isAlignLeft the header view keeps its own width at the left; otherwise it spans the list.
 */
package com.bravatro.yuliao.ui.widget.itemdecotion;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {

    /**
     * Source of each position's group name and header view. It is called for every visible row on
     * each draw.
     */
    private final PowerGroupListener mListener;
    /**
     * Height in pixels of the band reserved above each group's first row and of each drawn header.
     * It is 0 when the builder never set it.
     */
    private final int mGroupHeight;
    private final boolean mAlignLeft;
    /**
     * Fills the band behind each header. A builder colour that was never set is 0, which is fully
     * transparent.
     */
    private final Paint mBackgroundPaint = new Paint();

    private PowerfulStickyDecoration(Builder builder) {
        mListener = builder.mListener;
        mGroupHeight = builder.mGroupHeight;
        mAlignLeft = builder.mAlignLeft;
        mBackgroundPaint.setColor(builder.mGroupBackground);
    }

    /**
     * A row starts a group when it has a name and is either position 0 or differs from the row
     * above. A null name never starts one. Example: the names A, A, B, null, B start groups at
     * positions 0, 2 and 4.
     */
    private boolean isFirstInGroup(int position) {
        String name = mListener.getGroupName(position);
        if (name == null) {
            return false;
        }
        return position == 0 || !TextUtils.equals(name, mListener.getGroupName(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Reserves the header band above each group's first row; other rows get no offset.
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            outRect.top = mGroupHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Headers span the list inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Rows without a group get no header, not even the sticky one.
            if (position == RecyclerView.NO_POSITION || mListener.getGroupName(position) == null) {
                continue;
            }
            boolean first = isFirstInGroup(position);
            // The first child always draws its group's header as the sticky one. Other children
            // draw a header only when they start a group.
            if (i != 0 && !first) {
                continue;
            }
            // A header's bottom sits at its row's top but never above mGroupHeight, so the header
            // stays fully on screen. With a height of 50, a row top of 200 puts the header at
            // 150–200, and a top of 30 pins it at 0–50.
            int bottom = Math.max(mGroupHeight, child.getTop());
            if (i == 0) {
                // The top header sticks, pushed up when this group's last row leaves.
                String name = mListener.getGroupName(position);
                // The last adapter item has no next row, so its header is never pushed up.
                String next = position + 1 < state.getItemCount() ? mListener.getGroupName(position + 1) : null;
                // When the top row is the last of its group and its bottom is above mGroupHeight,
                // the header's bottom follows that row. With a height of 50 and a row bottom of
                // 20, the header is drawn at -30–20 and slides out as the next group's header
                // comes up.
                if (next != null && !TextUtils.equals(name, next) && child.getBottom() < mGroupHeight) {
                    bottom = child.getBottom();
                }
            }
            drawHeader(c, parent, position, left, right, bottom);
        }
    }

    /**
     * The header view is measured, laid out and drawn by hand onto the canvas on every draw, since
     * it is never added to the list as a child.
     */
    private void drawHeader(Canvas c, RecyclerView parent, int position, int left, int right, int bottom) {
        int top = bottom - mGroupHeight;
        c.drawRect(left, top, right, bottom, mBackgroundPaint);
        View header = mListener.getGroupView(position);
        if (header == null) {
            return;
        }
        if (header.getLayoutParams() == null) {
            // When the view brings no layout params, it gets its own width and the group height.
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mGroupHeight));
        }
        // AT_MOST lets a left-aligned header keep its measured width, up to the list width.
        // EXACTLY stretches the header across the list.
        int widthSpec = mAlignLeft
                ? View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY);
        header.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(mGroupHeight, View.MeasureSpec.EXACTLY));
        header.layout(0, 0, header.getMeasuredWidth(), mGroupHeight);
        // The canvas is saved so the move to the header's position is undone before the next
        // header or any later drawing.
        int save = c.save();
        c.translate(left, top);
        header.draw(c);
        c.restoreToCount(save);
    }

    public static class Builder {
        private final PowerGroupListener mListener;
        private int mGroupHeight;
        private boolean mAlignLeft;
        private int mGroupBackground;

        private Builder(PowerGroupListener listener) {
            mListener = listener;
        }

        /**
         * The listener must be given here, because every group check calls it.
         */
        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            mGroupHeight = groupHeight;
            return this;
        }

        public Builder isAlignLeft(boolean alignLeft) {
            mAlignLeft = alignLeft;
            return this;
        }

        public Builder setGroupBackground(int color) {
            mGroupBackground = color;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return new PowerfulStickyDecoration(this);
        }
    }
}
