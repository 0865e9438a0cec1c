/*
 * The lists' slide touch helper: attaches a SlideItemTouchHelperCallback to a RecyclerView so its
 * rows can be swiped away.
 */
package com.bravatro.yuliao.ui.widget.recyclerview.slide;

import androidx.annotation.NonNull;

public class ItemTouchHelper extends androidx.recyclerview.widget.ItemTouchHelper {

    public ItemTouchHelper(@NonNull Callback callback) {
        super(callback);
    }
}
