/*
 * Sticky EventBus notice that the room screen closed because the room was blocked. The room
 * activity fills data (0 for a block) and the block details, posts it sticky and opens the main
 * screen, which shows the block dialog when data is 0 even though it subscribes after the post.
 */
package com.bravatro.yuliao.avroom.event

import com.bravatro.xchat_android_core.im.custom.bean.RoomBlockAttachment
import org.greenrobot.eventbus.EventBus

class AvRoomFinishEvent {
    /**
     * Why the room closed; 0 is a room block.
     */
    var data: Int = 0
    var resRoomBlock: RoomBlockAttachment.ResRoomBlock? = null

    fun postSticky() {
        EventBus.getDefault().postSticky(this)
    }
}
