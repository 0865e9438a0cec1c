/*
 * Carries a party invite (room uid, banner image, activity type and jump url) that can be passed
 * either as a Java Serializable or as an Android Parcelable.
 */
package com.bravatro.xchat_android_core.home.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class PartyInviteInfo :Serializable,Parcelable {
    class Creator : Parcelable.Creator<PartyInviteInfo> {
        override fun createFromParcel(source: Parcel): PartyInviteInfo {
            // Reads in the exact order writeToParcel writes: long, string, int, string. Changing
            // one side without the other shifts every later field.
            return PartyInviteInfo(source.readLong(),source.readString(),source.readInt(),source.readString())
        }

        override fun newArray(size: Int): Array<PartyInviteInfo?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * activityBannerUrl : 用于展示邀请的图
     * roomUid : 房间号
     * type : 活动类型
     * skipUrl : 跳转url
     */

    var roomUid: Long = 0
    var activityBannerUrl: String? = ""
    var type = 0
    var skipUrl: String? = ""
    /**
     * type has no default, so every caller must pass it. The other three fall back to 0 or an
     * empty string.
     */
    constructor(roomUid: Long = 0, activityBannerUrl: String? = "", type: Int, skipUrl: String? = "") {
        this.roomUid = roomUid
        this.activityBannerUrl = activityBannerUrl
        this.type = type
        this.skipUrl = skipUrl
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel,flags : Int) {
        dest.run {
            writeLong(roomUid)
            writeString(activityBannerUrl)
            writeInt(type)
            writeString(skipUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartyInviteInfo> = Creator()
    }
}
