/*
 * Attachment holding comment text taken from the payload's comment key.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import java.io.Serializable

class FriendWallResAttachment : CustomAttachment(
    108,
    1081
), Serializable {

    //评论内容
    var mComment: String? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        // A null payload or a missing key sets mComment to null.
        mComment = data?.getString("comment")
    }
}
