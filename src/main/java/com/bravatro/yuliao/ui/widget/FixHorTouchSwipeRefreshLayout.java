/*
 * Pull-to-refresh container that stops claiming a gesture once the finger has moved sideways more
 * than the touch slop plus 60 pixels from where it went down, so children that scroll horizontally
 * keep the touch.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FixHorTouchSwipeRefreshLayout extends SwipeRefreshLayout {
    private float mPreX;
    private int mTouchSlop;

    public FixHorTouchSwipeRefreshLayout(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public FixHorTouchSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Every later MOVE in the same gesture is measured against this down position in
                // screen coordinates.
                mPreX = ev.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                float nowX = ev.getRawX();
                // The distance is absolute, so left and right drags count alike; with a slop of 8,
                // a move 69 px from the down point returns false and 68 px still goes to the
                // refresh logic.
                float differenceValueX = Math.abs(nowX - mPreX);
                // Horizontal drags are left to the children
                if (differenceValueX > mTouchSlop + 60) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
