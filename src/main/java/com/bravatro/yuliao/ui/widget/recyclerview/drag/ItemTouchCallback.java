/*
 * ItemTouchHelper callback for drag-sorting a vertical list: items can be dragged up and down
 * while the adapter's onDragFlag allows it (no swiping); every step is handed to the adapter
 * (ItemDragCallback). swap exchanges two entries of a list.
 */
package com.bravatro.yuliao.ui.widget.recyclerview.drag;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Each hook is forwarded to the ItemDragCallback; where ItemTouchHelper has its own default
 * handling, super runs first.
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {

    private final ItemDragCallback mCallback;

    public ItemTouchCallback(ItemDragCallback callback) {
        mCallback = callback;
    }

    /**
     * A null list or an index outside the list returns with no change, and equal from and to leave
     * the list as it is.
     */
    public static <T> void swap(List<T> list, int from, int to) {
        if (list == null || from < 0 || to < 0 || from >= list.size() || to >= list.size()) {
            return;
        }
        Collections.swap(list, from, to);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // onDragFlag is asked on each touch, so dragging can be switched on and off at runtime.
        // The swipe flags are 0, so ItemTouchHelper never starts a swipe.
        int dragFlags = mCallback.onDragFlag() ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // ItemTouchHelper moves the dragged view but not the adapter's data. A true return tells
        // it the move happened, so by then the callback must have moved the data and notified the
        // adapter.
        return mCallback.onMove(recyclerView, viewHolder, target);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        mCallback.onSwiped(viewHolder, direction);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        mCallback.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super resets the translation and elevation left by the drag before the callback restores
        // its own look.
        super.clearView(recyclerView, viewHolder);
        mCallback.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // The callback draws after super has already shifted the view by dX and dY.
        mCallback.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // The value the callback returns replaces the library's default duration outright.
        return mCallback.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Uses the same flag as getMovementFlags, so starting a drag by long press and the allowed
        // drag directions stay in step.
        return mCallback.onDragFlag();
    }
}
