/*
 * Callback that asks a room rank dialog to move its page in a direction.
 */
package com.bravatro.yuliao.avroom.fragment;

public interface IRoomRankDialogChangePageListener {

    void onChangePage(int direction);
}
