/*
 * Posted on EventBus with the answer to a blind-box workbench invite (message 94/9412).
 */
package com.bravatro.xchat_android_core.ordertaking.workbench

import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchBlindInviteFeedbackAttachment

data class WorkBenchInviteFeedbackEvent(
    val workBenchBlindInviteFeedbackAttachment: WorkBenchBlindInviteFeedbackAttachment
)
