/*
 * Pairs a list of LRSGameRecordListInfo rows with an Int total.
 */
package com.bravatro.xchat_android_core.bean

/**
 * total defaults to zero, but list must always be given.
 */
data class LRSGameRecordInfo(
    val total: Int = 0,
    val list: List<LRSGameRecordListInfo>
)
