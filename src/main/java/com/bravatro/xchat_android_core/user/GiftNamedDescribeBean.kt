/*
 * The explanation shown on the gift-naming page: describe holds one "%s" where goldNum, the gold
 * needed to name a gift, is put, and msg is a further note shown below it; Serializable.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

data class GiftNamedDescribeBean(
    val describe: String,
    val goldNum: Long = 0,
    val msg: String? = null
) : Serializable
