/*
 * Builds a list row that the user can drag left to reveal a remove button behind its content.
 * dispatchTouchEvent follows each gesture. Once a mostly horizontal, leftward move (or rightward
 * on an open row) passes the touch slop, the row claims the gesture from its parent and passes
 * each move's delta to onItemSwipe, which keeps the content between zero and minus the button
 * width. On release, board picks open or closed from the fling velocity, or from the current
 * offset for slow releases, and animates the content there.
 */
package com.bravatro.yuliao.ui.im.avtivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.bravatro.yuliao.R;

public class SwipeRecyclerViewItem extends FrameLayout {

    private Context mContext;
    private View root;
    private RelativeLayout rlContent;
    private TextView tvRemove;
    private float mStartX;
    private float mStartY;
    private float mLastX;
    private float mLastY;
    private int mMinFlingVelocity;
    private int mMaxFlingVelocity;
    /**
     * Becomes true once a leftward horizontal drag is recognized. From then on, moves shift the
     * content and the parent is asked not to intercept.
     */
    private boolean disallowIntercept = false;
    private int mTouchSlop;
    /**
     * Obtained lazily on the first event and fed every event afterwards.
     */
    private VelocityTracker velocityTracker;

    public SwipeRecyclerViewItem(Context context) {
        this(context, null);
    }

    public SwipeRecyclerViewItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRecyclerViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
        mMaxFlingVelocity = ViewConfiguration.get(mContext).getScaledMaximumFlingVelocity();
        // This fixed value is in pixels per second and, unlike the slop and the maximum, is not
        // scaled for screen density.
        mMinFlingVelocity = 600;
        // Inflated with attachToRoot false and then added explicitly, so root becomes this frame's
        // child holding both the content and the remove button.
        root = LayoutInflater.from(mContext).inflate(R.layout.item_friend_black_list_manage, this, false);
        rlContent = (RelativeLayout) root.findViewById(R.id.rl_content);
        tvRemove = (TextView) root.findViewById(R.id.tv_remove);
        addView(root);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        // Every event, DOWN included, is recorded before it is handled, so the velocity computed
        // at release covers the whole drag.
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mStartX = event.getX();
                mStartY = event.getY();

                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:

                // The delta is measured from the previous event, so the content moves step by
                // step. The slop test below uses the total distance from the DOWN point instead.
                float deltaX = event.getX() - mLastX;
                float deltaY = event.getY() - mLastY;

                // Example: with a touch slop of 16 px, a finger that moved from x=200 to x=180
                // while y changed by 5 qualifies, because 20 > 5 and 20 > 16. A rightward drag
                // qualifies only while the row is open, so it can be dragged shut.
                if (!disallowIntercept && Math.abs(event.getX() - mStartX) > Math.abs(event.getY() - mStartY) && (-(event.getX() - mStartX) > mTouchSlop || rlContent.getTranslationX() < 0 && event.getX() - mStartX > mTouchSlop)) {
                    disallowIntercept = true;
                }

                if (disallowIntercept) {
                    // Stops the parent list from scrolling or taking over the gesture while the
                    // row is being swiped.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    onItemSwipe(deltaX);
                }

                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (disallowIntercept) {
                    // Units of 1000 give pixels per second, capped at the system's maximum fling
                    // velocity.
                    velocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    float velocityX = velocityTracker.getXVelocity();
                    board(velocityX);
                }
                disallowIntercept = false;
                break;
        }
        // The event still goes to the children, so taps reach the content and the remove button.
        // Returning true keeps this view receiving the rest of the gesture.
        super.dispatchTouchEvent(event);
        return true;
    }

    /**
     * A fast leftward fling (over 600 px/s) opens the row to minus the button width. A rightward
     * fling over 300 px/s closes it. Otherwise the row opens only if it was already dragged past
     * half the button width. Example: with a 200 px button and a translation of −120, a slow
     * release opens the row, since 120 > 100.
     */
    private void board(float velocityX) {
        float translationX = rlContent.getTranslationX();
        // Holds the remove button's full width, which is the open offset. Half of it is the snap
        // threshold.
        float halfRemoveBtnWidth = tvRemove.getWidth();
        boolean remainingSmall = Math.abs(-translationX) > halfRemoveBtnWidth / 2;

        if ((velocityX < 0) && (-velocityX > mMinFlingVelocity)) {
            rlContent.animate().translationX(-halfRemoveBtnWidth).setDuration(70).setInterpolator(new LinearOutSlowInInterpolator()).start();
        } else if ((velocityX > 0) && (velocityX > (mMinFlingVelocity / 2))) {
            rlContent.animate().translationX(0).setDuration(70).setInterpolator(new LinearOutSlowInInterpolator()).start();
        } else {
            if (remainingSmall) {
                rlContent.animate().translationX(-halfRemoveBtnWidth).setDuration(70).setInterpolator(new LinearOutSlowInInterpolator()).start();
            } else {
                rlContent.animate().translationX(0).setDuration(70).setInterpolator(new LinearOutSlowInInterpolator()).start();
            }
        }
    }

    /**
     * The parameter is the horizontal distance moved since the last event. Example: with a 200 px
     * button, a translation of −180 and a delta of −50 give −230, so the delta is cut to −20 and
     * the content stops at −200. A positive result is likewise cut so the content stops at 0.
     */
    private void onItemSwipe(float velocity) {
        float translationX = rlContent.getTranslationX();
        float updatedX = velocity + translationX;
        if (updatedX < -tvRemove.getWidth()) {
            velocity = -tvRemove.getWidth() - translationX;
        } else if (updatedX > 0) {
            velocity = -translationX;
        }
        rlContent.setTranslationX(translationX + velocity);
    }
}
