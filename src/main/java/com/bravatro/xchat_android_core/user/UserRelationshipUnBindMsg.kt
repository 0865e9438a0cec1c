/*
 * Serializable bind or unbind notice that carries a message, a routing target, the other user's id
 * and the relationship id.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

data class UserRelationshipUnBindMsg(
        val routerValue: String?, //路由
        val routerType: Int,      //跳转类型
        val msg: String?,         //绑定，解绑相关信息
        val uid: Long,            //对方id
        val id: Long,            // 对应绑定关系id
) : Serializable
