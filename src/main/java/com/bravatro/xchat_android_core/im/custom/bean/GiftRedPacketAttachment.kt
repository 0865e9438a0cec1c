/*
 * Red packet attachment whose payload maps onto a GiftRedPacketInfo; packData serializes that same
 * info back, so parsing and packing both go through JsonUtil.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo

class GiftRedPacketAttachment(second: Int) : CustomAttachment(
    50,
    second) {
    var mInfo: GiftRedPacketInfo? = null

    var serverRedPacketMsgSwitch = true

    var isGet = false

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        // Defaults to true when the flag is absent.
        serverRedPacketMsgSwitch = data.getBoolean("serverRedPacketMsgSwitch") ?: true
        mInfo = JsonUtil.fromJson(data.toJSONString(), GiftRedPacketInfo::class.java)
        // The second code overrides the parsed status: 507 forces TYPE_COMPLE and 508 forces
        // TYPE_OVERDUE, while any other code keeps the status from the payload.
        if (second == 507){
            mInfo?.status = GiftRedPacket.TYPE_COMPLE
        }else if(second == 508){
            mInfo?.status = GiftRedPacket.TYPE_OVERDUE
        }
    }

    override fun packData(): JSONObject {
        return JSONObject.parseObject(JsonUtil.toJson(mInfo))
    }
}
