/*
 * Carries a room uid as a Parcelable and Serializable event. The parcel holds only that one
 * string, and the CREATOR reads it back.
 */
package com.bravatro.xchat_android_core.room.event

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class BeforeEnterRoomEvent(var roomUid: String) : Parcelable, Serializable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(roomUid)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BeforeEnterRoomEvent> {
            override fun createFromParcel(parcel: Parcel) =
                BeforeEnterRoomEvent(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<BeforeEnterRoomEvent?>(size)
        }
    }
}
