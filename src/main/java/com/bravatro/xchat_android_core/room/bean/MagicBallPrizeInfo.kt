/*
 * Wraps a list of PrizeInfo for display and makes it both Parcelable and Serializable.
 * writeToParcel writes the element count and then each element through writeSerializable. Creator
 * reads the count, rebuilds that many elements and casts each one back to PrizeInfo.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList

data class MagicBallPrizeInfo(

    /**
     * 需要展示的奖品列表
     */
    var poolPrizeList:List<PrizeInfo>

) : Parcelable,Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For two prizes the parcel holds the int 2 followed by two serialized objects. An empty
        // list writes only 0.
        parcel.writeInt(poolPrizeList.size)//先写入size
        for (bean in poolPrizeList) {
            parcel.writeSerializable(bean)
        }
    }

    class Creator : Parcelable.Creator<MagicBallPrizeInfo> {
        override fun createFromParcel(parcel: Parcel): MagicBallPrizeInfo {
            val size = parcel.readInt()//先读取size
            var poolPrizeList : MutableList<PrizeInfo> = ArrayList<PrizeInfo>(size)//创建列表对象
            //按写入的size遍历读取数据
            for (i in 0 until size) {
                // The cast throws ClassCastException if a deserialized element is not a PrizeInfo.
                poolPrizeList.add(parcel.readSerializable() as PrizeInfo)
            }

            return MagicBallPrizeInfo(poolPrizeList)
        }

        override fun newArray(size: Int): Array<MagicBallPrizeInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<MagicBallPrizeInfo> = Creator()
    }


}
