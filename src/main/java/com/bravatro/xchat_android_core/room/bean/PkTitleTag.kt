/*
 * Serializable record pairing ids and a status with an optional list whose StatisticalMethod
 * elements are also Serializable.
 */
package com.bravatro.xchat_android_core.room.bean

import java.io.Serializable

data class PkTitleTag(
    val erbanNo: Int,
    val id: Int,
    val statisticalMethodList: List<StatisticalMethod>?,
    val status: Int
) : Serializable
