/*
 * Holds two tag lists for choosing a room type, both empty by default.
 */
package com.bravatro.xchat_android_core.room.bean

class ChooseRoomType(
        var recentlyPlayedTags: List<TagBean> = emptyList(),
        var roomPlayTags: MutableList<TagBean> = mutableListOf()
) {
}
