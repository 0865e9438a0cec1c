/*
 * Event carrying a tab index; IndexRecommendFragment selects that tab on receipt.
 */
package com.bravatro.yuliao.home.event

data class SwitchIndexRecommondEvent(val index:Int)
