/*
 * RecyclerView inside a clickable card (a moment's pictures): a tap on its empty space, away from
 * any item, is not kept by the list but passed on to the card behind it, unless the
 * OnTouchInvalidPositionListener set here answers true for it.
 */
package com.mellador.siyu.circle.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CanClickRecyclerView extends RecyclerView {

    /** Asked on a touch that lands away from any item; true keeps the touch in the list. */
    public interface OnTouchInvalidPositionListener {
        boolean onTouchInvalidPosition(int motionAction);
    }

    private OnTouchInvalidPositionListener mOnTouchInvalidPositionListener;

    public CanClickRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public CanClickRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        mOnTouchInvalidPositionListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN && findChildViewUnder(e.getX(), e.getY()) == null) {
            return mOnTouchInvalidPositionListener != null
                    && mOnTouchInvalidPositionListener.onTouchInvalidPosition(e.getAction());
        }
        return super.onTouchEvent(e);
    }
}
