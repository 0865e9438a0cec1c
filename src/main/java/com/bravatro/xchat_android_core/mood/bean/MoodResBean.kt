/*
 * Pairs a version number with a nullable list of mood entries.
 */
package com.bravatro.xchat_android_core.mood.bean

data class MoodResBean(
    var version: Int = 0,
    var moods: List<MoodItemBean>? = null
)
