package com.bravatro.xchat_android_core.bean

/**
 *@Description: 礼物展馆赠送事件信息
 */
data class GiftExhibitionHallSendEvent (
    val targetUid : Long = 0, //消息接收目标UID
    val nick: String, //赠送者昵称
    val giftId : Int, //产生的礼物id
    val superiorId :Int, //星球id
    val remark: String //留言
)
