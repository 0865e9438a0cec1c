/*
 * RecyclerView whose content fades out towards the bottom edge only: the fading edge is switched on, and
 * the fade at the top is always 0, so items there stay fully visible. The fade length is the
 * view's fading edge length.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FadingEdgeBottomRecyclerView extends RecyclerView {

    public FadingEdgeBottomRecyclerView(Context context) {
        this(context, null);
    }

    public FadingEdgeBottomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVerticalFadingEdgeEnabled(true);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return 0f;
    }
}
