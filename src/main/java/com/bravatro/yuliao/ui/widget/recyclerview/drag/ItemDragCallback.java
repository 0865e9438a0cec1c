/*
 * What a drag-sortable list adapter answers to ItemTouchCallback: whether dragging is on, the
 * move of an item over another (the adapter swaps its data), and the touch helper's selection,
 * drawing, swipe, end and animation hooks.
 */
package com.bravatro.yuliao.ui.widget.recyclerview.drag;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDragCallback {

    boolean onDragFlag();

    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);

    boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

    void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                     int actionState, boolean isCurrentlyActive);

    void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

    long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy);
}
