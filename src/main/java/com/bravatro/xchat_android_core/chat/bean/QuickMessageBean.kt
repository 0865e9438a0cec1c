/*
 * A quick-reply message with an optional id and content, passable as Serializable or through an
 * Android Parcel.
 */
package com.bravatro.xchat_android_core.chat.bean

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class QuickMessageBean(
    var id: String? = null,
    var content: String? = null
) : Parcelable, Serializable {
    /**
     * Reads id then content, matching the write order in writeToParcel; both may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild single instances and arrays from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<QuickMessageBean> {
        override fun createFromParcel(parcel: Parcel): QuickMessageBean {
            return QuickMessageBean(parcel)
        }

        override fun newArray(size: Int): Array<QuickMessageBean?> {
            return arrayOfNulls(size)
        }
    }
}
