/*
 * Posted on EventBus when the other side asks for another order with the same partner (message 93/9313).
 */
package com.bravatro.xchat_android_core.ordertaking.event

import com.bravatro.xchat_android_core.room.ordertaking.OrderMatchInfo

data class OrderInviteAgainEvent(
    val orderMatchInfo: OrderMatchInfo
)
