/*
 * Holds a page of the single list.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class SingleListData(
    val list: List<SingleListRows>) : Serializable
