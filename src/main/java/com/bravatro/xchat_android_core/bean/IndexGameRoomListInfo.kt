package com.bravatro.xchat_android_core.bean

import com.bravatro.xchat_android_core.room.bean.RoomMemberInfo

/**
 * @功能: 首页玩法列表
 */
data class IndexGameRoomListInfo(val roomUid :Long,
                                 val title :String,
                                 val avatar :String,
                                 val gameId :String,
                                 val gameName :String,
                                 val gameTagIcon :String,
                                 val gameRoomTagIcon :String,
                                 val gameStatus :Int,
                                 val roomOnlineUserCount :Int,
                                 val roomMicMaps :Int,
                                 val roomMessage :String,
                                 val members :List<RoomMemberInfo>)
