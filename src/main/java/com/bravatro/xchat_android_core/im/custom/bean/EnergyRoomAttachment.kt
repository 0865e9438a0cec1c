/*
 * Attachment whose parsing has a side effect: the payload is turned into a RoomEnergy through Gson
 * and stored on the shared AvRoomDataManager, replacing any earlier value there.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.energy.RoomEnergy

class EnergyRoomAttachment(first: Int, second: Int) : CustomAttachment(first, second) {
    override fun parseData(data: JSONObject?) {
        // A null payload leaves the stored room energy unchanged.
        data?.let {
            AvRoomDataManager.get().mRoomEnergy =
                JsonUtil.getGson().fromJson(it.toJSONString(), RoomEnergy::class.java)
        }
    }
}
