/*
 * RecyclerView for a horizontally paging parent that decides for each gesture who gets the touch.
 * On down it stops the parent from intercepting. On move it gives horizontal swipes to the parent
 * and keeps vertical ones only while the list can still scroll that way. On up or cancel it lets
 * the parent intercept again. The top fading edge is also turned off.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class InViewPagerRecyclerView extends RecyclerView {
    /**
     * Start point of the current gesture, set on ACTION_DOWN and compared on each ACTION_MOVE.
     */
    private int startX, startY;

    public InViewPagerRecyclerView(Context context) {
        super(context);
    }

    public InViewPagerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InViewPagerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Zero strength means no fade is drawn at the top, while the bottom keeps the default.
     */
    @Override
    protected float getTopFadingEdgeStrength() {
        return 0.0F;
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return super.getBottomFadingEdgeStrength();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startY = (int) event.getY();
                // 手指按下时，请求父控件不要拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                int dX = endX - startX;
                int dY = endY - startY;
                // A tie goes to the vertical branch. Example: dX=30 and dY=10 hands the swipe to
                // the parent. Moving the finger up gives startY-endY > 0, which asks whether the
                // list can scroll down; at the bottom this is false, so the parent may take over.
                if(Math.abs(dX) > Math.abs(dY)){
                    // 左右滑动，把事件交给ViewPager处理
                    getParent().requestDisallowInterceptTouchEvent(false);
                }else{
                    /**
                     * canScrollVertically(int direction):
                     * direction > 0 时，判断是否可以向下滚动
                     * direction < 0 时，判断是否可以向上滚动
                     */
                    boolean canScroll = this.canScrollVertically(startY - endY);
                    // 上下滑动判断列表是否滑动到顶部底部
                    getParent().requestDisallowInterceptTouchEvent(canScroll);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Always delegates, so the RecyclerView still scrolls no matter what the parent was told.
        return super.dispatchTouchEvent(event);
    }
}
