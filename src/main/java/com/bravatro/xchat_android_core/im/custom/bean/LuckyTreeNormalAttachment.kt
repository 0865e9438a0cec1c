/*
 * Reads source and msg after the superclass parse; absent keys become "", and null input leaves
 * both fields untouched.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class LuckyTreeNormalAttachment :
    CustomAttachment() {

    var source = "" // 来源值
    var msg = "" // 文本

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        source = data.getString("source") ?: ""
        msg = data.getString("msg") ?: ""
    }
}
