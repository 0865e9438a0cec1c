/*
 * Serializable record that links two users by uid and by avatar position, along with a type code.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

data class UserRelationshipLineItem(
        val position1: Int,    //左用户头像位置
        val uid1: Long,     //左用户uid
        val position2: Int,    //右用户头像位置
        val uid2: Long,     //右用户uid
        val type: Int,      //类型
) : Serializable
