/*
 * Plain immutable holder of three integer game item values, with no parcel support.
 */
package com.bravatro.xchat_android_core.room.bean

data class LRSGameGoodsInfo(

    /**
     * 狼人杀道具
     */
    val werewolf: Int,

    /**
     * 妖女道具
     */
    val ymk: Int,

    /**
     * 预言家道具
     */
    val seer:Int
)
