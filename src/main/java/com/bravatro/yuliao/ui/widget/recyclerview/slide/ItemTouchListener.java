/*
 * What a screen hears from a swipeable list: a row's delete button was tapped, a row was swiped
 * away, a row was moved.
 */
package com.bravatro.yuliao.ui.widget.recyclerview.slide;

public interface ItemTouchListener {

    void onItemDeleteClick(int adapterPosition);

    void onItemDisMiss(int position);

    void onItemMove(int fromPosition, int toPosition);
}
