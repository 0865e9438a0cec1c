/*
 * Custom attachment built with 94 and 9414 whose parse keeps each field's current value when its
 * key is absent, so expire stays 600 unless the payload sends one.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class WorkBenchUnclaimedAttachment :
	CustomAttachment(94, 9414) {
	var datingType = 0
		private set
	var expire = 600
		private set
	var avatar = ""
	var id = ""
	
	override fun parseData(data: JSONObject?) {
		super.parseData(data)
		if (data == null) {
			return
		}
		datingType = data.getInteger("datingType") ?: datingType
		expire = data.getInteger("expire") ?: expire
		avatar = data.getString("avatar") ?: avatar
		// The id may arrive as a string or as a number
		id = data.getString("id") ?: data.getLong("id")?.toString() ?: ""
	}
	
	/**
	 * Any datingType other than 1, including the default 0, gives false.
	 */
	val isSingleMode: Boolean
		get() = datingType == 1
}
