/*
 * Holds a page of interacted single entries.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class SingleDataYes(
    val list: List<SingleYesRows>) : Serializable
