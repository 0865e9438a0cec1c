/*
 * Open base attachment that adds a notifyLevelId, starting at zero, for subclasses to share.
 */
package com.bravatro.xchat_android_core.im

import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment

//定义基本的跟充值限额相关的公共属性
open class IRechargeLimitAttachment(first: Int, second: Int) : CustomAttachment(first, second) {
    var notifyLevelId = 0
}
