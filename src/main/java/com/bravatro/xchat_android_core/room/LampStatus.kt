/*
 * Parcelable snapshot of green and purple lamp states plus a key count.
 */
package com.bravatro.xchat_android_core.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LampStatus(
    val greenLampStatus: Int,
    val purpleLampStatus: Int,
    val keyNum: Int
) : Parcelable {

    /**
     * Named lamp status values: 1 means on, 0 means off.
     */
    companion object {
        const val ON = 1
        const val OFF= 0
    }
}
