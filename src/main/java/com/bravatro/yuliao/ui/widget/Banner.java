/*
 * Wraps RollPagerView so a horizontal swipe on the banner is not taken by a scrolling parent. Each
 * event first blocks parent interception, and moves then hand control back when the gesture is
 * mostly vertical or began near the left edge. isTouch reports whether a gesture is in progress.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jude.rollviewpager.RollPagerView;

public class Banner extends RollPagerView {

    /**
     * Per-gesture totals of horizontal and vertical travel and the last position, reset on each
     * ACTION_DOWN.
     */
    private float xDistance, yDistance, xLast, yLast;
    private boolean isTouch;
    private float mLeft;

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Set on every event, and cleared again below only on UP or CANCEL.
        isTouch = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                yDistance = xDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                mLeft = ev.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;

                // Example: a down at x 60 is under the 100 px margin, so the parent may take the
                // gesture. A down at x 300 that then travels 40 px across and 10 px down keeps the
                // banner in control.
                if (mLeft < 100 || xDistance < yDistance) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                isTouch = false;
                break;
            case MotionEvent.ACTION_UP:
                isTouch = false;
                break;
        }


        return super.dispatchTouchEvent(ev);
    }

    public boolean isTouch() {
        return isTouch;
    }
}
