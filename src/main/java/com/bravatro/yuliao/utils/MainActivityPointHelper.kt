/*
 * Records when main-screen tabs become visible and, on leaving, uploads how long each one stayed
 * shown. It also uploads scroll events carrying a room's list position, and decides whether a list
 * item sits far enough above the bottom edge to count as shown. Each mark call stores a start time
 * in a field of this singleton, and the matching upload call subtracts that time from the current
 * time, so the mark must come first. All state is process-wide, so each new mark for a tab
 * overwrites its previous start time.
 */
package com.bravatro.yuliao.utils

import android.app.Activity
import android.view.View
import com.tordarel.log.L
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.StatusBarUtil
import com.bravatro.erban.liveness.utils.DisplayUtils
import org.json.JSONException
import org.json.JSONObject

object MainActivityPointHelper {

    /**
     * Start times for each tab stay zero until the matching mark call; an upload before any mark
     * sends the raw current time as the duration.
     */
    private var msgPageShowStart = 0L
    private var mePageShowStart = 0L
    private var squarePlayPageShowStart = 0L
    private var squareCirclePageShowStart = 0L

    fun markMsgPageShowStart() {
        msgPageShowStart = CurrentTimeUtils.getCurrentTime()
    }


    fun uploadLeaveMsgPagePoint() {
        UploadPointUtils.uploadView(
            "message_b",
            "message",
            "",
            CurrentTimeUtils.getCurrentTime() - msgPageShowStart
        )
    }

    fun markMePageShowStart() {
        mePageShowStart = CurrentTimeUtils.getCurrentTime()
    }

    fun uploadLeaveMePagePoint() {
        UploadPointUtils.uploadView(
            "mine_b",
            "mine",
            "",
            CurrentTimeUtils.getCurrentTime()-mePageShowStart
        )
    }

    fun markSquarePlayPageShowStart() {
        squarePlayPageShowStart = CurrentTimeUtils.getCurrentTime()
    }

    fun uploadLeaveSquarePlayPagePoint() {
        UploadPointUtils.uploadView(
            "square_b",
            "find_someone_to_play",
            "residence_time",
            CurrentTimeUtils.getCurrentTime()-squarePlayPageShowStart
        )
    }

    fun markSquareCirclePageShowStart() {
        squareCirclePageShowStart = CurrentTimeUtils.getCurrentTime()
    }

    fun uploadLeaveSquareCirclePagePoint() {
        UploadPointUtils.uploadView(
            "square_b",
            "circle",
            "residence_time",
            CurrentTimeUtils.getCurrentTime()-squareCirclePageShowStart
        )
    }

    /**
     * Sends the room position as a string inside a JSON object; if put throws a JSONException, it
     * is only printed and the event is not uploaded.
     */
    fun uploadRollSquarePagePoint(roomPos: Int) {
        try {
            val json = JSONObject().apply {
                put("room_location_number", roomPos.toString())
            }
            UploadPointUtils.uploadRoll(
                "square",
                "find_someone_to_play",
                "roll_page",
                json.toString()
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun uploadRollLiveRecoPagePoint(roomPos: Int) {
        try {
            val json = JSONObject().apply {
                put("room_location_number", roomPos.toString())
            }
            UploadPointUtils.uploadRoll(
                "live",
                "recommend",
                "roll_page",
                json.toString()
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Works like the other roll uploads, but also carries the module number, and both values are
     * stored as strings.
     */
    fun uploadRollPartyPagePoint(roomPos: Int, module: Int) {
        try {
            val json = JSONObject().apply {
                put("module", module.toString())
                put("room_location_number", roomPos.toString())
            }
            UploadPointUtils.uploadRoll(
                "party_b",
                "recommend",
                "roll_page",
                json.toString()
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    private var screenHeight = 0   // 屏幕高度 （减去底部导航栏高度）

    /**
     * Measures the usable height once and caches it: the decor view's bottom, or the screen height
     * when there is no activity, window or decor view, minus the navigation bar height when the
     * device has one. A zero result is measured again on the next call. The item counts as shown
     * unless its top is within 50dp of that height. For example, height 2000px, top at 1980px and
     * 50dp = 150px gives 20 < 150, so the result is false. A null item leaves the top at 0.
     */
    fun isVerticalItemViewShowInMainPage(activity: Activity?, item: View?): Boolean {
        if (screenHeight == 0) {
            screenHeight = activity?.window?.decorView?.bottom?:ScreenUtils.getScreenHeight()
            if (activity != null && StatusBarUtil.checkDeviceHasNavigationBar(activity)) {
                screenHeight -= StatusBarUtil.getNavBarHeight()
            }
        }
        val itemViewPos = IntArray(2)
        item?.getLocationOnScreen(itemViewPos)

        return if (screenHeight - itemViewPos[1] < DisplayUtils.dp2px(50f)) {
            L.d("ItemView", "itemViewPos: ${itemViewPos[1]}")
            false
        } else {
            true
        }
    }
}
