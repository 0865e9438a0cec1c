/*
 * Room presenter that adds nothing to its base, typed for IBaseRoomFragmentView.
 */
package com.bravatro.yuliao.avroom.room.order.mask

import com.bravatro.yuliao.avroom.base.BaseRoomPresenter
import com.bravatro.yuliao.avroom.base.IBaseRoomFragmentView

class OrderMaskRoomPresenter : BaseRoomPresenter<IBaseRoomFragmentView>()
