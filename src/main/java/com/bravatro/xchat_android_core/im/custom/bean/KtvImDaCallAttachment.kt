/*
 * KTV attachment that parses a hit-call count, timestamp, uid, nick and nested song, and packData
 * writes the same keys back. songInfo travels as a JSON string: packData stores the output of
 * JsonUtil.toJson, and parseData reads it with getString before converting it.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.log.L
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean

class KtvImDaCallAttachment : CustomAttachment(
    1200,
    1214
) {

    var hitCallCount = 0
    var timestamp: Long = 0
    var uid: Long = 0
    var nick:String? = ""
    var songInfo: KtvSongBean? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data?:return;
        // Any exception while reading is logged and swallowed; fields set before the failure keep
        // their new values, and the rest keep their old ones.
        try {
            hitCallCount = data.getIntValue("hitCallCount")
            timestamp = data.getLongValue("timestamp")
            uid = data.getLongValue("uid")
            nick = data.getString("nick") ?: ""
            songInfo = JsonUtil.fromJson(data.getString("songInfo"), KtvSongBean::class.java)
        } catch (e: Exception) {
            L.e("KtvImDaCallAttachment", e)
        }
    }

    override fun packData(): JSONObject {
        val result = JSONObject()
        result.put("hitCallCount", hitCallCount)
        result.put("timestamp", timestamp)
        result.put("uid", uid)
        result.put("nick", nick)
        result.put("songInfo", JsonUtil.toJson(songInfo))
        return result
    }

}
