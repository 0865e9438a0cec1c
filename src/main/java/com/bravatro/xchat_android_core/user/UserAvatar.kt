/*
 * Holds two lists of avatar strings and makes them Parcelable, so they can travel in an Intent or
 * Bundle. writeToParcel and Creator must keep the same order: comicAvatar first, then
 * defaultAvatar.
 */
package com.bravatro.xchat_android_core.user

import android.os.Parcel
import android.os.Parcelable

class UserAvatar(
        var comicAvatar: MutableList<String> = mutableListOf(),
        val defaultAvatar: MutableList<String> = mutableListOf()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeStringList(comicAvatar)
        writeStringList(defaultAvatar)
    }

    class Creator : Parcelable.Creator<UserAvatar> {
        /**
         * Reads the two lists back in the order writeToParcel wrote them, so each list lands in
         * the right field.
         */
        override fun createFromParcel(parcel: Parcel): UserAvatar = UserAvatar(
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int): Array<UserAvatar?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAvatar> = Creator()
    }
}
