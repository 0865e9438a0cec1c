/*
 * Tracks which recommendation led the user into a room, then reports it through UploadPointUtils.
 * The expected order is record to store a source, update on the click that enters a room,
 * recharged after a top-up, and upload when the next record comes in. Shared mutable state in this
 * object carries values between those calls.
 */
package com.bravatro.yuliao.avroom.manager

import android.text.TextUtils
import android.util.ArrayMap
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.TimeUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.yuliao.utils.UploadPointUtils
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object RecommendedPointManager {

    var START_TIME: Long = 0L

    var CHARGE_STATUS: String = "not_recharged"

    var module: String = ""

    var page: String = ""

    var RECOMMENDED_TYPE: String? = null

    var RECOMMENDED_TYPE_IN_SUCCESS: String? = null

    var EVENT_NAME: String = ""

    var extMap = ArrayMap<String, String>()

    /**
     * 先上报上一条打点，再记录新的来源
     */
    @JvmStatic
    fun record(type: String?, module: String, page: String, eventName: String, map: MutableMap<String, String>? = null) {
        // Flushes the previous source's data before this one overwrites the fields.
        upload()
        RECOMMENDED_TYPE = type
        EVENT_NAME = eventName
        START_TIME = CurrentTimeUtils.getCurrentTime()
        this.module = module
        this.page = page
        extMap.clear()
        if (map != null) {
            // Entries of an earlier source are dropped before the new ones are stored.
            extMap.putAll(map)
        }
    }

    /**
     * 点击事件后，记录是否用当前方式进入房间
     */
    @JvmStatic
    fun update() {
        if (!TextUtils.isEmpty(RECOMMENDED_TYPE)) {
            RECOMMENDED_TYPE_IN_SUCCESS = RECOMMENDED_TYPE
        }
        // Clearing the type means a second update cannot promote a stale source.
        RECOMMENDED_TYPE = ""
    }

    /**
     * 进入房间之后，记录是否充值，并且只记录用update()方法记录的方式进入的房间
     */
    @JvmStatic
    fun recharged() {
        if (!TextUtils.isEmpty(RECOMMENDED_TYPE_IN_SUCCESS) && AvRoomDataManager.get().mCurrentRoomInfo != null) {
            CHARGE_STATUS = "recharged"
        }
    }

    /**
     * 上报打点，并清空
     */
    @JvmStatic
    fun upload() {
        // Reports only when update marked a source and a room is current; otherwise state is kept.
        if (TextUtils.isEmpty(RECOMMENDED_TYPE_IN_SUCCESS) || AvRoomDataManager.get().mCurrentRoomInfo == null) return
        val jObject = JSONObject()
        val param = HashMap<String, String?>()
        if (extMap.containsKey("room_uid")) {
            // Removing the key keeps room_uid out of the ext JSON; a null value becomes "0".
            param["room_uid"] = extMap.remove("room_uid") ?: "0"
        } else {
            // A null uid becomes the string "null".
            param["room_uid"] = AvRoomDataManager.get().mCurrentRoomInfo?.uid.toString()
        }
        // Time from record to now, in the same units as getCurrentTime.
        val duration = (CurrentTimeUtils.getCurrentTime() - START_TIME)
        try {
            jObject.put("recommended_type", RECOMMENDED_TYPE_IN_SUCCESS)
            jObject.put("charge_status", CHARGE_STATUS)
            jObject.put("enter_time", TimeUtils.getTimeStr(START_TIME))
            extMap.forEach {
                jObject.put(it.key, it.value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        param["ext"] = jObject.toString()
        UploadPointUtils.upload(
                module,
                page,
                EVENT_NAME,
                0,
                duration,
                param
        )
        // Resets every field so the next record starts fresh.
        RECOMMENDED_TYPE_IN_SUCCESS = ""
        START_TIME = 0

        RECOMMENDED_TYPE = ""
        extMap.clear()
        CHARGE_STATUS = "not_recharged"
    }
}
