/*
 * FrameLayout that the user can drag around inside its parent. A touch that moves past the touch
 * slop becomes a drag (so plain taps still reach the children); while dragging the view follows
 * the finger, kept within the parent, and its position is kept in mLeft/mTop/mRight/mBottom and
 * applied as layout margins by reSetLayoutParams. lastMoveX/lastMoveY hold where the gesture
 * started (raw coordinates); subclasses use them and parentWidth to dock the view when it is let
 * go.
 */
package com.bravatro.yuliao.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class DragLayout extends FrameLayout {

    protected float lastMoveX;
    protected float lastMoveY;
    protected int parentWidth;
    protected int parentHeight;
    protected int mLeft;
    protected int mTop;
    protected int mRight;
    protected int mBottom;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private int mStartLeft;
    private int mStartTop;
    private boolean mDragging;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void startGesture(MotionEvent ev) {
        lastMoveX = ev.getRawX();
        lastMoveY = ev.getRawY();
        mDownX = ev.getRawX();
        mDownY = ev.getRawY();
        mStartLeft = getLeft();
        mStartTop = getTop();
        mTop = mStartTop;
        mDragging = false;
        View parent = (View) getParent();
        if (parent != null) {
            parentWidth = parent.getWidth();
            parentHeight = parent.getHeight();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getRawX() - mDownX) > mTouchSlop || Math.abs(ev.getRawY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && (Math.abs(event.getRawX() - mDownX) > mTouchSlop
                        || Math.abs(event.getRawY() - mDownY) > mTouchSlop)) {
                    mDragging = true;
                }
                if (mDragging) {
                    int left = mStartLeft + (int) (event.getRawX() - mDownX);
                    int top = mStartTop + (int) (event.getRawY() - mDownY);
                    mLeft = Math.max(0, parentWidth > 0 ? Math.min(left, parentWidth - getWidth()) : left);
                    mTop = Math.max(0, parentHeight > 0 ? Math.min(top, parentHeight - getHeight()) : top);
                    mRight = mLeft + getWidth();
                    mBottom = mTop + getHeight();
                    layout(mLeft, mTop, mRight, mBottom);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    reSetLayoutParams();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Keeps the dragged position across layouts: the view is placed by margins mLeft and mTop in
     * a FrameLayout or RelativeLayout parent.
     */
    protected void reSetLayoutParams() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(lp.width, lp.height);
            params.leftMargin = mLeft;
            params.topMargin = mTop;
            setLayoutParams(params);
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(lp.width, lp.height);
            params.leftMargin = mLeft;
            params.topMargin = mTop;
            setLayoutParams(params);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).leftMargin = mLeft;
            ((ViewGroup.MarginLayoutParams) lp).topMargin = mTop;
            setLayoutParams(lp);
        }
    }
}
