/*
 * Lets a child be dragged sideways with ViewDragHelper and, on release, either hides it or slides
 * it back. Touches flow from onInterceptTouchEvent and onTouchEvent into the helper. The helper's
 * callback pins the vertical position and records where the drag began. After release,
 * computeScroll keeps stepping the settle animation until the child returns to that recorded
 * point, and the listener from setViewReleaseListener is told when a child is hidden.
 */
package com.bravatro.yuliao.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class VDHLayout extends FrameLayout {
    private ViewDragHelper mDragger;
    /**
     * Start position of the current drag; it is written in tryCaptureView and used as the settle
     * target.
     */
    private Point mAutoBackOriginPos = new Point();
    private OnViewReleaseListener onViewReleaseListener;
    /**
     * Fraction of the child's width that its left edge must pass beyond the layout's left edge for
     * a release to hide it.
     */
    public static final float HIDE_VIEW_MIN_RATIO = 0.3f;

    public VDHLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
                // A sensitivity of 1.0 keeps ViewDragHelper's default touch slop.
                mDragger = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
                    @Override
                    public boolean tryCaptureView(View child, int pointerId) {
                        // Any child can be captured; its position at capture is saved so a short
                        // drag can settle back.
                        if (mDragger.getViewDragState() != ViewDragHelper.STATE_SETTLING
                                || child != mDragger.getCapturedView()) {
                            mAutoBackOriginPos.x = child.getLeft();
                            mAutoBackOriginPos.y = child.getTop();
                        }
                        return true;
                    }

                    @Override
                    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                        // 触发View之外区域的边界时回调
                    }

                    @Override
                    public int getViewHorizontalDragRange(View child) {
                        // A non-zero range lets the helper claim horizontal drags that start over
                        // clickable children.
                        return child.getMeasuredWidth();
                    }

                    @Override
                    public int clampViewPositionHorizontal(View child, int left, int dx) {
                        // There is no horizontal limit, so a child can move past either edge.
                        return left;
                    }

                    @Override
                    public int clampViewPositionVertical(View child, int top, int dy) {
                        // Returning the current top keeps the child from moving vertically.
                        return child.getTop();
                    }

                    @Override
                    public void onViewReleased(View releasedChild, float xvel, float yvel) {
                        if (releasedChild.getLeft() < 0) {// 如果往左边甩动
                            // 拖出宽度的30%以上就隐藏并回调
                            if (Math.abs(releasedChild.getLeft()) >= (releasedChild.getMeasuredWidth() * HIDE_VIEW_MIN_RATIO)) {
                                releasedChild.clearAnimation();
                                releasedChild.setVisibility(View.GONE);
                                if (onViewReleaseListener != null) {
                                    onViewReleaseListener.onViewReleaseGone(releasedChild, xvel, yvel);
                                }
                            } else {// 未超过该比例就还原
                                // settleCapturedViewAt only starts the animation; the posted
                                // invalidate leads to computeScroll, which advances it frame by
                                // frame.
                                mDragger.settleCapturedViewAt(mAutoBackOriginPos.x, mAutoBackOriginPos.y);
                                ViewCompat.postInvalidateOnAnimation(VDHLayout.this);
                            }
                        } else {// 如果往右边甩动，直接还原
                            mDragger.settleCapturedViewAt(mAutoBackOriginPos.x, mAutoBackOriginPos.y);
                            ViewCompat.postInvalidateOnAnimation(VDHLayout.this);
                        }
                    }
                });
            // Left-edge tracking is turned on, but onEdgeDragStarted does nothing, so edge drags
            // capture nothing.
            mDragger.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 将触摸事件传给ViewDragHelper，此操作必不可少
        return mDragger.shouldInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 将触摸事件传给ViewDragHelper，此操作必不可少
        mDragger.processTouchEvent(event);
        // Returning true consumes every touch that reaches this layout, so the helper keeps
        // receiving the rest of the gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragger.continueSettling(true)) {
            // invalidate()会调用draw()进行重绘 -> draw会调用View的computeScroll()
            invalidate();
        }
    }

    /**
     * 设置上层View中所有子view不可用
     *
     * @param v
     */
    public void setAllViewEnableFalse(View v) {
        // Disables every descendant of v but not v itself; a v that is not a ViewGroup is left
        // unchanged.
        if (v == null) return;

        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View view = ((ViewGroup) v).getChildAt(i);
                view.setEnabled(false);
                if (view instanceof ViewGroup) {
                    setAllViewEnableFalse(((ViewGroup) v).getChildAt(i));
                }
            }
        }
    }

    /**
     * 设置View被拖出隐藏之后的回调
     *
     * @param viewReleaseListener
     */
    public void setViewReleaseListener(OnViewReleaseListener viewReleaseListener) {
        onViewReleaseListener = viewReleaseListener;
    }

    public interface OnViewReleaseListener {
        // 拖动的View被隐藏时回调
        void onViewReleaseGone(View releasedChild, float xvel, float yvel);
    }

}
