/*
 * Order chat room screen built on BaseOrderRoomFragment, which supplies its own layout, points the
 * microphone view at a reference container and adds the close-order button. Instances are created
 * through newInstance, which stores the RoomInInfo in the arguments under "room_in_info".
 */
package com.bravatro.yuliao.avroom.room.order.chat

import android.os.Bundle
import android.view.ViewGroup
import com.bravatro.xchat_android_core.room.bean.RoomInInfo
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.base.BaseOrderRoomFragment
import com.bravatro.yuliao.avroom.base.IBaseRoomFragmentView

class OrderChatRoomFragment() : BaseOrderRoomFragment<IBaseRoomFragmentView, OrderChatRoomPresenter>() {
    companion object {
        @JvmStatic
        fun newInstance(roomInInfo: RoomInInfo): OrderChatRoomFragment {
            val args = Bundle()
            val fragment = OrderChatRoomFragment()
            args.putSerializable("room_in_info", roomInInfo)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onFindViews() {
        super.onFindViews()
        getMicroView().setMicPosRefView(f(R.id.box_mic_reference) as ViewGroup)
    }

    override fun onSetListener() {
        super.onSetListener()
        // Runs after the base listeners are set, so the close-order button is wired in addition to
        // them.
        initCloseOrderBtn()
    }

    override fun setContentLayoutId(): Int {
        return R.layout.fragment_room_order_chat
    }

    override fun initLayoutDiff() {
        super.initLayoutDiff()
    }
}
