package com.bravatro.yuliao.avroom.event

/**
 * 性能设置已打开
 *
 */
class PerformanceSwitchEvent(val type: Int)
