/*
 * Parses a 93/933 end message into flat fields and derives isShowWarning from warningType and
 * isFree from paidType. Several keys are read twice so that both string and number encodings work:
 * the string form is tried first, then the numeric getter.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.bravatro.xchat_android_core.utils.ext.fastjson.getIntValue

class OrderMatchEndAttachment : CustomAttachment(93, 933) {

    var uid: String = ""

    var roomUid: Long = 0// 房间Id
    var nick: String = "" // 用户名称
    var avatar: String = "" // 用户头像
    var gender = 0 // 用户性别 0:女 1:男  2:中性
    var duration: Long = 0 // 持续时间
    var fee: Int = 0 // 本次订单产生的流水收益
    var feeTypeName: String = "" //本次订单产生的收益来源
    var matchRecordId: String = "" //本次订单的记录ID
    var paidType: Int = 0  //  0 其他  1 付费通话 2 派对免费通话
    var role: Int = 0// 是否是发起结束的用户  0:房主 1:麦上
    var msgEndType: Int = 0 // --单次需求结束类型：1：普通 2：切换服务 3:服务时长已满（普通的订单结束）
    var desc: String = "" //主播恢复匹配文案：匹配被取消请稍后重试~
    var warningType = 0
    /**
     * 当前匹配到的用是否是Freeze的状态
     */
    val isShowWarning: Boolean
        get() = warningType == 0

    /**
     * 是否是客房Free的状态
     */
    val isFree: Boolean
        // paidType stays 0 until parseData supplies a value, so an unparsed object is never free.
        get() = paidType == 2



    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        uid = data.getString("uid") ?: ""
        // "12345" and 12345 both give 12345 via getString; an absent key returns null there, so
        // getLongValue yields 0.
        roomUid = data.getString("roomUid")?.toLongOrNull() ?: data.getLongValue("roomUid")
        nick = data.getString("nick") ?: ""
        avatar = data.getString("avatar") ?: ""
        gender = data.getIntValue("gender")
        duration = data.getLongValue("duration")
        fee = data.getString("fee")?.toIntOrNull() ?: data.getIntValue("fee")
        feeTypeName = data.getString("feeTypeName") ?: ""
        // An absent key gives "0", not "", because getLongValue returns 0 before toString.
        matchRecordId = data.getString("matchRecordId") ?: data.getLongValue("matchRecordId").toString()
        role = data.getIntValue("role")
        msgEndType = data.getIntValue("msgEndType")
        desc = data.getString("desc") ?: ""
        // Passes -1 as the second argument, while the field starts at 0, so isShowWarning is true
        // before parsing.
        warningType = data.getIntValue("warningType", -1)
        paidType = data.getIntValue("paidType", paidType)
    }
}
