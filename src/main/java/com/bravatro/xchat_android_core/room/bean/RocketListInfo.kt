/*
 * Moves a count and a list of UserRocketInfo across a Parcel by hand. writeToParcel writes num,
 * then the list size, then each element as a Serializable, and Creator reads them back in exact
 * order. Because it is also Serializable, it can travel either way.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class RocketListInfo(
    val num: Int = 0,
    val giftUserRocketVos: ArrayList<UserRocketInfo> = ArrayList(),
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(num)
            // The size prefix tells createFromParcel how many elements to read, so an empty list
            // writes 0 and reads back as an empty list.
            writeInt(giftUserRocketVos.size)
            giftUserRocketVos.forEach {
                writeSerializable(it)
            }
        }
    }

    class Creator : Parcelable.Creator<RocketListInfo> {
        override fun createFromParcel(parcel: Parcel): RocketListInfo {
            val num = parcel.readInt()
            val vosSize = parcel.readInt()
            val vos = ArrayList<UserRocketInfo>(vosSize)
            repeat(vosSize) {
                // The cast depends on this slot holding an element that writeToParcel wrote, so
                // the write and read order must stay matched.
                vos.add(parcel.readSerializable() as UserRocketInfo)
            }
            return RocketListInfo(
                num = num,
                giftUserRocketVos = vos,
            )
        }

        override fun newArray(size: Int): Array<RocketListInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RocketListInfo> = Creator()
    }
}
