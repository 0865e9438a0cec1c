/*
 * Sends the app's states to the running mini game: each notify builds the JSON body of one state
 * and passes it with the state's name to the game handle iSudFSTAPP. Nothing is sent while no game
 * is loaded.
 */
package com.bravatro.yuliao.avroom.room.gameroom.sudmgp

import com.bravatro.yuliao.avroom.room.gameroom.utils.SudJsonUtils
import org.json.JSONObject
import tech.sud.mgp.core.ISudFSTAPP

class SudFSTAPPDecorator {
    var iSudFSTAPP: ISudFSTAPP? = null

    /**
     * Joins or leaves the game; seatIndex -1 with isSeatRandom lets the game pick the seat.
     */
    fun notifyAPPCommonSelfIn(isIn: Boolean, seatIndex: Int, isSeatRandom: Boolean, teamId: Int) {
        val json = JSONObject()
        json.put("isIn", isIn)
        json.put("seatIndex", seatIndex)
        json.put("isSeatRandom", isSeatRandom)
        json.put("teamId", teamId)
        notifyStateChange("app_common_self_in", json.toString())
    }

    fun notifyAPPCommonSelfReady(isReady: Boolean) {
        val json = JSONObject()
        json.put("isReady", isReady)
        notifyStateChange("app_common_self_ready", json.toString())
    }

    fun notifyAPPCommonSelfPlaying(isPlaying: Boolean, reportGameInfoExtras: String?, reportGameInfoKey: String?) {
        val json = JSONObject()
        json.put("isPlaying", isPlaying)
        json.put("reportGameInfoExtras", reportGameInfoExtras ?: "")
        json.put("reportGameInfoKey", reportGameInfoKey ?: "")
        notifyStateChange("app_common_self_playing", json.toString())
    }

    /**
     * Tells the game whether the text typed in the room hit the current keyword.
     */
    fun notifyAPPCommonSelfTextHitState(isHit: Boolean, keyWord: String?, text: String?) {
        val json = JSONObject()
        json.put("isHit", isHit)
        json.put("keyWord", keyWord ?: "")
        json.put("text", text ?: "")
        notifyStateChange("app_common_self_text_hit", json.toString())
    }

    /**
     * Sends any state body under the given state name.
     */
    fun notifyAPPFinishGame(state: String, body: Any?) {
        notifyStateChange(state, SudJsonUtils.toJson(body))
    }

    private fun notifyStateChange(state: String, dataJson: String) {
        iSudFSTAPP?.notifyStateChange(state, dataJson, null)
    }
}
