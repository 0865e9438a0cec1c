/*
 * Holds a pause reason and two long time values for a paused live stream. It is parcelled by
 * writing the string and then both longs. Creator reads them back in the same order.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * @Description 直播暂停时对应的实体类
 */
data class LivePauseInfo(

    /**
     * 暂停原因
     */
    val content:String,

    /**
     * 暂停截止日期
     */
    val endTime:Long,

    /**
     * 暂停持续时长
     */
    val expireTime:Long
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeLong(endTime)
        parcel.writeLong(expireTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LivePauseInfo> {
        override fun createFromParcel(parcel: Parcel): LivePauseInfo {
            // The order is string, endTime, expireTime. Swapping the two longs would exchange
            // their values silently, because both have the same type.
            return LivePauseInfo(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<LivePauseInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivePauseInfo> = Creator()
    }
}
