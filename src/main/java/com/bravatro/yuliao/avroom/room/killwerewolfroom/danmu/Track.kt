/*
 * A danmu lane: a fixed y offset, a busy flag and a FIFO queue of waiting messages.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom.danmu

import com.bravatro.xchat_android_core.bean.RoomLRSPublicScreenMsgInfo

class Track(
        val y: Int
) {
    val queue = ArrayDeque<RoomLRSPublicScreenMsgInfo>()
    var running = false
}
