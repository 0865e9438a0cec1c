/*
 * Lets a layout be dragged with one finger inside its parent and, on release, slides it
 * horizontally to the nearer side. onInterceptTouchEvent and onTouchEvent track the gesture
 * through the same shared fields. DOWN records the start point. Each MOVE adds the finger's
 * raw-coordinate step to the current edges, clamps them inside the parent and writes them as
 * margins through reSetLayoutParams. On UP, a release within 10 pixels of the down point on both
 * axes counts as a click, and anything further runs startAnim, which animates leftMargin to 0 or
 * to the right edge.
 */
package com.bravatro.yuliao.game_match.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tordarel.log.L;

/**
 * 可以拖动view 松手自动贴边
 */
public class AutoPullOverDragViewLayout extends RelativeLayout {
    /**
     * 控件离父布局的左侧的距离
     */
    private volatile int left;
    /**
     * 控件右边缘的横坐标
     */
    private volatile int right;
    /**
     * 控件离父布局的顶部的距离
     */
    private volatile int top;
    /**
     * 控件下边缘的纵坐标
     */
    private volatile int bottom;
    /**
     * 本次移动的横向距离
     * left = getLeft() + dx
     */
    private volatile int dx;
    /**
     * 本次移动的纵向距离
     * top = getTop() + dy
     */
    private volatile int dy;
    /**
     * 上一次手触摸控件的横坐标X的距离
     */
    private int lastX;
    /**
     * 上一次手触摸控件的纵坐标Y的距离
     */
    private int lastY;
    /**
     * 父容器的宽度
     */
    private int parentWidth;
    /**
     * 父容器的高度
     */
    private int parentHeight;

    /**
     * Raw screen coordinates of the DOWN event. Unlike lastX/lastY they are not updated on MOVE,
     * so UP measures total travel from the start of the gesture.
     */
    private int lastMoveX;
    private int lastMoveY;

    public AutoPullOverDragViewLayout(Context context) {
        this(context, null);
    }

    public AutoPullOverDragViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoPullOverDragViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does the same drag bookkeeping as onTouchEvent, so the layout follows the finger even while
     * a child receives the gesture. DOWN and MOVE keep the default interception result; only UP
     * decides, where false leaves a short tap to the child as a click and true claims the release
     * of a real drag.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        //不拦截children的点击事件
        int action = event.getAction();
        //获取触摸事件触摸点的坐标
        switch (action) {
            //手指触摸屏幕
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                lastMoveX = lastX;
                lastMoveY = lastY;
                break;
            //松开按钮的时候
            case MotionEvent.ACTION_UP:
                // Example: down at (300, 500) and up at (306, 495) are 6 and 5 pixels apart, both
                // under 10, so the child keeps the tap.
                if ((int) Math.abs(event.getRawX() - lastMoveX) < 10 && (int) Math.abs(event.getRawY() - lastMoveY) < 10) { //直接使用最后一次的触摸坐标进行判断
                    return false;
                }
                return true;
            //手指在屏幕滑动
            case MotionEvent.ACTION_MOVE:
                //手指在屏幕上动的过程中计算滑动的距离
                // 计算手指移动了多少
                dx = (int) event.getRawX() - lastX;
                // lastX/lastY are reset at the end of every MOVE, so dx and dy are the step since
                // the previous event, not since DOWN. Adding them to getLeft()/getTop() shifts the
                // current edges by that step.
                dy = (int) event.getRawY() - lastY;
                // left top right bottom
                left = getLeft() + dx;
                top = getTop() + dy;
                right = getRight() + dx;
                bottom = getBottom() + dy;
                //容错率
                int errorA = 0;
                // The parent size is re-read on every move. Without a parent the previous values
                // stay, which are 0 before any parent was seen.
                ViewGroup viewGroup = (ViewGroup) getParent();

                if (viewGroup != null) {
                    parentWidth = viewGroup.getWidth();
                    parentHeight = viewGroup.getHeight();
                }
                // 开始处理左上右下
                if (left < 0 - errorA) {
                    left = 0;
                    right = left + getWidth();
                }

                // Example: parent 1080 wide, layout 200 wide, getLeft() 900 and dx 50 give left
                // 950 and right 1150, so this pins right to 1080 and left to 880. Because this
                // runs after the left clamp, a layout wider than its parent ends right-aligned
                // with a negative left.
                if (right > parentWidth + errorA) {
                    right = parentWidth;
                    left = right - getWidth();
                }

                // The vertical clamps follow the same order, so bottom wins when the layout is
                // taller than the parent.
                if (top < 0 - errorA) {
                    top = 0;
                    bottom = top + getHeight();
                }

                if (bottom > parentHeight + errorA) {
                    bottom = parentHeight;
                    top = bottom - getHeight();
                }
                // 屏蔽scrollTo移动，直接修改控件的坐标
                reSetLayoutParams();
                // Updated only after the move is applied, so the next MOVE's step starts from this
                // event.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    /**
     * Builds fresh params of the parent's type, with margins from the clamped left/top and the
     * current width and height, then applies them so the parent lays the view out there. A new
     * object replaces the old one, so other rules or gravity on the previous params are not
     * carried over. With any other params type nothing moves.
     */
    private void reSetLayoutParams() {
        if (getLayoutParams() instanceof LayoutParams) {
            // Unqualified LayoutParams here is RelativeLayout.LayoutParams, inherited through this
            // class.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = left;
            layoutParams.topMargin = top;
            layoutParams.width = getWidth();
            layoutParams.height = getHeight();
            setLayoutParams(layoutParams);
        } else if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = left;
            layoutParams.topMargin = top;
            layoutParams.width = getWidth();
            layoutParams.height = getHeight();
            setLayoutParams(layoutParams);
        }
    }

