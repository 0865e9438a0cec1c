/*
 * Holds one not-interacting entry with the sender's profile and contact fields. expire is the only
 * mutable field, and receiveType defaults to 0 when a row is built in Kotlin without it.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class BlindNoRows (
		val avatar: String,
		val datingRequest: String,
		var expire: Int,
		val id: String,
		val phone: String,
		val qq: String,
		val receiveTime: Long,
		val nick: String,
		val weChat:String,
		val uid: Int,
		val picUrl:String,
		val gender:Int,
		val other: String,
		val receiveType: Int = 0) : Serializable
