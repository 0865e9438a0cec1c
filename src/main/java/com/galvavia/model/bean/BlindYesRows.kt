/*
 * Holds one interacted blind-box entry: the other user's profile and the WeChat code picture.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class BlindYesRows(
    val uid: Long,
    val nick: String,
    val avatar: String,
    val picUrl: String) : Serializable
