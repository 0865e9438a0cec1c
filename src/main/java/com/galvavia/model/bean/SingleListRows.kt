/*
 * Holds one single-list entry; type and expire (seconds left) are var, so a row can count down and
 * shift type in place.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class SingleListRows(
    val id: String,
    var type: Int,
    var expire: Int) : Serializable
