/*
 * Holds one VxUnlockList.RowsBean row. parseData maps payload JSON onto it, and packData maps it
 * back to a fastjson object.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.room.bean.VxUnlockList

class VxUnlockAttachment : CustomAttachment(98, 981) {

    var mData: VxUnlockList.RowsBean? = null

    override fun parseData(data: JSONObject) {
        mData = JsonUtil.fromJson(data.toJSONString(), VxUnlockList.RowsBean::class.java)
    }

    override fun packData(): JSONObject {
        // Any exception while serializing or reparsing mData is swallowed, and the base class's
        // packed object is returned instead.
        try {
            return JSON.parseObject(JsonUtil.toJson(mData))
        } catch (e: Exception) {
        }
        return super.packData()
    }
}
