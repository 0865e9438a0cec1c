/*
 * Holds a red-dot count and whether an exclusive entry is among them.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class NumAndExclusive(
    val num: Int,
    val isHasExclusive: Boolean) : Serializable
