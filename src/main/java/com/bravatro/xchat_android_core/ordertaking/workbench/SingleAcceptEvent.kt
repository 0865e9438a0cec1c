/*
 * Holds a workbench invite attachment, the same payload type that BlindInviteEvent carries.
 */
package com.bravatro.xchat_android_core.ordertaking.workbench

import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchInviteAttachment

data class SingleAcceptEvent(
    val attachment: WorkBenchInviteAttachment
)
