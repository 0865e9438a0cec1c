/*
 * Posted on EventBus when a workbench friend comes online (message 94/9415).
 */
package com.bravatro.xchat_android_core.ordertaking.workbench

import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchFriendOnlineAttachment

data class WorkBenchFriendOnlineEvent(
    val workBenchFriendOnlineAttachment: WorkBenchFriendOnlineAttachment
)
