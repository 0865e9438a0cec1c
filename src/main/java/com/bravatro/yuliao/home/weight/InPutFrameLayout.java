/*
 * LinearLayout whose onTouchEvent claims every touch that reaches it, so taps on its empty area
 * never pass through to views beneath.
 */
package com.bravatro.yuliao.home.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/*
 * 消费所有触摸事件，避免事件透传到下层视图。
 * */
public class InPutFrameLayout extends LinearLayout {

    public InPutFrameLayout(Context context) {
        super(context);
    }

    public InPutFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InPutFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returning true for ACTION_DOWN makes this view the target for the rest of the gesture.
     * Children still see events first through normal dispatch.
     */
    @Override
    public boolean onTouchEvent( MotionEvent event) {
        return true;
    }
}
