/*
 * Presenter of the cross-room FM PK screens (plain and carousel): the common room presenter plus
 * the FM parts of FmBaseRoomPresenter, for an IFmPkRoomFragmentView.
 */
package com.bravatro.yuliao.avroom.room.fmpkroom;

import com.bravatro.yuliao.avroom.room.fmroom.FmBaseRoomPresenter;

public class FmPkRoomPresenter extends FmBaseRoomPresenter<IFmPkRoomFragmentView> {
}
