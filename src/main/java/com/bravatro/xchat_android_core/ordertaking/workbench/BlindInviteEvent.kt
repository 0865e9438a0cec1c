/*
 * Wraps a workbench invite attachment as an immutable value with data-class equality.
 */
package com.bravatro.xchat_android_core.ordertaking.workbench

import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchInviteAttachment

data class BlindInviteEvent(
    val attachment: WorkBenchInviteAttachment
)
