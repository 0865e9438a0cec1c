/*
 * Holds three optional lists of recommended rooms (hot, dating and interact) and parcels them by
 * hand. Each FunRoomInfo is written through Java serialization inside the Parcel.
 */
package com.bravatro.xchat_android_core.home.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList

data class PartyRecommendInfo(val hot: List<FunRoomInfo>? = null,val dating:List<FunRoomInfo>? = null,val interact:MutableList<FunRoomInfo>? = null) : Parcelable,Serializable {

    override fun describeContents() = 0

    /**
     * Each list is written as a presence flag, then its size, then its elements. For example, hot
     * with two rooms, dating null and interact empty gives 1, 2, room, room, 0, 1, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (hot != null) {
            writeInt(1)
            writeInt(hot.size)
            for (data in hot){
                writeSerializable(data)
            }
        } else
            writeInt(0)
        if (dating != null) {
            writeInt(1)
            writeInt(dating.size)
            for (data in dating){
                writeSerializable(data)
            }
        }else
            writeInt(0)
        if (interact != null){
            writeInt(1)
            writeInt(interact.size)
            for (data in interact){
                writeSerializable(data)
            }
        }else
            writeInt(0)
        // Makes the with block evaluate to Unit, so the expression body matches the return type of
        // writeToParcel.
        Unit
    }

    class Creator : Parcelable.Creator<PartyRecommendInfo> {
        /**
         * Mirrors writeToParcel list by list. A flag of 0 leaves the list null, while a flag of 1
         * with size 0 gives an empty ArrayList. Null and empty therefore come back as distinct
         * values.
         */
        override fun createFromParcel(source: Parcel): PartyRecommendInfo {
            var hots : ArrayList<FunRoomInfo>? = null
            var datings : ArrayList<FunRoomInfo>? = null
            var interacts : ArrayList<FunRoomInfo>? = null
            if (source.readInt() != 0){
                val hotCount = source.readInt()
                hots = ArrayList()
                for (i in 0 until hotCount){
                    hots.add(source.readSerializable() as FunRoomInfo)
                }
            }
             if (source.readInt() != 0){
                val datingCount = source.readInt()
                 datings = ArrayList()
                for (i in 0 until datingCount){
                    datings.add(source.readSerializable() as FunRoomInfo)
                }
            }
            if (source.readInt() != 0){
                val interactCount = source.readInt()
                interacts = ArrayList()
                for (i in 0 until interactCount){
                    interacts.add(source.readSerializable() as FunRoomInfo)
                }
            }
            return PartyRecommendInfo(hots,datings,interacts)
        }

        override fun newArray(size: Int): Array<PartyRecommendInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartyRecommendInfo> = Creator()
    }
}
