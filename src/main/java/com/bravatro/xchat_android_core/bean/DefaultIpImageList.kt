/*
 * Immutable entry that names an image by id, with separate static and dynamic URLs.
 */
package com.bravatro.xchat_android_core.bean

data class DefaultIpImageList(
    val id: Int,
    val name: String,
    val staticUrl: String,
    val dynamicUrl: String
)
