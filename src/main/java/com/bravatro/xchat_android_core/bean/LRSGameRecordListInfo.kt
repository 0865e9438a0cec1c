/*
 * Describes one record row as plain values, each defaulted to zero or empty.
 */
package com.bravatro.xchat_android_core.bean

/**
 * alive, roleType, campType and gameResult are plain Ints with no range checks here.
 */
data class LRSGameRecordListInfo(
    val uid: Long = 0,
    val serialNumber: Int = 0,
    val alive: Int = 0,
    val roleType: Int = 0,
    val campType: Int = 0,
    val gameResult: Int = 0,
    val roleName: String = "",
    val createdAtStr: String = ""
)
