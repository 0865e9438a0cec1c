/*
 * RecyclerView of the mic seats that hands touches on its empty space to the views below it: a
 * press that lands on no item is not taken, so the room screen underneath still receives it.
 * Presses on an item work as in any RecyclerView.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DeliverTouchRecyclerView extends RecyclerView {

    public DeliverTouchRecyclerView(Context context) {
        this(context, null);
    }

    public DeliverTouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && findChildViewUnder(e.getX(), e.getY()) == null) {
            return false;
        }
        return super.onTouchEvent(e);
    }
}
