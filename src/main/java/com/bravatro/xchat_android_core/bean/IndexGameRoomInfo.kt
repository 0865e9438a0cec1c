package com.bravatro.xchat_android_core.bean

/**
 * @功能: 首页玩法数据
 */
data class IndexGameRoomInfo (val homeGameRoomVOList :List<IndexGameRoomListInfo>,
val interactSize :Int
)
