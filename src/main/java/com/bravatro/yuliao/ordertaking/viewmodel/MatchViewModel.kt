/*
 * Holds the cached login user as LiveData and a target-gender flag that carries over between
 * instances through the companion's shared value.
 */
package com.bravatro.yuliao.ordertaking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.yuliao.base.BaseViewModel

import kotlin.jvm.JvmStatic

class MatchViewModel : BaseViewModel() {

    private val _user = MutableLiveData<UserInfo>(UserModel.get().cacheLoginUserInfo)

    val user: LiveData<UserInfo> get() = _user

    /**
     * Copied from the shared value when the instance is created and written back in onCleared, so
     * the last instance cleared sets the value the next one starts with.
     */
    var targetGender = sTargetGender

    override fun onCleared() {
        super.onCleared()
        sTargetGender = targetGender
    }

    companion object {
        /**
         * Shared between instances; true unless the cached login user's gender is 1.
         */
        private var sTargetGender = !(if (UserModel.get().cacheLoginUserInfo != null) UserModel.get().cacheLoginUserInfo.gender == 1 else false)

        @JvmStatic
         fun refreshTargetGender() {
            // Recomputes the value with the same rule. Existing instances keep their own copy and
            // can overwrite this value when they are cleared.
            sTargetGender = !(if (UserModel.get().cacheLoginUserInfo != null) UserModel.get().cacheLoginUserInfo.gender == 1 else false)
        }
    }
}
