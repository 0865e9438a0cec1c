/*
 * RxBus notice that the guide-video result dialog's button asked to open the gift panel; source
 * tells which entry opened the guide video.
 */
package com.bravatro.yuliao.avroom.event

class GuideVideoOpenGiftEvent(val source: Int)
