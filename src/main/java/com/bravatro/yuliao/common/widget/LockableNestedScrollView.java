/*
 * NestedScrollView whose scrolling (touch and nested) can be switched off with
 * setScrollingEnabled(false) and on again.
 */
package com.bravatro.yuliao.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public class LockableNestedScrollView extends NestedScrollView {

    /**
     * Starts true, so the view scrolls like a plain NestedScrollView until it is locked.
     */
    private boolean mScrollable = true;

    public LockableNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public LockableNestedScrollView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only later events see the new value. Nothing here stops a fling that is already running.
     */
    public void setScrollingEnabled(boolean enabled) {
        mScrollable = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When locked, super is never called and false is returned, so this view neither scrolls
        // nor consumes the touch.
        return mScrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while locked leaves touch events with the children, which keep getting
        // them undisturbed.
        return mScrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Refusing nested scroll means a scrolling child cannot drag this view along while it is
        // locked.
        return mScrollable && super.onStartNestedScroll(child, target, axes, type);
    }
}
