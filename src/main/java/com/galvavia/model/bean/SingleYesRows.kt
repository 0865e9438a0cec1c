/*
 * Holds one interacted single entry, keyed by the other user's uid.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class SingleYesRows(
    val uid: Int) : Serializable
