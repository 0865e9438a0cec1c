/*
 * Horizontal RecyclerView whose content fades out towards its end edge only: the horizontal
 * fading edge is switched on, and the start edge never fades (left in left-to-right layouts,
 * right in right-to-left ones).
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FadingEdgeEndRecyclerView extends RecyclerView {

    public FadingEdgeEndRecyclerView(Context context) {
        this(context, null);
    }

    public FadingEdgeEndRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHorizontalFadingEdgeEnabled(true);
    }

    private boolean isRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    @Override
    protected float getLeftFadingEdgeStrength() {
        return isRtl() ? super.getLeftFadingEdgeStrength() : 0f;
    }

    @Override
    protected float getRightFadingEdgeStrength() {
        return isRtl() ? 0f : super.getRightFadingEdgeStrength();
    }
}
