/*
 * Carries the chosen friend's target uid and session type, and can be passed as Serializable or
 * through an Android Parcel.
 */
package com.bravatro.xchat_android_core.bean

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * function:选择朋友返回数据
 */
data class SelectFriendResult(
    var targetUid: String,
    var sessionType: Int
) : Serializable, Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; a null uid in the parcel throws
     * here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(targetUid)
        dest.writeInt(sessionType)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectFriendResult> {
        override fun createFromParcel(parcel: Parcel): SelectFriendResult {
            return SelectFriendResult(parcel)
        }

        override fun newArray(size: Int): Array<SelectFriendResult?> {
            return arrayOfNulls(size)
        }
    }
}
