/*
 * One relationship entry between a left user and a right user, with expiry data and flags. It can
 * be passed around as Serializable and shown as a multi-type list row, where its view type follows
 * the mutable isTop flag.
 */
package com.bravatro.xchat_android_core.user

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class UserRelationShipItem(
        val id: Long,
        //距离结束天数
        val days: Int,
        //结束时间
        val expireTime: Long,
        val ifShow: Int,
        val l: UserRelationShipUser?,
        val r: UserRelationShipUser?,
        var isTop: Boolean,
        val type: Int,
        val grade: Int,
        //是否可以删除
        val unbinding: Boolean
) : Serializable, MultiItemEntity {

    // 置顶的条目使用类型 1，其余为 0
    override fun getItemType(): Int = if (isTop) 1 else 0
}
