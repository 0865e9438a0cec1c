/*
 * Parcelable holder of three longs. writeToParcel and Creator must keep the order uid, endTime,
 * roomUid the same, because Parcel values carry no names.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RocketMarqueeUpdateInfo(
    val uid: Long,
    val endTime:Long,
    val roomUid:Long,
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(uid)
            writeLong(endTime)
            writeLong(roomUid)
        }
    }

    class Creator : Parcelable.Creator<RocketMarqueeUpdateInfo> {
        /**
         * Kotlin evaluates named arguments in source order, so these reads take the longs in the
         * order they were written.
         */
        override fun createFromParcel(parcel: Parcel): RocketMarqueeUpdateInfo {
            return RocketMarqueeUpdateInfo(
                uid = parcel.readLong(),
                endTime = parcel.readLong(),
                roomUid = parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<RocketMarqueeUpdateInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RocketMarqueeUpdateInfo> = Creator()
    }
}
