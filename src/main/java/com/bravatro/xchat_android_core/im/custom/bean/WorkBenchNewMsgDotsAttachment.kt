/*
 * Custom attachment built with 94 and 941 carrying datingType and receiveNum, both read with
 * getIntValue, so absent keys become 0.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class WorkBenchNewMsgDotsAttachment :
	CustomAttachment(94, 941) {
	var datingType = 0
	var receiveNum = 0
	
	override fun parseData(data: JSONObject?) {
		super.parseData(data)
		if (data == null) {
			return
		}
		datingType = data.getIntValue("datingType")
		receiveNum = data.getIntValue("receiveNum")
	}
}
