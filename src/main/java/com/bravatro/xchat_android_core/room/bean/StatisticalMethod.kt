/*
 * Serializable pair of a code and an optional name, held in PkTitleTag's statisticalMethodList.
 */
package com.bravatro.xchat_android_core.room.bean

import java.io.Serializable

data class StatisticalMethod(
    val code: Int,
    val name: String?
) : Serializable
