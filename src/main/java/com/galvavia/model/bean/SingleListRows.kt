/*
 * Holds one single-list entry: the pal's id, nick, avatar and gender; type and expire (seconds
 * left) are var, so a row can count down and shift type in place.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class SingleListRows(
    val id: String,
    var type: Int,
    var expire: Int,
    val nick: String? = null,
    val avatar: String? = null,
    val gender: Int = 0) : Serializable
