/*
 * A listener for sending a gift to a chat-room member, where ids default to 0 and remark to empty,
 * plus blacklist and mask-gift actions.
 */
package com.bravatro.yuliao.avroom.dialog

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember

interface OnSendGiftCallback {
    fun onSendGift(
        chatRoomMember: ChatRoomMember?, giftId: Int = 0,
        superiorId: Int = 0,
        remark: String = ""
    )
    fun addBlackList(uid: Long, isAddBlackList: Boolean)
    fun onSendMaskGift(uid: Long)
}
