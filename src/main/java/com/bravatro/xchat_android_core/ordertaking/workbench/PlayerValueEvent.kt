package com.bravatro.xchat_android_core.ordertaking.workbench

import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchPlayerValueAttachment

/** 玩家详情价值相关*/
data class PlayerValueEvent(
    val attachment: WorkBenchPlayerValueAttachment
)
