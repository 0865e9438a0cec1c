/*
 * Holds a page of received blind boxes and their total.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class BlindListData(
    val rows: List<BlindListRows>,
    val total: Int) : Serializable
