/*
 * Posted on EventBus when the order-matching centre reports a match (message 93/931); carries the match message.
 */
package com.bravatro.xchat_android_core.ordertaking.event

import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchSuccessAttachment

data class OrderMatchSuccessEvent(
    val orderMatchSuccessAttachment: OrderMatchSuccessAttachment
)
