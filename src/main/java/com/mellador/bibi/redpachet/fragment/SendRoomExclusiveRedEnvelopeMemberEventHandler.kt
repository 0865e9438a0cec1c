/*
 * Refreshes the member list on room events; for some codes it first drops the mic selection if the
 * event's account belongs to the selected mic user.
 */
package com.mellador.bibi.redpachet.fragment

import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.RoomEvent

// SendRoomExclusiveRedEnvelopeFragment 房间事件：刷新成员列表，选中的麦上用户对应事件时取消选中
class SendRoomExclusiveRedEnvelopeMemberEventHandler(
    private val fragment: SendRoomExclusiveRedEnvelopeFragment
) : (RoomEvent) -> Unit {

    override fun invoke(event: RoomEvent) {
        when (event.event) {
            5,
            9,
            24 -> {
                fragment.memberAdapter.notifyDataChanged()
            }
            4, 6, 25 -> {
                //当前选中的麦上用户
                val micMemberInfo = AvRoomDataManager.get().mMicQueueMemberMap[fragment.memberAdapter.selectMicPosition - 1]
                // An empty slot falls back to 0, so the selection is kept unless the event account
                // is "0".
                val downAccount = micMemberInfo?.mChatRoomMember?.account?.toLong() ?: 0L
                if(event.account == downAccount.toString()){
                    // -2 is the same value that the user-select handler writes.
                    fragment.memberAdapter.selectMicPosition = -2
                }
                fragment.memberAdapter.notifyDataChanged()
            }
        }
    }
}
