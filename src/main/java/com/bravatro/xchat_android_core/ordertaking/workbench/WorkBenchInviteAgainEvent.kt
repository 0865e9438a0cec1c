/*
 * Posted on EventBus when a workbench partner invites again into a room (message 94/9413).
 */
package com.bravatro.xchat_android_core.ordertaking.workbench

import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchInviteAgainAttachment

data class WorkBenchInviteAgainEvent(
    val workBenchInviteAgainAttachment: WorkBenchInviteAgainAttachment
)
