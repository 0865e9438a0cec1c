/*
 * A light friend wall entry whose fields all have defaults, so it can be created empty.
 */
package com.bravatro.yuliao.friendwall.bean

import java.io.Serializable

data class SimpleFriendWall(
    var avatar: String = "",
    var text: String = "",
    // 本地头像图片资源id
    var localAvatar: Int = 0
) : Serializable {
}
