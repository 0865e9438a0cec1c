/*
 * Custom attachment built with 94 and 947 that reads datingType and expire from JSON, each 0 when
 * absent.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class WorkBenchSystemMsgAttachment : CustomAttachment(94, 947) {
	var datingType = 0
	var expire = 0
	
	override fun parseData(data: JSONObject?) {
		super.parseData(data)
		if (data == null) {
			return
		}
		datingType = data.getIntValue("datingType")
		expire = data.getIntValue("expire")
	}
	
}
