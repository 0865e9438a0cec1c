/*
 * Presenter for the blind-date room; all behaviour comes from BaseRoomPresenter.
 */
package com.bravatro.yuliao.avroom.room.blinddateroom;

import com.bravatro.yuliao.avroom.base.BaseRoomPresenter;

public class BlindDateRoomPresenter extends BaseRoomPresenter<IBlindDateRoomFragmentView> {
}
