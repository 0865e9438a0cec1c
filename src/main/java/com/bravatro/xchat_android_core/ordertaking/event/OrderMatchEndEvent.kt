/*
 * Posted on EventBus when a matched order ends (message 93/933); carries the end message.
 */
package com.bravatro.xchat_android_core.ordertaking.event

import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchEndAttachment

data class OrderMatchEndEvent(
    val orderMatchEndAttachment: OrderMatchEndAttachment
)
