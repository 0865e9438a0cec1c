package com.bravatro.xchat_android_core.im.custom.bean

/**
 * 内容违规通知自定义消息内容
 */
class MessageContentViolationAttachment constructor(first: Int, second: Int) : CustomAttachment(first, second) {

}
