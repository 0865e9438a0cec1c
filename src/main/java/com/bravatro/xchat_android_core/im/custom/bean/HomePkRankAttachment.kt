/*
 * Attachment that maps the whole payload onto a RoomPKTeamSimpleList through JsonUtil; a null
 * payload leaves the previous list in place.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.bean.RoomPKTeamSimpleList

open class HomePkRankAttachment(second:Int = 540) : CustomAttachment(
    51,
    second
) {
    var mRoomPKTeamSimpleList: RoomPKTeamSimpleList? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        mRoomPKTeamSimpleList = JsonUtil.fromJson(data.toJSONString(), RoomPKTeamSimpleList::class.java)
    }
}
