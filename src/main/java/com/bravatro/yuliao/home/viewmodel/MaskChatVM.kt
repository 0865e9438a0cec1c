/*
 * Holds the mask chat screen's UI state as data-binding observables and LiveData. matchMode
 * carries the current MaskChatMode. changeMode mutates that object and reassigns it, and
 * switchToolsVisibility flips showTools only in MODE_MASK_SUCCESS. The two tips visibilities are
 * derived from their text fields.
 */
package com.bravatro.yuliao.home.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.yuliao.base.BaseViewModel

class MaskChatVM : BaseViewModel() {

    val matchPrice = ObservableField("100")  // 匹配价格

    val matchMode = MutableLiveData(MaskChatMode())

    // 匹配按钮打开状态切换
    val matchBtnField = ObservableField(false)

    var matchPreMode = true

    /**
     * 匹配prev页面预览可见
     */
    val matchPreVisibility1 = MutableLiveData(View.VISIBLE)

    val cameraVisibility = MutableLiveData(View.VISIBLE)

    private val _user = MutableLiveData(UserModel.get().cacheLoginUserInfo)
    val user: LiveData<UserInfo> = _user

    /**
     * 匹配中页面可见
     */
    val matchingVisibility2 = MutableLiveData(View.VISIBLE)

    /**
     * 匹配成功页面可见
     */
    val matchSuccVisibility3 = MutableLiveData(View.VISIBLE)

    val explanationVisibility = MutableLiveData(View.VISIBLE)

    val tipsCenter = ObservableField("")
    /**
     * Built with tipsCenter as a dependency, so a text change notifies bindings, which re-read
     * get(). Null or empty text gives GONE; anything else gives VISIBLE.
     */
    val tipsCenterVisibility: ObservableInt = object : ObservableInt(tipsCenter) {
        override fun get(): Int = if (tipsCenter.get().isNullOrEmpty()) View.GONE else View.VISIBLE
    }
    val tipsCheck = ObservableField("")

    val tipsCheckVisibility: ObservableInt = object : ObservableInt(tipsCheck) {
        override fun get(): Int = if (tipsCheck.get().isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    // 麦克风开关， true --> 关闭麦克风 false --> 开启麦克风
    val isMute = ObservableField(false)

    // 礼物开关
    val isGiftOn = ObservableField(true)

    fun changeMode(mode: Int = MODE_MASK_PRE, showTools: Boolean = true){
        // The same instance is reassigned so LiveData observers are notified of the in-place
        // change. If the value is null, apply is skipped and the value stays null.
        matchMode.value = matchMode.value?.apply {
            this.mode = mode
            this.showTools = showTools
        }
    }

    fun switchToolsVisibility(){
        matchMode.value?.let {
            if (it.mode == MODE_MASK_SUCCESS) {
                // Example: showTools true becomes false, and false becomes true, while the mode
                // stays SUCCESS.
                changeMode(MODE_MASK_SUCCESS, !(matchMode.value?.showTools == true))
            }
        }
    }

}
