/*
 * Holds a page of not-interacting single entries.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class SingleDataNo(
    val list: List<SingleNoRows>) : Serializable
