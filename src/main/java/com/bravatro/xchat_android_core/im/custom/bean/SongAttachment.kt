/*
 * Wraps a Song under the type pair the caller passes in. parseData maps the JSON onto a Song, and
 * packData maps mSong back to a fastjson object through a JSON string.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.songorder.Song

class SongAttachment(first: Int, second: Int) : CustomAttachment(first, second) {

    var mSong: Song? = null

    override fun parseData(data: JSONObject) {
        mSong = JsonUtil.fromJson(data.toJSONString(), Song::class.java)
    }

    override fun packData(): JSONObject {
        // If serializing or reparsing mSong throws, the exception is dropped and the base class's
        // packed object is returned instead.
        try {
            return JSON.parseObject(JsonUtil.toJson(mSong))
        } catch (e: Exception) {
        }
        return super.packData()
    }
}
