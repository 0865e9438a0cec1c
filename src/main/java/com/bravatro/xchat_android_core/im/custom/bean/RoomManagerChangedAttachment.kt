/*
 * Describes a role change for one member. isAdd compares the inherited second with 791 instead of
 * reading a payload field. The three role checks pass role or originRole to ChatRoomMemberInfo
 * helpers, so they only mean something after parseData.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo

/**
 * 管理员自定义消息
 */
class RoomManagerChangedAttachment constructor(first: Int, second: Int) : CustomAttachment(first, second) {

    var roomUid: String? = null

    var targetUid: String? = null// 被改变的uid

    var role: Int = 0// 现在的角色

    var originRole: Int = 0// 原来的角色

    /**
     * 是否是新增管理员消息
     */
    val isAdd: Boolean
        get() = second == 791

    /**
     * 现在的角色是否是超级管理员
     */
    val isSuperManager: Boolean
        get() = ChatRoomMemberInfo.isSuperManager(role)

    /**
     * 现在的角色是否是管理员
     */
    val isManager: Boolean
        get() = ChatRoomMemberInfo.isManager(role)

    /**
     * 原来的角色是否是超级管理员
     */
    val isOldSuperManager: Boolean
        get() = ChatRoomMemberInfo.isSuperManager(originRole)

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        // roomUid and targetUid stay null when their keys are absent, unlike the "" defaults of
        // sibling attachments; missing roles read as 0.
        roomUid = data.getString("roomUid")
        targetUid = data.getString("targetUid");
        role = data.getIntValue("role");// 现在的角色
        originRole = data.getIntValue("originRole")// 原来的角色
    }

}
