/*
 * Holds a count beside a list of GiftNamedBean entries; Serializable.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

data class NewGiftNamedBean(
    val count: Int,
    val list: List<GiftNamedBean>
) : Serializable
