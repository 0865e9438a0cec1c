/*
 * The forced real-name check setting: the time window when it applies, written
 * "startDate&endDate&startTime&endTime", and whether it is asked for on entering a room and on
 * opening the gift box.
 */
package com.bravatro.xchat_android_core.bean

data class CertificationBean(
    val openTime: String = "",
    val enterRoom: Boolean = false,
    val clickGiftBox: Boolean = false
)
