/*
 * Holds one received box; expire, fightNum and status are var, so a row can change in place.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class BlindListRows (
    val avatar: String,
    var expire: Int,
    var fightNum: Int,
    val id: String,
    var status: Int,
    val gender:Int) : Serializable
