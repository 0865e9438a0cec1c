/*
 * Success handler for unsubscribing: it toasts, marks the item unsubscribed, then asks the
 * fragment to update its visible views.
 */
package com.bravatro.yuliao.home.fragment

import com.bravatro.xchat_android_core.bean.HotLivingInfo

internal class HotLivingUnsubscribeCallback(private val fragment: HotLivingFragment, private val item: HotLivingInfo) : (String) -> Unit {
    override fun invoke(result: String) {
        fragment.toast("已取消收藏")
        item.isSubscribe = false
        fragment.updateVisibleView()
    }
}
