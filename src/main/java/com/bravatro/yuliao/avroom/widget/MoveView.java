/*
 * An image view that the user drags anywhere on the screen. On release it animates toward one
 * side, and a short press acts as a click. It handles the whole gesture in onTouchEvent: the press
 * records offsets, moves place it with clamping, and release or cancel picks a side by comparing
 * its centre with half the screen width. Screen size is read once in the two-argument constructor,
 * which the one-argument constructor also reaches.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;

public class MoveView extends AppCompatImageView {

    private float touchX;
    /**
     * Grab offset inside the view. It is reset to 0 after each gesture ends.
     */
    private float touchY;

    private float startX;
    /**
     * Raw press position, used only for the tap test on ACTION_UP.
     */
    private float startY;
    private float width;
    private float height;
    private int screenWidth;
    private int screenHeight;
    /**
     * Precomputed split line for choosing a side on release.
     */
    private int halfScreenWidth;
    int barHeight = 0;

    public MoveView(Context context) {
        // Passes null attrs so both constructors share the same screen setup.
        this(context, null);
    }

    public MoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = StatusBarUtil.getStaticStatusBarHeight(context);
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        halfScreenWidth = screenWidth / 2;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops any running side-snap animation, so it does not fight the new drag.
                clearAnimation();//擦掉原来的动画
                animate().cancel();
                touchX = event.getX();
                touchY = event.getY();
                startX = event.getRawX();
                startY = event.getRawY();
                // Returning true on the press is what makes the later MOVE and UP events arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // New position is the raw finger position minus the grab offset, clamped so the
                // whole view stays on screen.
                float moveX = event.getRawX() - touchX;
                float moveY = event.getRawY() - touchY;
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

                setY(moveY);
                setX(moveX);
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The view's centre is compared with half the screen width. With width 100 and
                // screen 1080 (half 540), getX 480 gives a centre of 530, so the else branch is
                // taken. translationX(0) returns the view to its laid-out position. width -
                // screenWidth shifts it left by the screen width less its own width, which reaches
                // the left edge when it is laid out against the right edge.
                if (getX() + (width / 2) > halfScreenWidth) {
                    animate().translationX(0).start();
                } else {
                    animate().translationX(width - screenWidth).start();
                }
                touchX = 0;
                touchY = 0;
                // A cancel snaps the view but never clicks; only a real release is tested for a
                // tap.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float moveStartX = Math.abs(event.getRawX() - startX);
                    float moveStartY = Math.abs(event.getRawY() - startY);
                    //点击事件
                    if (moveStartX < 12 && moveStartY < 12) {
                        performClick();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
