/*
 * Describes one gift send in a combo: the gift, its count and total value, the sender, one or more
 * receivers and combo progress flags. Receiver helpers pick the first entry or join the nicknames,
 * and clear resets part of the state for reuse. writeToParcel and CREATOR must keep one shared
 * field order.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcel
import android.os.Parcelable

class GiftComboInfo(
        var giftId:String?,
        var giftName:String?,
        var giftUrl:String?=null,
        var giftNum:Int,
        var giftTotalValue:Int=0,//送礼总价
        var senderUid: Long,
        var senderNick: String,
        var senderAvatar:String,
        var receiverUid: MutableList<Long>?,
        var receiverNick: MutableList<String>?,
        var receiverAvatar:MutableList<String>?,
        var isAll: Boolean = false,
        var comboNum: Int = 1,
        var start: Boolean = true,
        var over: Boolean = false,
        var bg:String?=null
):Parcelable {

    /**
     * Each single-receiver getter takes the first list entry and falls back to 0L or an empty
     * string only when the list itself is null.
     */
    fun getSingleReceiverUid() = receiverUid?.first()?:0L

    fun getSingleReceiverNick() = receiverNick?.first()?:""

    fun getSingleReceiverAvatar() = receiverAvatar?.first()?:""

    /**
     * When isAll is set, the result is the fixed all-mic reward label; otherwise the nicknames are
     * comma-joined, so ["A","B"] gives "A,B".
     */
    fun getReceiverNick_2() =if (isAll) "全麦打赏" else receiverNick?.joinToString(",") ?:""

    /**
     * Resets the gift, sender and receiver id and nick fields and sets start back to true;
     * giftNum, giftTotalValue, the avatars, comboNum, over and bg keep their values.
     */
    fun clear() {
        giftId = null
        giftName = null
        giftUrl=null
        senderUid = 0
        senderNick = ""
        receiverUid = null
        receiverNick = null
        isAll = false
        start = true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.giftId)
        dest.writeString(this.giftName)
        dest.writeString(this.giftUrl)
        dest.writeInt(this.giftNum)
        dest.writeInt(this.giftTotalValue)
        dest.writeLong(this.senderUid)
        dest.writeString(this.senderNick)
        dest.writeString(this.senderAvatar)
        // receiverUid goes out as a 0/1 presence marker, then a count and each Long, so [7, 9]
        // writes 1, 2, 7, 9; CREATOR reads the same shape to tell null from a list.
        if (receiverUid==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(this.receiverUid?.size?:0)
            this.receiverUid?.forEach {
                dest.writeLong(it)

            }
        }
        dest.writeStringList(this.receiverNick)
        dest.writeStringList(this.receiverAvatar)
        // Booleans travel as 1 or 0 ints and are read back as != 0.
        dest.writeInt(if (this.isAll) 1 else 0)
        dest.writeInt(this.comboNum)
        dest.writeInt(if (this.start) 1 else 0)
        dest.writeInt(if (this.over) 1 else 0)
        dest.writeString(this.bg)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftComboInfo> = object : Parcelable.Creator<GiftComboInfo>{
            override fun createFromParcel(source: Parcel): GiftComboInfo {
                return GiftComboInfo(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt(),
                        source.readInt(),
                        source.readLong(),
                        source.readString()!!,
                        source.readString()!!,
                        if (source.readInt()==0){ null}else{
                            val size=source.readInt()
                            val list= mutableListOf<Long>()
                            for (i in 0 until size){
                                // Inserting at index i is the same as appending, since i counts up
                                // from zero.
                                list.add(index = i,source.readLong())
                            }
                            list
                        },
                        source.createStringArrayList(),
                        source.createStringArrayList(),
                        source.readInt() != 0,
                        source.readInt(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<GiftComboInfo?> {
                return arrayOfNulls(size)
            }


        }
    }
}
