/*
 * Holds one user's dating relation: the uid and the dating type that links the caller to it.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class RelationInfo(
    val uid: Int,
    val datingType: Int) : Serializable
