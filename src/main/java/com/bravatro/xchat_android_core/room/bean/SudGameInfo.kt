/*
 * Immutable Parcelable pairing a required code with an expiry-date string.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SudGameInfo(val code: String, val expireDate: String) : Parcelable
