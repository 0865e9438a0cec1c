/*
 * A list adapter whose rows can be moved and swiped away: the slide touch helper tells it about a
 * move and a swipe-dismissal.
 */
package com.bravatro.yuliao.ui.widget.recyclerview.slide;

public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDisMiss(int position);
}
