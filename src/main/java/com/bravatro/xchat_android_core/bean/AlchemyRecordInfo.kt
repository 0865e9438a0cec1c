/*
 * Wraps one response holding a list of alchemy record entries.
 */
package com.bravatro.xchat_android_core.bean

data class AlchemyRecordInfo (
    val list: List<AlchemyRecordListInfo>
)
