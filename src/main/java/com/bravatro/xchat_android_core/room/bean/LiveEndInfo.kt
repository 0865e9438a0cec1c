/*
 * Holds the summary shown when a live broadcast ends: the host nick and avatar, the duration text,
 * room identifiers, and counts of gifts, new follows and opens. It is Parcelable. writeToParcel
 * writes the eight fields in declaration order, and Creator.createFromParcel reads them back in
 * the same order to rebuild the data class.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcel
import android.os.Parcelable

data class LiveEndInfo(

    /**
     * 主播名称
     */
    val nick:String,

    /**
     * 直播时长
     */
    val liveTime:String,

    /**
     * 直播平台号
     */
    val roomSerial:Long,

    /**
     * 礼物数量
     */
    val giftNum:Int,

    /**
     * 新增关注数量
     */
    val addSubscribeNum:Int,

    /**
     * 累计打开数量
     */
    val openNum:Int,

    /**
     * 房主uid
     */
    val roomUid:Long,

    /**
     * 主播头像
     */
    val avatar:String

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nick)
        parcel.writeString(liveTime)
        parcel.writeLong(roomSerial)
        parcel.writeInt(giftNum)
        parcel.writeInt(addSubscribeNum)
        parcel.writeInt(openNum)
        parcel.writeLong(roomUid)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LiveEndInfo> {
        /**
         * The three strings are non-null properties, so a parcel produced by writeToParcel always
         * holds non-null strings and the !! reads succeed. Reads must mirror the write order.
         */
        override fun createFromParcel(parcel: Parcel): LiveEndInfo {
            return LiveEndInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LiveEndInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The framework finds the Creator through this static CREATOR field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LiveEndInfo> = Creator()
    }
}
