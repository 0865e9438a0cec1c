package com.bravatro.xchat_android_core.room.event;

/**
 * 关闭语聊房、关闭麦位事件
 */
public class FmCloseLiveCloseDialogEvent {

}
