/*
 * View contract for the blind-date room, adding nothing to IBaseRoomFragmentView.
 */
package com.bravatro.yuliao.avroom.room.blinddateroom;

import com.bravatro.yuliao.avroom.base.IBaseRoomFragmentView;

public interface IBlindDateRoomFragmentView extends IBaseRoomFragmentView {

}
