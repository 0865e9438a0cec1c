/*
 * Carries a gift combo state code, resume (1), pause (2) or end (3), as a Parcelable or
 * Serializable event. The parcel holds only the int, and the boolean getters compare it to those
 * constants.
 */
package com.bravatro.xchat_android_core.room.event

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * 礼物连击状态通知
 */
class GiftComboStateEvent(var state: Int) : Parcelable, Serializable {

    /**
     * Any int is accepted, so a state outside 1 to 3 leaves isPause, isEnd and isResume all false.
     */
    val isPause: Boolean
        get() = state == STATE_PAUSE
    val isEnd: Boolean
        get() = state == STATE_END
    val isResume: Boolean
        get() = state == STATE_RESUME

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(state)
    }

    companion object {

        const val STATE_RESUME = 1
        const val STATE_PAUSE = 2
        const val STATE_END = 3

        /**
         * Java callers also get a no-argument overload, which builds an end event because
         * STATE_END is the default.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(state: Int = STATE_END) = GiftComboStateEvent(state)
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftComboStateEvent> {
            override fun createFromParcel(parcel: Parcel) =
                GiftComboStateEvent(parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<GiftComboStateEvent?>(size)
        }
    }
}
