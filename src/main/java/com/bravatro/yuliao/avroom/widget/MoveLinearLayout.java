/*
 * A LinearLayout that, while its drag flag is on, follows the finger from within
 * onInterceptTouchEvent. It is clamped to the full screen on both axes, and a release within 10 px
 * of the press is treated as a click. The screen size is read once in init from every constructor,
 * and the view's own size is refreshed in onLayout. Dragging is switched through setDrag.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.tordarel.utils.ScreenUtils;

/**
 * 可拖动的LinearLayout
 */

public class MoveLinearLayout extends LinearLayout implements IMoveView {
    private Context mContext;
    /**
     * 手的位置
     */
    private float touchX;
    /**
     * Press point inside the layout, used as the grab offset so the touched spot stays under the
     * finger while moving.
     */
    private float touchY;

    /**
     * 初始位置
     */
    private float startX;
    /**
     * Raw screen position at press, kept only for the tap test on release.
     */
    private float startY;

    /**
     * 屏幕宽度
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * 控件宽高
     */
    private int width;
    private int height;

    /**
     * 是否拖动
     */
    private boolean isDrag;


    public MoveLinearLayout(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public MoveLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public MoveLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With dragging off, all events go to the plain LinearLayout interception.
        if (isDrag){
            switch (ev.getAction()) {
                // Falls through into ACTION_MOVE, so the layout is placed on the press as well as
                // on every move.
                case MotionEvent.ACTION_DOWN:
                    touchX = ev.getX();
                    touchY = ev.getY();

                    startX = ev.getRawX();
                    startY = ev.getRawY();

                case MotionEvent.ACTION_MOVE:
                    float moveX = ev.getRawX() - touchX;
                    float moveY = ev.getRawY() - touchY;

                    if (moveX < 0) {
                        moveX = 0;
                    } else if (moveX + width > screenWidth) {
                        moveX = screenWidth - width;
                    }

                    // Vertical clamp to the whole screen height. With screenHeight 1920, height
                    // 300, raw Y 1800 and touchY 100, moveY is 1700; 1700 + 300 exceeds 1920, so
                    // it becomes 1620.
                    if (moveY < 0) {
                        moveY = 0;
                    } else if (moveY + height > screenHeight) {
                        moveY = screenHeight - height;
                    }

                    setX(moveX);
                    setY(moveY);

                    invalidate();

                    // DOWN and MOVE leave the switch here and return the superclass result from
                    // the final line.
                    break;

                case MotionEvent.ACTION_UP:
                    // If the release is within 10 px on both axes of the press, performClick's
                    // result is returned. A longer gesture returns true, which intercepts the
                    // release from the children.
                    int movedX = (int) Math.abs(ev.getRawX() - startX);
                    int movedY = (int) Math.abs(ev.getRawY() - startY);
                    if (movedX < 10 && movedY < 10) {
                        return  performClick();
                    }
                    return true;

                default:
                    return super.onInterceptTouchEvent(ev);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void init() {
        screenWidth = ScreenUtils.getScreenWidth();

        screenHeight = ScreenUtils.getScreenHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Refreshed on each layout pass; it is 0 until the first layout, so clamping before then
        // treats the view as zero-sized.
        width = getWidth();

        height = getHeight();
    }

    @Override
    public void setDrag(boolean drag) {
        isDrag = drag;
    }

    @Override
    public boolean isDrag() {
        return isDrag;
    }
}
