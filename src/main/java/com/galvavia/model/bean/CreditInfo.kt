/*
 * Holds the caller's credit value for one dating type and the status that goes with it.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class CreditInfo(
    val creditValue: Int,
    val status: Int) : Serializable
