/*
 * Outline of a view as a rounded rectangle of the given corner radius (pixels), for clipping a
 * view to rounded corners with setClipToOutline.
 */
package com.bravatro.yuliao.ui.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoundRectOutlineProvider extends ViewOutlineProvider {

    private final float mRadius;

    public RoundRectOutlineProvider(float radius) {
        mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
    }
}
