/*
 * Posted on EventBus when a workbench invite is left unclaimed (message 94/9414).
 */
package com.bravatro.xchat_android_core.ordertaking.workbench

import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchUnclaimedAttachment

data class WorkBenchUnclaimedEvent(
    val workBenchUnclaimedAttachment: WorkBenchUnclaimedAttachment
)
