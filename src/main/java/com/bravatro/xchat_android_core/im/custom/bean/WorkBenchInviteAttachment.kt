/*
 * Holds the fields of a 94/942 custom attachment, filled from its JSON payload by parseData after
 * the superclass has parsed it.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class WorkBenchInviteAttachment : CustomAttachment(94, 942) {
	var datingType = 0
	var avatar = ""
	var nick = ""
	var uid = 0
	var recordId = ""
	
	override fun parseData(data: JSONObject?) {
		super.parseData(data)
		if (data == null) {
			return
		}
		// Absent numeric keys read as 0.
		datingType = data.getIntValue("datingType")
		avatar = data.getString("avatar") ?: ""
		nick = data.getString("nick") ?: ""
		uid = data.getIntValue("uid")
		recordId = data.getString("recordId") ?: ""
	}
}
