/*
 * SVGA animation view that lets touches pass through by default. Until setConsumeTouch(true) is
 * called, onTouchEvent returns false, so the event goes on to the parent and the views behind it.
 * Once enabled, touches get the base view's normal handling.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.opensource.svgaplayer.SVGAImageView;

public class NotConsumeSVGAImageView extends SVGAImageView {

    private boolean isConsumeTouch = false;

    public NotConsumeSVGAImageView(Context context) {
        super(context);
    }

    public NotConsumeSVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotConsumeSVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isConsumeTouch() {
        return isConsumeTouch;
    }

    public void setConsumeTouch(boolean consumeTouch) {
        isConsumeTouch = consumeTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isConsumeTouch) {
            return false;
        }
        return super.onTouchEvent(event);
    }
}
