/*
 * Presenter of the FM room screens (plain and CP; the carousel room extends it): the common room
 * presenter plus the FM parts of FmBaseRoomPresenter, for an IFmRoomFragmentView.
 */
package com.bravatro.yuliao.avroom.room.fmroom;

public class FmRoomPresenter extends FmBaseRoomPresenter<IFmRoomFragmentView> {
}
