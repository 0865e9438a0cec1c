/*
 * Touch callback of the swipeable lists: a row swiped to the left is dismissed through the
 * adapter (ItemTouchHelperAdapter.onItemDisMiss); rows are not dragged.
 */
package com.bravatro.yuliao.ui.widget.recyclerview.slide;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SlideItemTouchHelperCallback extends androidx.recyclerview.widget.ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;

    public SlideItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Left is the only swipe direction and there are no drag flags, so rows can only be swiped
        // left.
        return makeMovementFlags(0, androidx.recyclerview.widget.ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        mAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is passed on as reported, which is RecyclerView.NO_POSITION while the row
        // waits for a layout update; removing the row from the data is left to the adapter.
        mAdapter.onItemDisMiss(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press never starts a drag.
        return false;
    }
}
