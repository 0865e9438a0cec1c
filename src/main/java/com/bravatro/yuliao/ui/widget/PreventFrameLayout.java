/*
 * FrameLayout that takes every touch that reaches it, so that touches on its empty parts do not
 * fall through to the views behind it.
 */
package com.bravatro.yuliao.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class PreventFrameLayout extends FrameLayout {

    public PreventFrameLayout(Context context) {
        this(context, null);
    }

    public PreventFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return true;
    }
}
