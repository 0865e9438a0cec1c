/*
 * Posted on EventBus to take the workbench invite floats off the screen (message 94/9417).
 */
package com.bravatro.xchat_android_core.ordertaking.workbench

import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchClearFloatAttachment

data class WorkBenchClearFloatEvent(
    val workBenchClearFloatAttachment: WorkBenchClearFloatAttachment
)
