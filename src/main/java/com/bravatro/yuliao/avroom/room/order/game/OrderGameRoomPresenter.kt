/*
 * Presenter for the order game room that adds nothing to BaseRoomPresenter.
 */
package com.bravatro.yuliao.avroom.room.order.game

import com.bravatro.yuliao.avroom.base.BaseRoomPresenter
import com.bravatro.yuliao.avroom.base.IBaseRoomFragmentView

class OrderGameRoomPresenter : BaseRoomPresenter<IBaseRoomFragmentView>() {
}
