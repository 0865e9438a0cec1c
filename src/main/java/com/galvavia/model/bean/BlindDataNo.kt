/*
 * Holds a page of not-interacting blind-box rows; total arrives as text.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class BlindDataNo (
    val rows: List<BlindNoRows>,
    val total: String) : Serializable
