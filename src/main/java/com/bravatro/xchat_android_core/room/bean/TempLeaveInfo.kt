/*
 * Wraps a single Long time in a Parcelable so it fits in a Bundle.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TempLeaveInfo(val time: Long) : Parcelable