    /**
     * Compares the release's raw X with half the parent width saved by the last MOVE. For example,
     * with a parent 1080 wide the split is at 540: a release at 700 slides leftMargin to 1080
     * minus the layout width, and one at 400 slides it to 0. Over 200 ms, each frame writes the
     * value into the existing params, keeps topMargin at the last clamped top and reapplies them.
     * Only the horizontal position animates.
     */
    private void startAnim(MotionEvent event) {
        // This local flag, not the right edge field, picks the target side.
        boolean right = false;
        if (event.getRawX() > parentWidth / 2) { //靠右
            right = true;
        }
        if (getLayoutParams() instanceof LayoutParams) {
            LayoutParams layoutParams = (LayoutParams) getLayoutParams();
            ValueAnimator animator = ValueAnimator.ofInt(layoutParams.leftMargin, right ? (parentWidth - getWidth()) : 0);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    L.d("onAnimationUpdate", "onAnimationUpdate: " + value);
                    layoutParams.leftMargin = value;
                    layoutParams.topMargin = top;
                    layoutParams.width = getWidth();
                    layoutParams.height = getHeight();
                    setLayoutParams(layoutParams);
                }
            });
            animator.setDuration(200);
            animator.start();
        } else if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
            ValueAnimator animator = ValueAnimator.ofInt(layoutParams.leftMargin, right ? (parentWidth - getWidth()) : 0);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    L.d("onAnimationUpdate", "onAnimationUpdate: " + value);
                    layoutParams.leftMargin = value;
                    layoutParams.topMargin = top;
                    layoutParams.width = getWidth();
                    layoutParams.height = getHeight();
                    setLayoutParams(layoutParams);
                }
            });
            animator.setDuration(200);
            animator.start();
        }
    }

    /**
     * Returning true for every action keeps this view as the target for the rest of the gesture
     * once it has received DOWN.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        //获取触摸事件触摸点的坐标
        switch (action) {
            //手指触摸屏幕
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                lastMoveX = lastX;
                lastMoveY = lastY;
                break;
            //松开按钮的时候
            case MotionEvent.ACTION_UP:
                // A tap within 10 pixels of DOWN on both axes goes to performClick so click
                // listeners fire. Any longer travel snaps to a side instead.
                if ((int) Math.abs(event.getRawX() - lastMoveX) < 10 && (int) Math.abs(event.getRawY() - lastMoveY) < 10) { //直接使用最后一次的触摸坐标进行判断
                    return performClick();
                }
                startAnim(event);

                return true;
            //手指在屏幕滑动
            case MotionEvent.ACTION_MOVE:

                //手指在屏幕上动的过程中计算滑动的距离
                // 计算手指移动了多少
                dx = (int) event.getRawX() - lastX;
                // Same incremental step and clamping as in onInterceptTouchEvent. The two copies
                // must stay alike, since the MOVE events of one gesture can reach either method.
                dy = (int) event.getRawY() - lastY;
                // left top right bottom
                left = getLeft() + dx;
                top = getTop() + dy;
                right = getRight() + dx;
                bottom = getBottom() + dy;
                //容错率
                int errorA = 0;
                ViewGroup viewGroup = (ViewGroup) getParent();

                if (viewGroup != null) {
                    parentWidth = viewGroup.getWidth();
                    parentHeight = viewGroup.getHeight();
                }
                // 开始处理左上右下
                if (left < 0 - errorA) {
                    left = 0;
                    right = left + getWidth();
                }

                if (right > parentWidth + errorA) {
                    right = parentWidth;
                    left = right - getWidth();
                }

                if (top < 0 - errorA) {
                    top = 0;
                    bottom = top + getHeight();
                }

                if (bottom > parentHeight + errorA) {
                    bottom = parentHeight;
                    top = bottom - getHeight();
                }
                // 屏蔽scrollTo移动，直接修改控件的坐标
                reSetLayoutParams();
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();

                break;

            default:
                break;
        }

        return true;
    }
}
