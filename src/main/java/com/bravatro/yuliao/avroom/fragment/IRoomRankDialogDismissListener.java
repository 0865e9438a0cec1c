/*
 * Callback raised when a room rank dialog is dismissed.
 */
package com.bravatro.yuliao.avroom.fragment;

public interface IRoomRankDialogDismissListener {

    void onDismiss();
}
