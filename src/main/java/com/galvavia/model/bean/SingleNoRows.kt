/*
 * Holds one not-interacting single entry; expire (seconds left) is var, so a row can count down in
 * place.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class SingleNoRows(
    val uid: Int,
    var expire: Int) : Serializable
