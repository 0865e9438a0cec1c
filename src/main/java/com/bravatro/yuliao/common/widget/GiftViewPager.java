/*
 * A pager whose pages may hold an inner pager with an IndicatorView, and which only takes a
 * horizontal swipe when that inner pager is already at its edge.
 */
package com.bravatro.yuliao.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.widget.FixedViewPager;
import com.zhpan.indicator.IndicatorView;

public class GiftViewPager extends FixedViewPager {
    private float startX;

    public GiftViewPager(Context context) {
        super(context);
    }

    public GiftViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Asked on every event so the parent never takes the gesture away from this pager.
        this.getParent().requestDisallowInterceptTouchEvent(
                true);
        // The child whose left edge lies nearest the scrolled position is taken to be the visible page.
        View giftView = findVisiblePage();
        if (giftView != null) {
            IndicatorView indicatorView = giftView.findViewById(R.id.indicator_view);
            if (indicatorView != null) {
                indicatorView.setIndicatorStyle(4);
                // With one page or none there is nothing inside to scroll, so normal paging
                // applies.
                if (indicatorView.getPageSize() <= 1) {
                    return super.onInterceptTouchEvent(ev);
                }
                // Start of the gesture, compared against on each move.
                if (ev.getAction() == MotionEvent.ACTION_DOWN)
                    startX = ev.getX();
                // A rightward move is taken only when the inner pager is on its first page, and a
                // leftward one only when it is on its last; otherwise false leaves the move to the
                // inner views, and no horizontal change falls through to super.
                if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                    // Only intercept a swipe when the inner pager is already at its edge
                    if (ev.getX() > startX)
                        return indicatorView.getCurrentPosition() == 0;
                    else if (ev.getX() < startX)
                        return indicatorView.getCurrentPosition() == indicatorView.getPageSize() - 1;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private View findVisiblePage() {
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        int target = getScrollX() + getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(child.getLeft() - target);
            if (child.getVisibility() != GONE && distance < bestDistance) {
                best = child;
                bestDistance = distance;
            }
        }
        return best;
    }
}
