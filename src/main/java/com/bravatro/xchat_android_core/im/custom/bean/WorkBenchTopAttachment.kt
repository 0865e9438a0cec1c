/*
 * Custom attachment built with 94 and 948 holding one Long uid, 0 when the payload lacks it.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class WorkBenchTopAttachment : CustomAttachment(94, 948) {
	var uid = 0L
	
	override fun parseData(data: JSONObject?) {
		super.parseData(data)
		if (data == null) {
			return
		}
		uid = data.getLong("uid") ?: 0
	}
}
