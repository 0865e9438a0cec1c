/*
 * A ConstraintLayout that, while its drag flag is on, follows the finger from within
 * onInterceptTouchEvent. It keeps itself inside the screen width and between an adjustable top and
 * bottom boundary. A release within 10 px of the press counts as a click. The screen size is read
 * once when the layout is built, and the layout's own size is refreshed on every layout pass.
 * Callers switch dragging on or off through setDrag, and may narrow the vertical range with
 * setTopBoundary and setBottomBoundary at any time.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordarel.utils.ScreenUtils;

public class MoveConstraintLayout extends ConstraintLayout implements IMoveView {
    private Context mContext;
    /**
     * 手的位置
     */
    private float touchX;
    /**
     * Together with touchX, this is the press point inside the layout. Subtracting it from the raw
     * finger position keeps the grabbed spot under the finger, instead of jumping the top-left
     * corner to it.
     */
    private float touchY;

    /**
     * 初始位置
     */
    private float starX;
    /**
     * Together with starX, this is the raw screen position at press. It is compared with the
     * release position to tell a tap from a drag.
     */
    private float starY;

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

    /**
     * Smallest allowed Y for the layout's top edge, in pixels. It stays 0 until setTopBoundary
     * changes it.
     */
    private int topBoundary = 0;

    /**
     * Largest allowed Y for the bottom edge. init sets it to the screen height; in the layout
     * editor it stays 0.
     */
    private int bottomBoundary;


    public MoveConstraintLayout(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public MoveConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public MoveConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With dragging off, every event goes to the normal ConstraintLayout handling, so children
        // get touches as usual.
        if (isDrag){
            switch (ev.getAction()) {
                // ACTION_DOWN has no break and falls into ACTION_MOVE, so the press itself already
                // places the layout through the same clamping.
                case MotionEvent.ACTION_DOWN:
                    touchX = ev.getX();
                    touchY = ev.getY();

                    starX = ev.getRawX();
                    starY = ev.getRawY();

                case MotionEvent.ACTION_MOVE:
                    // The new left edge is the raw finger X minus the grab offset. With
                    // screenWidth 1080, width 200, raw 1050 and touchX 50 this gives 1000; 1000 +
                    // 200 exceeds 1080, so it is clamped to 880.
                    float moveX = ev.getRawX() - touchX;
                    float moveY = ev.getRawY() - touchY;

                    if (moveX < 0) {
                        moveX = 0;
                    } else if (moveX + width > screenWidth) {
                        moveX = screenWidth - width;
                    }

                    // Vertically the range is topBoundary to bottomBoundary rather than the full
                    // screen, so the layout can be kept clear of bars set by the caller.
                    if (moveY < topBoundary) {
                        moveY = topBoundary;
                    } else if (moveY + height > bottomBoundary) {
                        moveY = bottomBoundary - height;
                    }

                    setX(moveX);
                    setY(moveY);

                    invalidate();

                    // After this break, DOWN and MOVE reach the super call at the end, so the
                    // parent's interception decision is returned for them.
                    break;

                case MotionEvent.ACTION_UP:
                    // Distance from the press, in whole pixels. Under 10 on both axes the gesture
                    // is a tap and performClick's result is returned; otherwise true intercepts
                    // the release, so children do not see it.
                    int strX = (int) Math.abs(ev.getRawX() - starX);
                    int strY = (int) Math.abs(ev.getRawY() - starY);
                    if (strX < 10 && strY < 10) {
                        return performClick();
                    }
                    return true;

                default:
                    return super.onInterceptTouchEvent(ev);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void init() {
        // In the layout editor ScreenUtils is not called, and all screen sizes and bottomBoundary
        // stay 0.
        if (isInEditMode()) {
            return;
        }
        screenWidth = ScreenUtils.getScreenWidth();

        screenHeight = ScreenUtils.getScreenHeight();
        bottomBoundary = screenHeight;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached on every layout pass so the clamping uses the current size; before the first
        // layout it is 0.
        width = getWidth();

        height = getHeight();
    }

    //设置上方的边界
    public void setTopBoundary(int top){
        topBoundary = top;
    }

    //设置下方的边界
    public void setBottomBoundary(int bottom){
        bottomBoundary = bottom;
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
