/*
 * Holds the single-mode credit score and its status.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class SingleCredit(
    val score: Int,
    val status: Int) : Serializable
