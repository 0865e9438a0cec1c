/*
 * Stand-in for the NetEase UI kit's unread-count badge that can be dragged away: a text view that
 * reports touches to its touch listener (down, move with raw coordinates, up). Its text reads back
 * as a plain string.
 */
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class DropFake extends TextView {

    public interface ITouchListener {
        void onDown();

        void onMove(float x, float y);

        void onUp();
    }

    private ITouchListener touchListener;

    public DropFake(Context context) {
        super(context);
    }

    public DropFake(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getText() {
        return super.getText().toString();
    }

    public void setText(String text) {
        super.setText(text);
    }

    public void setTouchListener(ITouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener == null) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchListener.onDown();
                return true;
            case MotionEvent.ACTION_MOVE:
                touchListener.onMove(event.getRawX(), event.getRawY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchListener.onUp();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
