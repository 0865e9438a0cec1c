/*
 * Drag-to-reorder helper for the play list screen. It is an ItemTouchHelper whose callback allows
 * vertical drags only (no swipe) and reports moves, drag start and drag end to an ItemMoveCallback;
 * the owner swaps the rows itself. Drags are started by the adapter through startDrag, so the
 * built-in long-press start is off.
 */
package com.bravatro.yuliao.audio.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ZGMusicItemTouchHelper extends ItemTouchHelper {

    /** Receives the drag events; onItemMove fires once per row crossed. */
    public interface ItemMoveCallback {
        void onItemMove(int fromPosition, int toPosition);

        void onItemDragStart(int position);

        void onItemDragFinish(int position);
    }

    public ZGMusicItemTouchHelper(ItemMoveCallback callback) {
        super(new MoveCallback(callback));
    }

    private static class MoveCallback extends ItemTouchHelper.Callback {
        private final ItemMoveCallback callback;

        MoveCallback(ItemMoveCallback callback) {
            this.callback = callback;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            if (callback != null) {
                callback.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            }
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                viewHolder.itemView.setAlpha(0.7f);
                if (callback != null) {
                    callback.onItemDragStart(viewHolder.getAdapterPosition());
                }
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setAlpha(1f);
            if (callback != null) {
                callback.onItemDragFinish(viewHolder.getAdapterPosition());
            }
        }
    }
}
