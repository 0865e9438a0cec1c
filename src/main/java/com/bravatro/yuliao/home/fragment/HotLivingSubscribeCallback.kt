/*
 * Success handler for subscribing: it toasts, sets isSubscribe, then asks the fragment to update
 * visible views, ignoring the result string.
 */
package com.bravatro.yuliao.home.fragment

import com.bravatro.xchat_android_core.bean.HotLivingInfo

internal class HotLivingSubscribeCallback(private val fragment: HotLivingFragment, private val item: HotLivingInfo) : (String) -> Unit {
    override fun invoke(result: String) {
        fragment.toast("收藏成功")
        item.isSubscribe = true
        fragment.updateVisibleView()
    }
}
