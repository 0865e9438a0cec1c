/*
 * Parcelable holder of a nullable broadcast flag; @Parcelize generates its Parcel code.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FmRoomBroadcastInfo(val broadcast: Boolean?) : Parcelable
