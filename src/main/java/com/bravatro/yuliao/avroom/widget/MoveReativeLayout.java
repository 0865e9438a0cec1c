/*
 * A RelativeLayout that, while its drag flag is on, follows the finger from within
 * onInterceptTouchEvent. It is kept inside the full screen on both axes, and a release within 10
 * px of the press fires performClick. The screen size comes from ScreenUtils once per
 * construction; the view's size comes from each layout pass. Dragging is enabled or disabled
 * through setDrag.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.tordarel.utils.ScreenUtils;

/**
 * 可拖动的RelativeLayout
 */
public class MoveReativeLayout extends RelativeLayout implements IMoveView {
    private Context mContext;
    /**
     * 手的位置
     */
    private float touchX;
    /**
     * Press point inside the view; it is subtracted from the raw finger position so the grabbed
     * spot does not jump to the corner.
     */
    private float touchY;

    /**
     * 初始位置
     */
    private float starX;
    /**
     * Raw press position, compared with the raw release position for the tap test.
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


    public MoveReativeLayout(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public MoveReativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public MoveReativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When dragging is off, the RelativeLayout default interception applies unchanged.
        if (isDrag){
            switch (ev.getAction()) {
                // No break, so the press runs the move code too and the layout is positioned right
                // away.
                case MotionEvent.ACTION_DOWN:
                    touchX = ev.getX();
                    touchY = ev.getY();

                    starX = ev.getRawX();
                    starY = ev.getRawY();

                case MotionEvent.ACTION_MOVE:
                    float moveX = ev.getRawX() - touchX;
                    float moveY = ev.getRawY() - touchY;

                    // A negative left edge is clamped to 0. For example, raw X 30 with touchX 80
                    // gives -50, which becomes 0.
                    if (moveX < 0) {
                        moveX = 0;
                    } else if (moveX + width > screenWidth) {
                        moveX = screenWidth - width;
                    }

                    if (moveY < 0) {
                        moveY = 0;
                    } else if (moveY + height > screenHeight) {
                        moveY = screenHeight - height;
                    }

                    setX(moveX);
                    setY(moveY);

                    invalidate();

                    // DOWN and MOVE exit here and fall to the super call at the end of the method.
                    break;

                case MotionEvent.ACTION_UP:
                    // Under 10 px on both axes means a tap, and performClick's result is returned;
                    // otherwise true takes the release away from the children.
                    int strX = (int) Math.abs(ev.getRawX() - starX);
                    int strY = (int) Math.abs(ev.getRawY() - starY);
                    if (strX < 10 && strY < 10) {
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
        // Stored on every layout pass so the right and bottom clamps use the current size.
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
