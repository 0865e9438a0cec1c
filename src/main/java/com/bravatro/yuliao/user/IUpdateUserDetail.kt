/*
 * Contract for a receiver that is handed a UserDetail to apply as an update.
 */
package com.bravatro.yuliao.user

import com.bravatro.xchat_android_core.user.bean.UserDetail

interface IUpdateUserDetail {

    fun updateUserDetail(userDetail:UserDetail)
}
