/*
 * Custom attachment built with 94 and 946 that reads nick, uid and momentId from JSON; absent keys
 * leave empty strings or 0.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class WorkBenchMomentAttachment : CustomAttachment(94, 946) {
	var nick = ""
	var uid = 0L
	var momentId = ""
	
	override fun parseData(data: JSONObject?) {
		super.parseData(data)
		if (data == null) {
			return
		}
		nick = data.getString("nick") ?: ""
		uid = data.getLong("uid") ?: 0
		momentId = data.getString("momentId") ?: ""
	}
}
