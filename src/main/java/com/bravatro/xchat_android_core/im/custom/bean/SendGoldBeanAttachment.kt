/*
 * Carries a gold-bean transfer between two users as five string fields. fromJson fills them, and
 * packData writes them back under the same keys, so packing an object and reading the result
 * through fromJson restores the same values.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class SendGoldBeanAttachment : CustomAttachment(97, 971) {

    var amount = "" // 转增金豆数量
    var srcNick = "" // 源用户昵称
    var srcUid = "" // 源用户id
    var targetNick = "" // 目标用户昵称
    var targetUid = "" // 目标用户id

    override fun fromJson(data: JSONObject?) {
        super.fromJson(data)
        // Each missing key becomes an empty string rather than null, so all five fields stay
        // non-null.
        data ?: return
        amount = data.getString("amount") ?: ""
        srcNick = data.getString("srcNick") ?: ""
        srcUid = data.getString("srcUid") ?: ""
        targetNick = data.getString("targetNick") ?: ""
        targetUid = data.getString("targetUid") ?: ""
    }

    override fun packData(): JSONObject {
        return JSONObject().apply {
            put("amount", amount)
            put("srcNick", srcNick)
            put("srcUid", srcUid)
            put("targetNick", targetNick)
            put("targetUid", targetUid)
        }
    }
}
