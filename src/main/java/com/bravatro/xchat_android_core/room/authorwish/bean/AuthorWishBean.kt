package com.bravatro.xchat_android_core.room.authorwish.bean

import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import java.io.Serializable

/**
 *    @desc : 许愿列表 bean 类
 */
data class AuthorWishBean(
    val roomFmWishVoList: List<GiftInfo>?,//礼物列表
    val usersContributeList: List<WishContributorBean>?,//贡献用户信息
    val usersContributeListNum: Int, //贡献用户总数量
    val anchorOpenWish: Boolean, //房主是否开启心愿 false 未开启
    val finishedWish: Boolean,//心愿是否已完成
    val top1Avatar: String?,//贡献榜第一头像
    val nick: String?,//用户昵称
    val total: Long,//总要达到的钻石数
    val avatar: String?//用户头像
) : Serializable
