/*
 * Event value naming a top-level page index and a child tab within it.
 */
package com.bravatro.yuliao.home.event

data class SwitchIndexEvent(val index:Int,val childTab:Int)
