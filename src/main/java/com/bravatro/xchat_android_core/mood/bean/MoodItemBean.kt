/*
 * Describes one mood: its id, image name, label text and colour strings, each with a default
 * value.
 */
package com.bravatro.xchat_android_core.mood.bean

data class MoodItemBean(
    var id: Int = 0,
    var imageName: String = "ic_unknow",
    var remark: String = "未知",
    var backgroundColor: String = "#ffffff",
    var textColor: String = "#ffffff",
    var firstColor: String = "#ffffff",
    var secondColor: String = "#ffffff"
)
