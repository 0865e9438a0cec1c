/*
 * Carries one greeting entry's text, resource, sound and state values; only robotLegality is
 * non-null and must be supplied.
 */
package com.bravatro.xchat_android_core.bean

data class GreetingDataBean (
    val id: Int?,
    val text: String?,
    val state: Int?,
    val resUrl: String?,
    val soundUrl: String?,
    val soundDuration: Int?,
    val robotLegality: Int      //是否是假数据
        )
