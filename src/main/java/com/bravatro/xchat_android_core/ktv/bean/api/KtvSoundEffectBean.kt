/*
 * A reverb preset the KTV singer can pick: its name and the engine's preset value (type); the
 * tile shows one of five backgrounds (imageType) chosen from the value.
 */
package com.bravatro.xchat_android_core.ktv.bean.api

data class KtvSoundEffectBean(val name: String, val type: Int) {
    val imageType: Int
        get() = type % 5
}
