/*
 * Immutable pairing of a greeting-material flag with an integer state, compared by value.
 */
package com.bravatro.xchat_android_core.bean

data class AnchorGreetingMaterialBean(
    val isAnchorGreetingMaterial: Boolean,
    val state: Int
)
