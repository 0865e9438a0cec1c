/*
 * Attachment that copies a flat payload of gift, sender and interaction fields into public
 * properties in one pass. String fields become null when their keys are missing, while numeric
 * fields are read through getIntValue or getLongValue and become 0.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class InteractionMessageAttachment() : CustomAttachment(
    1100,
    1102
) {

    var baseServiceGiftPic: String? = null
    var baseServiceGiftNum = 0

    var allMicGiftPic:String? = null
    var allMicGiftNum:Int = 0
    var background: String? = null               //背景图片地址

    var senderNick: String? = null               //发送者名字
    var senderAvatar: String? = null             //发送者头像
    var picUrl: String? = null
    var num = 0
    var senderUid:Long = 0                      //发送者Uid

    var compereMicGiftNum = 0
    var compereMicGiftPic: String? = null
    var placeGiftPic: String? = null
    var placeGiftNum = 0

    var interactionName: String? = null  //互动名称
    var nickList: MutableList<String>? = null             //用户名称列表

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        // A null payload returns before any field is touched, leaving earlier values.
        data ?: return
        interactionName = data.getString("interactionName")

        // After a non-null payload, nickList is never null: a missing array becomes an empty
        // ArrayList.
        nickList = data.getJSONArray("nickList")?.toJavaList(String::class.java)?:ArrayList()

        baseServiceGiftPic = data.getString("baseServiceGiftPic")
        baseServiceGiftNum = data.getIntValue("baseServiceGiftNum")

        allMicGiftPic = data.getString("allMicGiftPic")
        allMicGiftNum = data.getIntValue("allMicGiftNum")
        background = data.getString("background")

        senderNick = data.getString("senderNick")
        senderAvatar = data.getString("senderAvatar")
        picUrl = data.getString("picUrl")
        num = data.getIntValue("num")
        // Read as a long, matching the Long type of senderUid.
        senderUid = data.getLongValue("senderUid")

        compereMicGiftNum = data.getIntValue("compereMicGiftNum");
        compereMicGiftPic = data.getString("compereMicGiftPic");

        placeGiftPic = data.getString("placeGiftPic");
        placeGiftNum = data.getIntValue("placeGiftNum");
    }

}
