/*
 * Draws the connectors between medal steps in a horizontal RecyclerView. getItemOffsets leaves a
 * 20dp gap to the right of every item except the last, and onDraw fills each gap with a line. The
 * line is colored for adapter positions below mBlueCount and gray otherwise, where mBlueCount is
 * the lit index passed in by StepView.
 */
package com.bravatro.yuliao.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.yuliao.R;

public class StepViewItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint bluePaint;
    private final Paint grayPaint;
    /**
     * Count of leading connectors drawn in the lit color; with 2, the lines after positions 0 and
     * 1 use bluePaint and the rest use grayPaint.
     */
    private int mBlueCount;
    private Context mContext;

    public StepViewItemDecoration(Context context,int count) {
        this.mContext = context;
        mBlueCount = count;
        bluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bluePaint.setColor(context.getResources().getColor(R.color.color_FF5C9D_1));
        // Both paints use a 5px stroke with round caps; the width is in pixels, not dp.
        bluePaint.setStrokeWidth(5);
        bluePaint.setStrokeCap(Paint.Cap.ROUND);
        grayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayPaint.setColor(context.getResources().getColor(R.color.color_split_line_cccccc));
        grayPaint.setStrokeWidth(5);
        grayPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The last adapter item gets no right gap, so the strip ends flush with its final step.
        if ( parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1){
            outRect.set(0,0,0,0);
        }else{
            outRect.set(0,0, ScreenUtils.dp2px(20),0);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawLine(c,parent,state);
    }

    private void drawLine(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // Walks only the attached children and skips the last one on screen, so no line starts
        // after it. Position is looked up per child because child index and adapter position
        // differ once the list is scrolled.
        for (int i = 0; i < childCount -1; i++) {
            View child = parent.getChildAt(i);
            int bottm = child.getBottom();
            int top = child.getTop();
            int right = child.getRight();
            int position = parent.getChildAdapterPosition(child);
            if (position < mBlueCount){
                // The line runs from the child's right edge across the 20dp gap set in
                // getItemOffsets, ending at the child's vertical midpoint.
                c.drawLine(
                        right,
                        ((bottm + top )>> 1),
                        right + ScreenUtils.dp2px(20),
                        ((bottm + top )>> 1),
                        bluePaint);
            }else{
                c.drawLine(
                        right,
                        ((bottm + top )>> 1),
                        right + ScreenUtils.dp2px(20),
                        ((bottm + top )>> 1),
                        grayPaint);
            }
        }
    }
}
