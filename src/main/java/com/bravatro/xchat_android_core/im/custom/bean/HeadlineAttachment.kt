/*
 * Attachment whose payload nests a HeadlineInfo under the msg key, while packData writes that info
 * as the top-level object, not under msg. It also implements Parcelable: writeToParcel writes only
 * the constant 1, and createFromParcel reads that int and builds a new attachment with
 * headlineInfo unset.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.room.bean.HeadlineInfo

class HeadlineAttachment() : CustomAttachment(
    1800,
    1801
), Parcelable {

    var headlineInfo: HeadlineInfo? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        // Returns early when the payload or its msg object is null, so headlineInfo keeps its
        // previous value.
        data?.getJSONObject("msg") ?: return
        headlineInfo = JsonUtil.fromJson(
            data.getJSONObject("msg").toJSONString(),
            HeadlineInfo::class.java
        )
    }

    override fun packData(): JSONObject {
        return JSONObject.parseObject(JsonUtil.toJson(headlineInfo))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<HeadlineAttachment> {
        override fun createFromParcel(source: Parcel): HeadlineAttachment {
            source.readInt()
            return HeadlineAttachment()
        }

        override fun newArray(size: Int): Array<HeadlineAttachment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeadlineAttachment> = Creator()
    }
}
