/*
 * Custom attachment built with 94 and 943 holding uid and playmateValue, each read with
 * getIntValue, so a missing key yields 0.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class WorkBenchPlayerValueAttachment : CustomAttachment(94, 943) {
    var uid = 0
	var playmateValue = 0
    
    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        if (data == null) {
            return
        }
        uid = data.getIntValue("uid")
		playmateValue = data.getIntValue("playmateValue")
    }
}
