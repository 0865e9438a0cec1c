/*
 * Wraps an optional GiftComboInfo so it can be passed as a Parcelable or Serializable event.
 * Writing puts a 1 or 0 presence flag before the info, and reading uses that flag to decide
 * whether to rebuild the info.
 */
package com.bravatro.xchat_android_core.room.event

import android.os.Parcel
import android.os.Parcelable

import com.bravatro.xchat_android_core.room.bean.GiftComboInfo

import java.io.Serializable

/**
 * 礼物连击隐藏消息通知
 * Gift combo hidden notification
 */
class GiftComboHiddenEvent(var giftComboInfo: GiftComboInfo? = null) : Parcelable,
    Serializable {

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Inside run the info is the receiver, so the writeToParcel call below is the info's own
        // method, not this event's.
        giftComboInfo?.run {
            out.writeInt(1)
            writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftComboHiddenEvent> {
            // The flag must be read first, in the same order as writeToParcel, or the info fields
            // would be read from the wrong position.
            override fun createFromParcel(parcel: Parcel) =
                GiftComboHiddenEvent(
                    if (parcel.readInt() == 0) null else
                        GiftComboInfo.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int) = arrayOfNulls<GiftComboHiddenEvent?>(size)
        }
    }
}
