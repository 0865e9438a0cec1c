/*
 * Exposes the cached logged-in user info as read-only LiveData, read once when the view model is
 * created. It also exposes the single and blind-box notification switches, taken from
 * OrderTakingModel at construction time.
 */
package com.galvavia.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.yuliao.base.BaseViewModel

class WorkBenchVM : BaseViewModel() {
    private val _userInfo = MutableLiveData(UserModel.get().cacheLoginUserInfo)// 当前登录用户信息
    val userInfo: LiveData<UserInfo> = _userInfo
    val singleSwitch = OrderTakingModel.singleNotify
    val blindBoxSwitch = OrderTakingModel.blindBoxNotify
}
