/*
 * View side of the cross-room FM PK screens: the FM room view (live, subscribe, guards, wish
 * banner) under its own type, so the PK screens get their own presenter.
 */
package com.bravatro.yuliao.avroom.room.fmpkroom;

import com.bravatro.yuliao.avroom.room.fmroom.IFmRoomFragmentView;

public interface IFmPkRoomFragmentView extends IFmRoomFragmentView {
}
