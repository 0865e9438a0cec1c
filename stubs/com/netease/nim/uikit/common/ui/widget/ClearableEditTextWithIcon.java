/*
 * Stand-in for the NetEase UI kit's edit box with a clear button: here a plain edit text that
 * tells its listener when the user taps into it.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class ClearableEditTextWithIcon extends EditText {

    /** Told when the user taps the box. */
    public interface Listener {
        void onClick();
    }

    private Listener listener;

    public ClearableEditTextWithIcon(Context context) {
        super(context);
    }

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onClick();
        }
        return super.onTouchEvent(event);
    }
}
