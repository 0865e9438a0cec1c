/*
 * EventBus notice from a web page's script bridge that the web sheet or dialog showing it should
 * close.
 */
package com.bravatro.yuliao.avroom.event

class CloseWebEvent
