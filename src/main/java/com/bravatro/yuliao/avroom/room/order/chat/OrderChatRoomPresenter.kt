/*
 * Presenter for the order chat room that adds nothing to BaseRoomPresenter.
 */
package com.bravatro.yuliao.avroom.room.order.chat

import com.bravatro.yuliao.avroom.base.BaseRoomPresenter
import com.bravatro.yuliao.avroom.base.IBaseRoomFragmentView

class OrderChatRoomPresenter : BaseRoomPresenter<IBaseRoomFragmentView>() {
}
