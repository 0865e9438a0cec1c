/*
 * Carries one room headline entry (its content, times, gold amount and sender details) and
 * converts it to and from an Android Parcel so it can be passed in Intents or Bundles.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in exactly that order through the primary constructor. The CREATOR field hands that Creator to
 * the framework. The two nullable numeric fields are each preceded by a 0/1 presence flag.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * 房间头条类
 */
class HeadlineInfo(

    /**
     * 头条id
     */
    var id: Long = 0,

    /**
     * 头条内容
     */
    var headlineContent: String = "",

    /**
     * 头条发送时间
     */
    var createTime: Long = 0,

    /**
     * 头条更新时间
     */
    var updateTime: Long = 0,

    /**
     * 头条状态
     */
    var headlineStatus: Int? = 0,

    /**
     * 头条金币数
     */
    var goldNum: Long = 0,

    /**
     * 发送者号码
     */
    var erbanNo: Long? = 0,

    /**
     * 发送者uid
     */
    var uid: Long = 0,

    /**
     * 发送者昵称
     */
    var senderName: String? = "",

    /**
     * 发送者性别
     */
    var senderGender: Int,

    /**
     * 发送者头像
     */
    var senderAvatar: String? = ""

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(headlineContent)
        parcel.writeLong(createTime)
        parcel.writeLong(updateTime)
        // A null headlineStatus writes only the flag 0, while a value writes 1 and then the value,
        // so status 2 becomes the ints 1, 2. The reader takes the second int only when the flag is
        // non-zero, which keeps later fields aligned.
        if (headlineStatus == null){
            parcel.writeInt( 0)
        } else {
            parcel.writeInt( 1)
            parcel.writeInt(headlineStatus!!)
        }
        parcel.writeLong(goldNum)
        if (erbanNo == null){
            parcel.writeInt( 0)
        } else {
            parcel.writeInt( 1)
            parcel.writeLong(erbanNo!!)
        }
        parcel.writeLong(uid)
        // writeString accepts null, so the nullable sender name and avatar need no flag and come
        // back as null.
        parcel.writeString(senderName)
        parcel.writeInt(senderGender)
        parcel.writeString(senderAvatar)
    }

    class Creator : Parcelable.Creator<HeadlineInfo> {
        override fun createFromParcel(parcel: Parcel): HeadlineInfo {
            // The reads must follow the write order exactly. A field inserted in writeToParcel
            // must be read at the same position here, or every later value shifts.
            return HeadlineInfo(parcel.readLong(),parcel.readString()!!,parcel.readLong(),parcel.readLong(),(if (parcel.readInt() == 0)null else parcel.readInt()),parcel.readLong(),(if (parcel.readInt() == 0)null else parcel.readLong()),parcel.readLong(),parcel.readString(),parcel.readInt(),parcel.readString())
        }

        override fun newArray(size: Int): Array<HeadlineInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<HeadlineInfo> = Creator()
    }


}
