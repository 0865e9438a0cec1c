/*
 * Holds a custom message whose first value is 85 and whose second defaults to 851. parseData calls
 * the superclass first, then copies seven string keys. Each absent key becomes "", and a null
 * object leaves every field unchanged.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class LuckyTreeAttachment(second: Int = 851) :
    CustomAttachment(85, second) {

    var title = "" // 标题
    var msg = "" // 内容
    var avatar = "" // 三个图片
    var routerUrl = "" // 跳转地址
    var uid = ""
    var treeId = ""
    var id = ""

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        title = data.getString("title") ?: ""
        msg = data.getString("msg") ?: ""
        avatar = data.getString("avatar") ?: ""
        routerUrl = data.getString("routerUrl") ?: ""
        uid = data.getString("uid") ?: ""
        treeId = data.getString("treeId") ?: ""
        id = data.getString("id") ?: ""
    }
}
