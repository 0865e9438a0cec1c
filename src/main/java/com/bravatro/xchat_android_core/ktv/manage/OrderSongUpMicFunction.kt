/*
 * Works as a chain step that runs after going on mic: it ignores the incoming string and orders
 * the song given at construction.
 */
package com.bravatro.xchat_android_core.ktv.manage

import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean

import io.reactivex.SingleSource

/**
 * 上麦成功后点歌
 */
class OrderSongUpMicFunction(private val ktvSongBean: KtvSongBean) :
    ((String) -> SingleSource<out String>) {

    override fun invoke(p1: String): SingleSource<out String> {
        return KtvRoomManager.orderSong(ktvSongBean);
    }
}
