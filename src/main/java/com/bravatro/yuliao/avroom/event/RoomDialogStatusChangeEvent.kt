package com.bravatro.yuliao.avroom.event

/**
 * 房间弹窗状态change event
 */
class RoomDialogStatusChangeEvent(val showing: Boolean) {}
