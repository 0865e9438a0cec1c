/*
 * RxBus notice that the guide-video result dialog went away; source tells which entry opened the
 * guide video, so only the screen that started it reacts.
 */
package com.bravatro.yuliao.avroom.event

class GuideVideoFinishEvent(val source: Int)
